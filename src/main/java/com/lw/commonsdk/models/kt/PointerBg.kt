/*
 * Pairs a name with an integer type, compared by value.
 */
package com.lw.commonsdk.models.kt

data class PointerBg(val PointerSet_Name:String,val PointerSet_Type:Int)
