/*
 * Holds a queue index, ticket digits and a source string, serialized under the JSON keys group,
 * ticketNo and source; the secondary constructor copies the first two from a Ticket.
 */
package com.fenletor.goqueue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
data class ReprintTicketParams(@Json(name = "group") val queueIndex: Int,
                               @Json(name = "ticketNo") val digits: String,
                               val source: String) {
    constructor(ticket: Ticket, source: String): this(ticket.queueIndex, ticket.digits, source)
}
