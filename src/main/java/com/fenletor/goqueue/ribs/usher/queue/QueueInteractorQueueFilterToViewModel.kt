/*
 * Turns a queue filter into a view model through the companion's queueSelectionChanged and returns
 * that model directly; the filter is passed on with no checks.
 */
package com.fenletor.goqueue.ribs.usher.queue

import com.fenletor.goqueue.ribs.usher.queue.util.QueueViewModel

class QueueInteractorQueueFilterToViewModel(private val companion: QueueViewModel.Companion) :
    (QueueInteractor.QueueFilter) -> QueueViewModel {
  override fun invoke(queueFilter: QueueInteractor.QueueFilter): QueueViewModel {
    return companion.queueSelectionChanged(queueFilter)
  }
}
