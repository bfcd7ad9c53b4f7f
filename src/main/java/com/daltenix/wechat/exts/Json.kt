package com.daltenix.wechat.exts

import kotlinx.serialization.json.Json

/**
 * The JSON settings of the WeChat service's messages: unknown keys are skipped and nulls may be
 * left out.
 */
val defaultJson = Json {
    ignoreUnknownKeys = true
    isLenient = true
    explicitNulls = false
    encodeDefaults = true
}
