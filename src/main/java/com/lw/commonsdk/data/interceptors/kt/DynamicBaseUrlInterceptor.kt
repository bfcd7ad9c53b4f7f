/*
 * Interceptor that sends each request to the host chosen by a BaseUrlProvider. It keeps the
 * original scheme, port, path and query. For example, a request to "/ai/chat/text" with
 * requestProxy 5 keeps its path and query but goes to the Europe-named host.
 */
package com.lw.commonsdk.data.interceptors.kt

import java.io.IOException
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

class DynamicBaseUrlInterceptor constructor(private val baseUrlProvider: BaseUrlProvider) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originRequest = chain.request()
        val originHttpUrl = originRequest.url


        // The provider's string is parsed twice below: once as the builder's starting point and
        // once to read its host.
        val combineUrl = baseUrlProvider.getBaseUrlForUrl(originHttpUrl)
        // Only the host is taken from the provided base URL; scheme, port, path and query stay the original ones
        val baseUrl = combineUrl.toHttpUrlOrNull()
            ?.newBuilder()
            ?.scheme(originHttpUrl.scheme)
            ?.host(combineUrl.toHttpUrlOrNull()?.host.toString())
            ?.port(originHttpUrl.port)
            ?.encodedPath(originHttpUrl.encodedPath)
            ?.encodedQuery(originHttpUrl.encodedQuery)
            ?.build()

        // A server named by the system property torrevik.server (start command, tests) wins over the provider's host.
        val server = System.getProperty("torrevik.server")?.toHttpUrlOrNull()
        if (server != null) {
            return chain.proceed(originRequest.newBuilder().url(originHttpUrl.newBuilder().scheme(server.scheme).host(server.host).port(server.port).build()).build())
        }
        val requestBuilder = chain.request().newBuilder()
        // baseUrl is null when the provider string does not parse, and !! then throws
        // NullPointerException from intercept.
        return chain.proceed(requestBuilder.url(baseUrl!!).build())
    }


}
