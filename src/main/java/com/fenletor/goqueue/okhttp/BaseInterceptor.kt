/*
 * Adds a fresh random request id, a Connection: close header and a composed User-Agent to every
 * request before handing it to chain.proceed. The app label is read once at construction; the rest
 * is built on each call.
 */
package com.fenletor.goqueue.okhttp

import android.content.Context
import android.os.Build
import com.ralvato.deviceextensions.Device
import okhttp3.Interceptor
import okhttp3.Response
import java.util.UUID

/**
 * Add request_id, connection and user_agent data to each request header.
 */
class BaseInterceptor(context: Context) : Interceptor {
    private val appName = context.applicationContext.applicationInfo.loadLabel(context.packageManager).toString()

    /**
     * addHeader appends rather than replaces, so a request that already carries one of these names
     * ends up with both values.
     */
    override fun intercept(chain: Interceptor.Chain): Response = chain.request().newBuilder()
        .addHeader(REQUEST_ID, UUID.randomUUID().toString())
        .addHeader(CONNECTION, "close")
        .addHeader(
            USER_AGENT,
            "webGo " + "(Linux; Android ${Build.VERSION.RELEASE}; ${Build.PRODUCT}) $appName/1.3.0 [${Device.getAndroidId()}]"
        ).build()
        .let(chain::proceed)

    companion object {
        const val REQUEST_ID = "x-request-id"
        const val CONNECTION = "Connection"
        const val USER_AGENT = "User-Agent"
    }
}
