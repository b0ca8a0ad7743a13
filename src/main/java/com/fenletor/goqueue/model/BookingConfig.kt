/*
 * Booking configuration read through Moshi. Each @Json name maps a JSON key to a non-null
 * property, so every key is required when parsing.
 */
package com.fenletor.goqueue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BookingConfig(
    @Json(name = "bookingEnable")val isEnabled: Boolean,
    @Json(name = "bookingDefaultQuota")val defaultQuotas: Map<String, IntArray>,
    @Json(name = "bookingMaxDays")val daysAdvanceBooking: Int,
    @Json(name = "bookingIntervalInMins")val timeSlotIntervalInMin: Int
)
