/*
 * Chooses a base URL from the request path and the stored country entity's requestProxy value.
 * Four path prefixes (meeting create, meeting list, chat text and 60-second speech-to-text) share
 * the same table: requestProxy 4, 5 or 6 each pick a fixed host. Any other value, or no stored
 * entity, falls back to the pre-release host. Every other path returns the original URL unchanged,
 * so DynamicBaseUrlInterceptor copies back the same host and the request is not redirected.
 */
package com.lw.commonsdk.data.interceptors.kt

import com.lw.commonsdk.data.RemoteDataStore
import okhttp3.HttpUrl

class DefaultBaseUrlProvider : BaseUrlProvider {
    override fun getBaseUrlForUrl(url: HttpUrl): String {
        // This is read on every call, so a changed country entity affects the very next request.
        val countryEntity = RemoteDataStore.getCountryEntity()
        return when {
            // startsWith matches prefixes, so a path such as "/ai/chat/text/stream" takes this
            // branch too; countryEntity?.requestProxy is null when no entity is stored and lands
            // in else.
            url.encodedPath.startsWith("/ai/agent/meeting/create") -> when (countryEntity?.requestProxy) {
                4 -> "https://aigc-china.service.example"
                5 -> "https://aigc-europe.service.example"
                6 -> "https://aigc-singapore.service.example"
                else -> "https://aigc-pre-release.service.example"
            }
            url.encodedPath.startsWith("/ai/agent/meeting/list") -> when (countryEntity?.requestProxy) {
                4 -> "https://aigc-china.service.example"
                5 -> "https://aigc-europe.service.example"
                6 -> "https://aigc-singapore.service.example"
                else -> "https://aigc-pre-release.service.example"
            }
            url.encodedPath.startsWith("/ai/chat/text") -> when (countryEntity?.requestProxy) {
                4 -> "https://aigc-china.service.example"
                5 -> "https://aigc-europe.service.example"
                6 -> "https://aigc-singapore.service.example"
                else -> "https://aigc-pre-release.service.example"
            }
            url.encodedPath.startsWith("/ai/asr/speech2text60s") -> when (countryEntity?.requestProxy) {
                4 -> "https://aigc-china.service.example"
                5 -> "https://aigc-europe.service.example"
                6 -> "https://aigc-singapore.service.example"
                else -> "https://aigc-pre-release.service.example"
            }
            else -> url.toString()  // 默认返回原有 URL
        }
    }

}
