/*
 * Describes one app to install: package and display names, file name, download url, version string
 * and integer versionCode, with Gson keys matching the property names.
 */
package com.lw.commonsdk.models.kt.oh

import com.google.gson.annotations.SerializedName

data class InstallAppParam(
    @SerializedName("packageName")
    var packageName: String,
    @SerializedName("appName")
    var appName: String,
    @SerializedName("fileName")
    var fileName: String,
    @SerializedName("url")
    var url: String,
    @SerializedName("version")
    var version: String,
    @SerializedName("versionCode")
    var versionCode: Int,
)
