/*
 * Carries a download outcome: app name, package name, result code and message.
 */
package com.lw.commonsdk.models.kt.oh

data class AppDownResultBody(
    var name:String,
    var packageName:String,
    var code:Int,
    var message:String

){

}
