/*
 * Mutable game record whose constructor gives every property a default, so it can be created empty
 * and filled in later, and that can travel in a Parcel.
 */
package com.lw.commonsdk.models.kt

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GameInfoModel(
    var isFree: Int = 2,//是否免费
    var status: Int = 2,//状态
    var details: String = "",//描述
    var gid: Int = 0,//游戏id
    var label: String = "",//标签
    var title: String = "",//标题
    var gname: String = "",//游戏名字
    var background: String = "",//背景
    var gameVersion: Int = 0,//游戏版本
    var vertical: Int = 0,//是否横竖屏
    var resourceUrl: String = "",//游戏资源
    var gameType: Int = 0,//游戏类型
    var keyboard: Int = 0,//键盘
    var urls: String = "",//其他游戏资源
    var tagId: Int = 0,//游戏分类id
    var angleMark: String = "",//角标
    var playNum: Long = 0,//游戏游玩数量
    var hardLevel: Int = 0,
    var isList: Boolean = false,//是否是游戏列表
    var bannerType: Int = 0,
    var redirectUrl: String = "",//跳转地址
    var showGuide: Boolean = false,//是否显示指引
) : Parcelable
