/*
 * Checks WebAPI against the web service that BehindLicence serves. It requests three tickets, two
 * of which share a queue while the six-pax one goes elsewhere. It then calls and seats the second
 * ticket and skips the first, reading each status back from the queuing status or the history.
 */
package com.fenletor.goqueue

import com.fenletor.goqueue.model.RequestTicketParams
import com.fenletor.goqueue.model.Ticket
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The app's WebAPI against the web service stand-in: numbers per queue and the ticket actions.
 */
@RunWith(RobolectricTestRunner::class)
class WebAPITest {

    @Test
    fun ticketsTakeTheNextNumberOfTheirQueueAndChangeStatus() = BehindLicence().use { behind ->
        val webAPI = behind.components().webAPI
        runBlocking {
            // Requests of 2 and 3 pax share a queue, so their numbers are consecutive: if the
            // first has digits 7, the second has 8. The 6-pax request between them lands in a
            // different queue and takes no number from this one.
            val first = webAPI.requestTicket(RequestTicketParams(2, "L", "A1", "client")).ticket
            val other = webAPI.requestTicket(RequestTicketParams(6, "L", "A1", "client")).ticket
            val second = webAPI.requestTicket(RequestTicketParams(3, "L", "A1", "client")).ticket

            assertEquals(first.queueIndex, second.queueIndex)
            assertEquals(first.digits.toInt() + 1, second.digits.toInt())
            assertFalse(other.queueIndex == first.queueIndex)

            // Blocks again inside the outer runBlocking. It gives null when the ticket is no
            // longer in the queuing status.
            fun status(ticket: Ticket) = runBlocking { webAPI.fetchQueuingStatus() }.tickets[ticket.id]?.status
            assertEquals(Ticket.Status.Waiting, status(second))

            webAPI.callTicket(second.queueIndex, second.digits).close()
            assertEquals(Ticket.Status.Called, status(second))

            webAPI.seatTicket(second.queueIndex, second.digits).close()
            webAPI.skipTicket(first.queueIndex, first.digits).close()
            // Once seated or skipped, tickets leave the queuing status, so their final state is
            // read from the history.
            val history = webAPI.fetchQueuingHistory().tickets
            assertEquals(Ticket.Status.Seated, history[second.id]?.status)
            assertEquals(Ticket.Status.Skipped, history[first.id]?.status)
        }
    }
}
