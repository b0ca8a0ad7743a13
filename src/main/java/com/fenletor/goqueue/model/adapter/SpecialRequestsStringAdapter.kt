/*
 * Converts IntArrays qualified with SpecialRequestsString to comma-joined strings and back,
 * sorting them ascending in both directions.
 */
package com.fenletor.goqueue.model.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class SpecialRequestsStringAdapter {
    @ToJson
    fun toJson(@SpecialRequestsString value: IntArray): String {
        // Sorting happens in place, so the caller's array [3,1] also becomes [1,3] before "1,3" is
        // written.
        value.sort()
        return value.joinToString(separator = ",")
    }

    @FromJson
    @SpecialRequestsString
    fun fromJson(value: String): IntArray {
        // "3,1" yields [1,3], but a single bad entry, as in "1,x", drops the whole list.
        return try {
            value
                .split(",")
                .map(Integer::parseInt)
                .toIntArray()
                .apply { sort() }
        } catch (e: NumberFormatException) {
            // Any non-numeric entry (including an empty string) yields no items
            intArrayOf()
        }
    }
}
