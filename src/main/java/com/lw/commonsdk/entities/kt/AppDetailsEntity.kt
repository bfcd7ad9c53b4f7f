package com.lw.commonsdk.entities.kt

/**
 * Equality and hashCode use every constructor property, including the var fields version, fileSize
 * and timestampId, so changing one alters the hash of an entity already stored in a set or map
 * key.
 */
data class AppDetailsEntity(
    val jsAppId: Int,
    val name: String? = null,
    var version: String? = null,
    val icon: String? = null,
    val jsAppZip: String? = null,
    val jsAppZipName: String? = null,
    val remarks: String? = null,
    val introduce: String? = null,
    val updateInfo: String? = null,
    val shape: Int, //屏幕尺寸 0-竖屏 1-横屏
    var fileSize: Int, //文件大小 单位kb
    val downloads: Int, //下载量
    val dpiWidth: Int, //实际宽度
    val dpiHeight: Int, //实际高度
    val sdkType: Int, //1-android 2-ios
    val isFree: Int, //1 0免费 1收费
    val isPaid: Int, //是否支付 0未支付 1已支付
    val isCollection: Int,
    val originAmountCny: Int, //单位为分 原价
    val originAmountUsd: Int,
    val amountCny: Int, //单位为分 活动价
    val amountUsd: Int,
    val discount: Int, //打折
    val goodsName: String? = null,
    val orderNo: String? = null, //订单号
    val imgList:List<String>?= null,
    var timestampId: Int //时间戳
)
