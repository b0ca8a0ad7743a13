/*
 * An OkHttp interceptor that writes one debug line before each request and one after its response,
 * under the tag http.
 */
package com.fenletor.goqueue.okhttp

import com.orhanobut.logger.Logger
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Logs each request line and the response code with its duration.
 */
class HttpLoggingInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        Logger.t(TAG).d("--> ${request.method()} ${request.url()}")

        val start = System.nanoTime()
        val response = chain.proceed(request)
        // Nanoseconds become whole milliseconds, truncated, so 1,999,999 ns logs as 1ms.
        val tookMs = (System.nanoTime() - start) / 1_000_000
        Logger.t(TAG).d("<-- ${response.code()} ${request.url()} (${tookMs}ms)")
        return response
    }

    companion object {
        private const val TAG = "http"
    }
}
