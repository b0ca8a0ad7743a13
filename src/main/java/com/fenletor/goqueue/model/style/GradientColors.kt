/*
 * Pairs startColor and endColor, both Int values carrying the ColorInt qualifier, for JSON mapping
 * through Moshi.
 */
package com.fenletor.goqueue.model.style

import com.squareup.moshi.JsonClass
import com.fenletor.goqueue.model.adapter.ColorInt

@JsonClass(generateAdapter = true)
data class GradientColors(
    @ColorInt val startColor: Int,
    @ColorInt val endColor: Int) {
}
