/*
 * Pushes each time-period filter it receives into the relay unchanged, and the relay's Any type
 * means it is not limited to filters.
 */
package com.fenletor.goqueue.ribs.usher.queue

import com.jakewharton.rxrelay2.Relay

class QueueInteractorAcceptTimePeriodFilter(private val relay: Relay<Any>) :
    (QueueInteractor.TimePeriodFilter) -> Unit {
  override fun invoke(filter: QueueInteractor.TimePeriodFilter) {
    relay.accept(filter)
  }
}
