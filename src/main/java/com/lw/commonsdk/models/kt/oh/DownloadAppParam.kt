/*
 * Describes an app to download: package, display name, target file name, URL and integer size.
 * Each @SerializedName repeats its property name, so Gson's JSON keys match the Kotlin names
 * exactly.
 */
package com.lw.commonsdk.models.kt.oh

import com.google.gson.annotations.SerializedName

data class DownloadAppParam(
        @SerializedName("packageName")
        var packageName: String,
        @SerializedName("appName")
        var appName: String,
        @SerializedName("fileName")
        var fileName : String,
        @SerializedName("url")
        var url : String,
        @SerializedName("fileSize")
        var fileSize : Int,
)
