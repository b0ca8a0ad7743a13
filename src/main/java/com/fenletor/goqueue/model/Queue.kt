/*
 * Describes one queue as decoded by a Moshi-generated adapter, where @Json maps wire keys such as
 * prefix, group, min and max to Kotlin properties, plus mutable status fields declared in the
 * body.
 */
package com.fenletor.goqueue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Queue(
        @Json(name = "prefix")
        val name: String,
        @Json(name = "category")
        val categoryCode: String,
        val label: Label,
        val remark: Label?,
        @Json(name = "group")
        val index: Int,
        @Json(name = "min")
        val minPax: Int,
        @Json(name = "max")
        val maxPax: Int,
        @Json(name = "fastpass")
        val isFastPass: Boolean,
        @Json(name = "usherColor")
        val usherStyle: QueueStyle,
        @Json(name = "displayColor")
        val displayStyle: QueueStyle
){
    /**
     * Computed on each read: name A, categoryCode B and 1 to 4 pax give A-B-1to4.
     */
    val uniqueCode: String
        get() = "$name-$categoryCode-${minPax}to$maxPax"
    /**
     * Body properties are not constructor parameters, so the data class equals, hashCode and copy
     * ignore them.
     */
    var latestNo: String? = null
    var nextCallNo: String? = null
    var waiting: Int? = null
    var length: Int? = null
    var lastCalledNo: String? = null
}
