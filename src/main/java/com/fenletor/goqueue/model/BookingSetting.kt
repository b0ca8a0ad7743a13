/*
 * Booking availability data for Moshi: quota sizes per date and period, and a full flag per
 * period. Both top-level arrays are nullable, so a missing key yields null, while the nested
 * fields are all required.
 */
package com.fenletor.goqueue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BookingSetting(
    val quotas: Array<Quota>?,
    val fullBooks: Array<FullBook>?
) {
    @JsonClass(generateAdapter = true)
    data class Quota (
        @Json(name = "date")val dateTime: String,
        @Json(name = "period")val timePeriodCode: String,
        @Json(name = "quota")val size: Int
    )

    @JsonClass(generateAdapter = true)
    data class FullBook (
        @Json(name = "period")val timePeriodCode: String,
        @Json(name = "full")val isFull: Boolean
    )
}
