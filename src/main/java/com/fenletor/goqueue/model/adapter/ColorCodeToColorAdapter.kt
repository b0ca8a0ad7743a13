package com.fenletor.goqueue.model.adapter

import android.graphics.Color
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

/** Converts a color code such as "#RRGGBB" or "#AARRGGBB" to and from the color int. */
class ColorCodeToColorAdapter {
    @ToJson
    fun toJson(@ColorInt value: Int): String {
        return String.format("#%08X", value)
    }

    @FromJson
    @ColorInt
    fun fromJson(value: String): Int {
        // An unknown code throws IllegalArgumentException, failing the whole read.
        return Color.parseColor(value)
    }
}
