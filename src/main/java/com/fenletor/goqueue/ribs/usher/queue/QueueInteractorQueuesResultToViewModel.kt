package com.fenletor.goqueue.ribs.usher.queue

import com.fenletor.goqueue.ribs.usher.queue.util.QueueViewModel
import com.fenletor.goqueue.ribs.usher.queue.util.QueuesResult

/**
 * Converts a queues result into a view model by delegating to the companion's queuesResult and
 * returning whatever it yields, with no handling of its own.
 */
class QueueInteractorQueuesResultToViewModel(private val companion: QueueViewModel.Companion) :
    (QueuesResult) -> QueueViewModel {
  override fun invoke(result: QueuesResult): QueueViewModel {
    return companion.queuesResult(result)
  }
}
