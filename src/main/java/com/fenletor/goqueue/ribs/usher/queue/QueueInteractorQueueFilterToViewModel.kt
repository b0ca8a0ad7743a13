package com.fenletor.goqueue.ribs.usher.queue

import com.fenletor.goqueue.ribs.usher.queue.util.QueueViewModel

/**
 * Turns a changed queue selection into a view model through the companion factory.
 */
class QueueInteractorQueueFilterToViewModel(private val companion: QueueViewModel.Companion) :
    (QueueInteractor.QueueFilter) -> QueueViewModel {
  override fun invoke(p1: QueueInteractor.QueueFilter): QueueViewModel {
    return companion.queueSelectionChanged(p1)
  }
}
