/*
 * Carries four values serialized by Moshi; three properties are renamed to the JSON keys group,
 * ticketNo and categoryChange.
 */
package com.fenletor.goqueue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ModifyTicketCategoryParams (
    @Json(name = "group") val queueIndex: Int,
    @Json(name = "ticketNo") val digits: String,
    val timePeriodCode:String,
    @Json(name = "categoryChange") val categoryCode: String
)
