/*
 * Pairs a name string with an integer type; equality compares both values.
 */
package com.lw.commonsdk.models.kt

data class DistanceIcon(val distance_Name:String,val distance_Type:Int)
