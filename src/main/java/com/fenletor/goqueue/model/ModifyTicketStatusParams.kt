/*
 * Holds a queue index, ticket digits and a status string, which Moshi maps to the JSON keys group,
 * ticketNo and ticketStatus.
 */
package com.fenletor.goqueue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ModifyTicketStatusParams(
  @Json(name = "group")
  val queueIndex: Int,
  @Json(name = "ticketNo")
  val digits: String,
  @Json(name = "ticketStatus")
  val status: String
)
