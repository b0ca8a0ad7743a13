package com.fenletor.goqueue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.fenletor.goqueue.model.adapter.SpecialRequestsString

/**
 * Special Request Param DataClass
 */
@JsonClass(generateAdapter = true)
data class ModifyTicketSpecialRequestsParams (
    @Json(name = "group") val queueIndex: Int,
    @Json(name = "ticketNo") val digits: String,
    @SpecialRequestsString @Json(name = "specialrequest") val specialRequests: IntArray
)
