/*
 * Holds an avatar URL, an integer value and a name as one immutable record.
 */
package com.lw.lib.data

data class DrawStyle(
    val avatarUrl: String,
    val value: Int,
    val name: String
)
