/*
 * Hands each ticket it receives to the router's attachTicketDetails, with no checks or changes of
 * its own.
 */
package com.fenletor.goqueue.ribs.usher.queue

import com.fenletor.goqueue.model.Ticket

class QueueInteractorAttachTicketDetails(private val router: QueueRouter) :
    (Ticket) -> Unit {
  override fun invoke(ticket: Ticket) {
    router.attachTicketDetails(ticket)
  }
}
