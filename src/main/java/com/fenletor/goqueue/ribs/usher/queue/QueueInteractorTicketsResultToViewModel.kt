package com.fenletor.goqueue.ribs.usher.queue

import com.fenletor.goqueue.ribs.usher.queue.util.QueueViewModel
import com.fenletor.goqueue.ribs.usher.queue.util.TicketsResult

/**
 * Converts a tickets result into a view model by delegating to the companion's ticketsResult and
 * returning its output unchanged.
 */
class QueueInteractorTicketsResultToViewModel(private val companion: QueueViewModel.Companion) :
    (TicketsResult) -> QueueViewModel {
  override fun invoke(result: TicketsResult): QueueViewModel {
    return companion.ticketsResult(result)
  }
}
