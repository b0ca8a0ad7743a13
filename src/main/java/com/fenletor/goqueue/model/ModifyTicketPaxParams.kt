/*
 * Carries three values serialized by Moshi under the JSON keys group, ticketNo and
 * ticketPeopleChange.
 */
package com.fenletor.goqueue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ModifyTicketPaxParams (
    @Json(name = "group") val queueIndex: Int,
    @Json(name = "ticketNo") val digits: String,
    @Json(name = "ticketPeopleChange") val pax: Int
)
