/*
 * Pairs a name with an integer type code in an immutable record that is equal only when both
 * fields match.
 */
package com.lw.commonsdk.models.kt

data class BloodoxygenIcon(val bloodoxygen_Name:String, val bloodoxygen_Type:Int)
