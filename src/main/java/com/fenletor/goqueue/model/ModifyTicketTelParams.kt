/*
 * Ticket identity plus optional, mutable tel and ivrsLang fields, which default to null when
 * omitted from JSON.
 */
package com.fenletor.goqueue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ModifyTicketTelParams(
  @Json(name = "group")
  val queueIndex: Int,
  @Json(name = "ticketNo")
  val digits: String,
  var tel: String? = null,
  var ivrsLang: String? = null
)
