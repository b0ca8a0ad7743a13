package com.fenletor.goqueue.ribs.usher.queue

import com.fenletor.goqueue.ribs.usher.queue.util.QueueViewModel

/**
 * Hands each view model to the presenter's updateView unchanged, leaving it to the presenter to
 * show the model.
 */
class QueueInteractorUpdateViewForTickets(private val presenter: QueueInteractor.QueuePresenter) :
    (QueueViewModel) -> Unit {
  override fun invoke(model: QueueViewModel) {
    presenter.updateView(model)
  }
}
