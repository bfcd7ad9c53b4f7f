/*
 * Immutable record of an id, an integer level and three text fields, equal only when all five
 * match.
 */
package com.lw.commonsdk.models.kt

data class BodyComponentModel(
    val id:Int,
    val level:Int,
    val title:String,
    val number:String,
    val label:String)
