/*
 * Named integer codes for colour spaces, matching the Int colorSpace parameter the native
 * compressors take.
 */
package com.tordalia.sdk.zip

object ColorSpace {
    const val RGB_565: Int = 0
    const val ARGB8565: Int = 0x0001
    const val RTK_RGAB: Int = 0x0002
    const val RGB: Int = 0x0003
    const val ARGB: Int = 0x0004
    const val BINARY: Int = 0x0005
    const val RTK_ARGB_8565: Int = 0x000f
}
