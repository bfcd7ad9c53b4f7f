/*
 * Contract that maps an outgoing request URL to the base URL it should use.
 */
package com.lw.commonsdk.data.interceptors.kt

import okhttp3.HttpUrl

interface BaseUrlProvider {
    fun getBaseUrlForUrl(url: HttpUrl): String
}
