/*
 * Pairs a background name with an integer type code in an immutable record that is equal only when
 * both fields match.
 */
package com.lw.commonsdk.models.kt

data class DefaultBgImage(val Background_Name: String, val Background_Type: Int)
