/*
 * Describes a reservation for Moshi to read and write: only id may be null, three properties use
 * different JSON names, and bookingDate and specialRequest are read through qualifier-annotated
 * adapters.
 */
package com.fenletor.goqueue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.fenletor.goqueue.model.adapter.DateTimeString
import com.fenletor.goqueue.model.adapter.SpecialRequestsString
import org.threeten.bp.LocalDateTime

@JsonClass(generateAdapter = true)
data class ReservationParams (
        val id: String?,
        val name: String,
        val tel: String,
        val title: String,
        val pax: String,
        @Json(name = "bookingDate") @DateTimeString
        val dateTime: LocalDateTime,
        @Json(name = "category")
        val categoryCode: String,
        @Json(name = "specialRequest") @SpecialRequestsString
        val specialRequests: IntArray // array of integers stored as strings
)
