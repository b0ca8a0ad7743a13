/*
 * Builds one Moshi JSON adapter per message and model type from a single injected Moshi instance.
 * Callers share these ready-made adapters to read and write MQTT actions, system status, queues,
 * tickets and reservations.
 */
package com.fenletor.goqueue

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.fenletor.goqueue.model.MQTTAction
import com.fenletor.goqueue.model.Queue
import com.fenletor.goqueue.model.Reservation
import com.fenletor.goqueue.model.SystemStatusResponse
import com.fenletor.goqueue.model.Ticket

class ObjectMapper(
    moshi: Moshi,
) {
    val mqttAction = moshi.adapter<MQTTAction>()
    val systemStatusAction = moshi.adapter<SystemStatusResponse>()

    val queuingStatusBroadcast = moshi.adapter<MQTTAction.QueuingStatusBroadcast>()
    val queuingHistoryBroadcast = moshi.adapter<MQTTAction.QueuingHistoryBroadcast>()
    val bookingStatusBroadcast = moshi.adapter<MQTTAction.BookingStatusBroadcast>()
    val bookingSettingsBroadcast = moshi.adapter<MQTTAction.BookingSettingsBroadcast>()
    val callNumberAction = moshi.adapter<MQTTAction.CallNumber>()
    val printJobCallbackAction = moshi.adapter<MQTTAction.PrintJobCallback>()

    val queue = moshi.adapter<Queue>()
    /**
     * Array adapters handle JSON arrays of queues or tickets.
     */
    val queues = moshi.adapter<Array<Queue>>()
    val ticket = moshi.adapter<Ticket>()
    val tickets = moshi.adapter<Array<Ticket>>()
    val reservation = moshi.adapter<Reservation>()

    /**
     * The reified type parameter lets each property call adapter<T>() without naming T::class.java
     * itself.
     */
    private inline fun <reified T : Any> Moshi.adapter(): JsonAdapter<T> = adapter(T::class.java)
}
