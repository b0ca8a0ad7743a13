/*
 * Holds the fields of a ticket request, mapped to JSON keys such as ppl, period, category and
 * specialrequest. Qualifier annotations route pax, isFastPass and specialRequests through custom
 * adapters. The last four properties have defaults, so they may be left out of the JSON.
 */
package com.fenletor.goqueue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.fenletor.goqueue.model.adapter.BooleanInt
import com.fenletor.goqueue.model.adapter.IntString
import com.fenletor.goqueue.model.adapter.SpecialRequestsString

@JsonClass(generateAdapter = true)
data class RequestTicketParams(
    @Json(name = "ppl") @IntString val pax: Int,
    @Json(name = "period") val periodCode: String,
    @Json(name = "category") val categoryCode: String,
    val source: String,
    @Json(name = "fastpass") @BooleanInt val isFastPass: Boolean = false,
    var tel: String? = null,
    var ivrsLang: String? = null,
    @Json(name = "specialrequest") @SpecialRequestsString
    var specialRequests: IntArray? = null
)
