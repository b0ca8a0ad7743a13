package com.fenletor.goqueue.model.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

/** Converts the Float field to and from the String type. */
class StringToFloatAdapter {
    @ToJson
    fun toJson(@FloatString value: Float): String {
        return value.toString()
    }

    @FromJson
    @FloatString
    fun fromJson(value: String): Float {
        // A non-numeric string throws NumberFormatException, failing the whole read.
        return value.toFloat()
    }
}
