/*
 * Pairs a style name with an integer type code in an immutable record that is equal only when both
 * fields match.
 */
package com.lw.commonsdk.models.kt

data class CaroliStyle(val CaroliStyle_Name:String, val CaroliStyle_Type:Int)
