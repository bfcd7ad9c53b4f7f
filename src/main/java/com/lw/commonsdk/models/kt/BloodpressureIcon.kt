/*
 * Pairs a name with an integer type code in an immutable record that is equal only when both
 * fields match.
 */
package com.lw.commonsdk.models.kt

data class BloodpressureIcon(val bloodpressure_Name:String,val bloodpressure_Type:Int)
