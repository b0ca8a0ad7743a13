/*
 * Pushes each queue filter it receives into the relay unchanged; the relay is typed Any, so it can
 * carry values of other kinds too.
 */
package com.fenletor.goqueue.ribs.usher.queue

import com.jakewharton.rxrelay2.Relay

class QueueInteractorAcceptQueueFilter(private val relay: Relay<Any>) :
    (QueueInteractor.QueueFilter) -> Unit {
  override fun invoke(filter: QueueInteractor.QueueFilter) {
    relay.accept(filter)
  }
}
