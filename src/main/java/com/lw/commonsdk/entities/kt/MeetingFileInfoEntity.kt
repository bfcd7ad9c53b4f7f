/*
 * Extends the SDK's MeetingFileInfo with a mutable isDownload flag.
 */
package com.lw.commonsdk.entities.kt

import com.sysadex.wear.sdk.v2.bean.MeetingFileInfo

data class MeetingFileInfoEntity(
    var isDownload:Boolean
) : MeetingFileInfo()
