/*
 * Holds two float text sizes, tc and en, read and written by TextSizeJsonAdapter.
 */
package com.fenletor.goqueue.model.style

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TextSize(val tc: Float, val en: Float)
