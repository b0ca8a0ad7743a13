/*
 * Bundles a new ticket array with an optional diff and reset flag.
 */
package com.fenletor.goqueue.ribs.usher.queue.util

import androidx.recyclerview.widget.DiffUtil
import com.fenletor.goqueue.model.Ticket

data class TicketsResult(val tickets: Array<Ticket>, val diffResult: DiffUtil.DiffResult?, val reset: Boolean)
