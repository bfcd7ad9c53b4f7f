/*
 * Maps each kind of introduction section to a fixed integer type code.
 */
package com.lw.commonsdk.constants.menu

enum class Introduction(val type: Int) {
    TYPE_TITLE(0),
    TYPE_OVERVIEW(1),
    TYPE_SPEECH_SUMMARY(2),
    TYPE_KEY_POINTS(3),
    TYPE_TO_DO(4),

}
