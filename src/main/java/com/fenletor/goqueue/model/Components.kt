/*
 * Holds the app-wide objects that other code shares: the parsed config, the licence, the
 * drawables, and the networking pieces (Retrofit, WebAPI, Moshi, ObjectMapper).
 */
package com.fenletor.goqueue.model

import android.graphics.drawable.Drawable
import com.squareup.moshi.Moshi
import com.fenletor.goqueue.ObjectMapper
import com.fenletor.goqueue.WebAPI
import retrofit2.Retrofit

class Components {

    /**
     * Each lateinit property must be assigned before it is first read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var config: Config
    lateinit var licence: Licence
    val drawables: Drawables = Drawables()

    class Drawables {
        lateinit var logo: Drawable

        // Unlike logo, this is nullable and starts as null, so readers must handle its absence.
        var clientBackground: Drawable? = null
    }

    /**
     * CONNECTION
     */
    lateinit var domainUrl: String
    lateinit var retrofit: Retrofit
    lateinit var webAPI: WebAPI
    lateinit var moshi: Moshi

    lateinit var objectMapper: ObjectMapper
}
