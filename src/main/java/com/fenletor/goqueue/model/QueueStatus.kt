/*
 * Holds a queue's current status: its ticket numbers, the latest, next-call and last-called
 * numbers, the waiting count and the queue length, each read under a shorter JSON key.
 */
package com.fenletor.goqueue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QueueStatus(
        val tickets: Array<String>,
        @Json(name = "latest")
        var latestNo: String?,
        @Json(name = "nextCall")
        var nextCallNo: String?,
        @Json(name = "lastCalled")
        var lastCalledNo: String?,
        @Json(name = "waiting")
        var waiting: Int?,
        @Json(name = "queueLen")
        var length: Int ) {}
