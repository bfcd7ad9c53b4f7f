/*
 * Name and integer type pair; equality and hashing use both fields.
 */
package com.lw.commonsdk.models.kt

data class ScaleBg(val Graduation_Name:String,val Graduation_Type:Int)
