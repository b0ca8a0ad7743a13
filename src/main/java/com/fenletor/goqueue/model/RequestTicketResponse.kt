/*
 * Holds a ticket request reply: status, print data and ticket, read from the JSON keys response,
 * printData and ticketData.
 */
package com.fenletor.goqueue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestTicketResponse (
    @Json(name = "response")
    val status: String,
    @Json(name = "printData")
    val print: PrintData,
    @Json(name = "ticketData")
    val ticket: Ticket
)
