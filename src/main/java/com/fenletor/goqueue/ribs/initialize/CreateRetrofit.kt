/*
 * Builds the Retrofit client for the web service. It uses a base URL from preferences, an OkHttp
 * client with two interceptors, and Moshi for body conversion.
 */
package com.fenletor.goqueue.ribs.initialize

import android.content.Context
import com.ralvato.appextensions.Preferences
import com.squareup.moshi.Moshi
import com.fenletor.goqueue.R
import com.fenletor.goqueue.okhttp.BaseInterceptor
import com.fenletor.goqueue.okhttp.HttpLoggingInterceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

internal suspend fun createRetrofit(context: Context, moshi: Moshi): Retrofit {
    // BaseInterceptor is an application interceptor, run once per call. The logging interceptor is
    // a network interceptor and sees each actual network request, including redirects. Retrofit
    // rejects a base URL without a trailing slash.
    return Retrofit.Builder()
        .baseUrl(
            Preferences.getString(
                R.string.pref_webServiceUrl_key,
                R.string.pref_webServiceUrl_def
            )
        )
        .client(
            OkHttpClient.Builder()
                .addInterceptor(BaseInterceptor(context))
                .addNetworkInterceptor(HttpLoggingInterceptor())
                .build()
        )
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .build()
}
