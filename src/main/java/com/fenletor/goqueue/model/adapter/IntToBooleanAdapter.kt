/*
 * Maps Booleans qualified with BooleanInt to the JSON integers 1 and 0, and back.
 */
package com.fenletor.goqueue.model.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class IntToBooleanAdapter {
    @ToJson
    fun toJson(@BooleanInt value: Boolean) = when (value) {
        true -> 1
        false -> 0
    }

    @FromJson
    @BooleanInt
    fun fromJson(value: Int) = when (value) {
        1 -> true
        0 -> false
        else -> throw IllegalArgumentException("invalid value")
    }
}
