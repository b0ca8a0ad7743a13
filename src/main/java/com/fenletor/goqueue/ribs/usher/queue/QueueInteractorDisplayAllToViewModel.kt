/*
 * Turns a display-all flag into a view model by calling the companion's isDisplayAll and returning
 * its result unchanged.
 */
package com.fenletor.goqueue.ribs.usher.queue

import com.fenletor.goqueue.ribs.usher.queue.util.QueueViewModel

class QueueInteractorDisplayAllToViewModel(private val companion: QueueViewModel.Companion) :
    (Boolean) -> QueueViewModel {
  override fun invoke(displayAll: Boolean): QueueViewModel {
    return companion.isDisplayAll(displayAll)
  }
}
