/*
 * Holds an app's name, package name and integer download progress.
 */
package com.lw.commonsdk.models.kt.oh

data class AppDownLoadBody(
    var name:String,
    var packageName:String,
    var progress:Int
){

}
