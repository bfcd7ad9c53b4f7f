/*
 * Pairs a name with an integer type code in an immutable record that is equal only when both
 * fields match.
 */
package com.lw.commonsdk.models.kt

data class CaroliIcon(val caroli_Name:String,val caroli_Type:Int)
