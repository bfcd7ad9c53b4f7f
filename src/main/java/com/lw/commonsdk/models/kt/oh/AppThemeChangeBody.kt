/*
 * Holds one theme mode string as a mutable data class.
 */
package com.lw.commonsdk.models.kt.oh

data class AppThemeChangeBody(
    var mode:String
)
