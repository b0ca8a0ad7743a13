/*
 * Request parameters for Moshi, holding a date, a period code (key period) and a flag (key full).
 */
package com.fenletor.goqueue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ToggleStopBookingsParams(
    val date: String,
    @Json(name = "period") val timePeriodCode: String,
    @Json(name = "full") val isStopBookings: Boolean
)
