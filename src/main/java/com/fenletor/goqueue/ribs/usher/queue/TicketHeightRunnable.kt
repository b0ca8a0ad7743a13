/*
 * Sizes ticket rows so ticketsHeightDivide rows plus their dividers fill the list, then redraws:
 * height 1000, divider 10 and divide 4 give 240.
 */
package com.fenletor.goqueue.ribs.usher.queue

import com.ralvato.extensions.redraw

internal class TicketHeightRunnable(private val ticketsHeightDivide: Int, private val queueView: QueueView) : Runnable {
   override fun run() {
      queueView.ticketsAdapter.ticketHeight = (queueView.tickets.height -
            queueView.ticketsDivider.intrinsicHeight * ticketsHeightDivide) / ticketsHeightDivide
      queueView.tickets.redraw()
   }
}
