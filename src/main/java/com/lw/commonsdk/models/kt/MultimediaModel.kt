/*
 * Describes a media item; only the constructor values count for equality, while the mutable body
 * fields below do not.
 */
package com.lw.commonsdk.models.kt

data class MultimediaModel(val type: Int = 0, val title: String = "", val titleColor: Int = 0,var icon:Int = 0) {
    var count: Int = 0
    var fileSize: Int = 0
    var fileName:String = ""
    var resId:String = "1"
    var timestampId:Long = 1
    var filePath:String = ""
    var artist:String = ""
    var album:String = ""
}
