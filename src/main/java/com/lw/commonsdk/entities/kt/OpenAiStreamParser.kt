/*
 * Reads a streamed response body line by line and turns each line starting with data: into an
 * OpenAiDataEntity through Gson, returning the chunks in the order they arrived.
 */
package com.lw.commonsdk.entities.kt

import com.google.gson.Gson
import java.io.BufferedReader
import java.io.InputStreamReader
import okhttp3.ResponseBody

fun parseResponseBody(responseBody: ResponseBody?): List<OpenAiDataEntity> {
    val openAiDataEntityList = mutableListOf<OpenAiDataEntity>()
    val reader = BufferedReader(InputStreamReader(responseBody?.byteStream()))

    // forEachLine reads to the end of the stream and closes the reader; lines without the data:
    // prefix are skipped.
    reader.forEachLine { line ->
        if (line.startsWith("data:")) {

            // For example, data: {"ended":true} becomes {"ended":true}.
            val trimmedLine = line.substringAfter("data:").trim()
            // 解析JSON字符串
            val openAiDataEntity = Gson().fromJson(trimmedLine, OpenAiDataEntity::class.java)
            // If Gson returns null, the !! throws and the whole parse fails.
            openAiDataEntityList.add(openAiDataEntity!!)
        }
    }

    return openAiDataEntityList
}
