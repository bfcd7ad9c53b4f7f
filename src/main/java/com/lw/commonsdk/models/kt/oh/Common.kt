/*
 * Groups app and device details, such as IDs, versions, channel, model, OS and network type, as
 * mutable strings, including the version code.
 */
package com.lw.commonsdk.models.kt.oh

data class Common(
        var appId:String,
        var bridgeVersion:String,
        var channel:String,
        var deviceModel:String,
        var manufacturer:String,
        var netWorkType:String,
        var os:String,
        var pid:String,
        var sysVersion:String,
        var version:String,
        var versionCode:String
)
