/*
 * Describes the JSON shapes of MQTT action messages. The top-level class holds only an action id,
 * and nested classes hold the payloads for queue status, queue history, booking status, booking
 * settings, a called ticket number and a print job callback. Each class is marked for a Moshi
 * adapter. The @Json names map the JSON keys actionId, fullTicketNo and ticketData onto shorter
 * Kotlin property names.
 */
package com.fenletor.goqueue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MQTTAction(
    @Json(name = "actionId") val id: String,
) {
    @JsonClass(generateAdapter = true)
    data class QueuingStatusBroadcast(
        val queue: QueuingStatus,
    )

    @JsonClass(generateAdapter = true)
    data class QueuingHistoryBroadcast(
        val history: QueuingStatus,
    )

    @JsonClass(generateAdapter = true)
    data class BookingStatusBroadcast(
        val booking: Map<String, Array<Reservation>>,
    )

    @JsonClass(generateAdapter = true)
    data class BookingSettingsBroadcast(
        val settings: Map<String, BookingSetting>,
    )

    @JsonClass(generateAdapter = true)
    data class CallNumber(
        val ticket: Ticket,
    ) {
        @JsonClass(generateAdapter = true)
        data class Ticket(
            @Json(name = "fullTicketNo") val no: String,
        )
    }

    @JsonClass(generateAdapter = true)
    data class PrintJobCallback(
        val printJob: PrintJob,
    ) {
        @JsonClass(generateAdapter = true)
        data class PrintJob(
            val source: String,
            val token: String,
            @Json(name = "ticketData") val ticket: Ticket,
            val printMsg: Label,
        )
    }
}
