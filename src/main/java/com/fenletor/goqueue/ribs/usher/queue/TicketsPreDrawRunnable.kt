/*
 * Sets the ticket height from the given view, which must be a RecyclerView with a TicketsAdapter,
 * splitting it like TicketHeightRunnable but without redrawing.
 */
package com.fenletor.goqueue.ribs.usher.queue

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenletor.goqueue.ribs.usher.queue.util.TicketsAdapter

class TicketsPreDrawRunnable(private val view: View,
                             private val queueView: QueueView,
                             private val ticketsHeightDivide: Int
) : Runnable {
   override fun run() {
      ((view as RecyclerView).adapter as TicketsAdapter).ticketHeight =
         (view.height - queueView.ticketsDivider.intrinsicHeight * ticketsHeightDivide) / ticketsHeightDivide
   }
}
