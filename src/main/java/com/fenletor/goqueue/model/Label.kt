package com.fenletor.goqueue.model

import com.squareup.moshi.JsonClass

/**
 * One text in the config's three languages: traditional Chinese, English and simplified Chinese.
 */
@JsonClass(generateAdapter = true)
data class Label(
        val tc: String,
        val en: String,
        val sc: String
)
