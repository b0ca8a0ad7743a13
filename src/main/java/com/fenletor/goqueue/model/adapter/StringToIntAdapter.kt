package com.fenletor.goqueue.model.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

/** Converts the Int field to and from the String type. **/
class StringToIntAdapter {
    @ToJson
    fun toJson(@IntString value: Int): String {
        return value.toString()
    }

    @FromJson
    @IntString
    fun fromJson(value: String): Int {
        // A non-numeric string throws NumberFormatException, failing the whole read.
        return value.toInt()
    }
}
