/*
 * Declares Rx streams of queue data: tickets grouped by a string key, all queues, tickets keyed
 * one per string, and history tickets.
 */
package com.fenletor.goqueue.ribs.usher.util

import com.fenletor.goqueue.model.Queue
import com.fenletor.goqueue.model.Ticket
import io.reactivex.Observable

interface QueueDataSource {
    fun ticketList(): Observable<Map<String, Array<Ticket>>>
    fun queues(): Observable<Array<Queue>>
    fun tickets(): Observable<Map<String, Ticket>>
    fun historyTickets(): Observable<Array<Ticket>>
}
