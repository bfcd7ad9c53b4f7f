/*
 * Immutable data for an image job: jobId, waitTime, queue, processStatus, imgSign and image URLs.
 */
package com.lw.commonsdk.entities.kt

data class AiPicturesEntity (
    val jobId : String,
    val waitTime : Int,
    val queue : Int,
    val processStatus : Int,
    val imgSign : String,
    val imgUrl : String,
    val imageList : List<String>
)
