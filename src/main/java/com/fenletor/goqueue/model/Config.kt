/*
 * Root configuration model; every property is non-null, so a decoded Config always has all six
 * sections.
 */
package com.fenletor.goqueue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Config(
    val version: String,
    val shopInfo: ShopInfo,
    @Json(name = "queue") val queue: QueueConfig,
    val booking: BookingConfig,
    val customize: Customize,
    val labels: Map<String, Label>
)
