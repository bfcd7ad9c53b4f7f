/*
 * Keeps the ringtone's server fields in the constructor, so equals, hashCode and copy ignore the
 * mutable local state declared in the body.
 */
package com.lw.commonsdk.entities.kt

import java.io.File

data class RingtoneEntity(
    val bellId: Int, val bellsFileSize: Int,
    val bellsName: String,
    val bellsType: Int,
    val bellsZip: String,
    val introduce: String,
    val preViewImg: String,
    val status: Int,
    val updateInfo: String
) {
    /**
     * Starts with no file and with the selected, playing and added flags all false.
     */
    var file: File? = null
    var isSelected = false
    var isPlay = false
    var isAdd = false
    var isOnlineRingtone: Boolean = true //是否是线上铃声
    var ringtoneName: String = "" //定制铃声的名字
    var timestampId: Long = 0
}
