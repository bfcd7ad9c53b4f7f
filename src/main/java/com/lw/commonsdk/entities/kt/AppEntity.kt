/*
 * Holds one app listing with its package, display, size and price fields. Every field is a
 * read-only constructor value except hasNewVersion, which defaults to false and can be set later.
 * Serializable lets the whole object go through Java serialization.
 */
package com.lw.commonsdk.entities.kt

import java.io.Serializable

/**
 * As a data class, equals and hashCode cover every parameter, including hasNewVersion, so setting
 * it changes equality.
 */
data class AppEntity(
    val jsAppId: Int,
    val name: String?,
    val version: String?,
    val icon: String?,
    val jsAppZip: String?,
    val jsAppZipName: String?,
    val introduce: String?,
    val updateInfo: String?,
    val imgList: List<String>?,
    val shape: Int,
    val fileSize: Int,
    val downloads: Int,
    /**0 deafult, 1 520 480, 2 240*240*/
    val dpiWidth: Int,
    /**0 deafult, 1 520 480, 2 240*240*/
    val dpiHeight: Int,
    /**0 有屏, 1 无屏*/
    val sdkType: Int,
    val status: Int,
    /**0否 1是*/
    val isFree: Int,
    val originAmountCny: Int,
    val originAmountUsd: Int,
    val amountCny: Int,
    val amountUsd: Int,
    val discount: Int,
    val goodsName: String?,
    var hasNewVersion: Boolean = false
): Serializable
