/*
 * Holds four colour values for a queue display, each tagged with the ColorInt qualifier for JSON
 * conversion.
 */
package com.fenletor.goqueue.model

import com.squareup.moshi.JsonClass
import com.fenletor.goqueue.model.adapter.ColorInt

@JsonClass(generateAdapter = true)
data class QueueStyle(
        @ColorInt
        val background: Int,
        @ColorInt
        val font: Int,
        @ColorInt
        val headFont: Int,
        @ColorInt
        val noFont: Int
)
