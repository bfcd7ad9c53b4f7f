/*
 * Pairs an app's name and package name with an integer update status.
 */
package com.lw.commonsdk.models.kt.oh

data class AppUpdateBody(
    var name:String,
    var packageName:String,
    var status:Int
){

}
