/*
 * Holds a chat reply's creation time, model name and raw choices array; reading any of them before
 * it is set throws.
 */
package com.realsil.sdk.audioconnect.ai

import com.google.gson.JsonArray
import kotlin.properties.Delegates

class ChatResponse {
    var created by Delegates.notNull<Long>()
    lateinit var model: String
    lateinit var choices: JsonArray
}
