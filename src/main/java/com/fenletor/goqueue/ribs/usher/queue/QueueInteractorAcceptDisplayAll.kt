package com.fenletor.goqueue.ribs.usher.queue

import com.jakewharton.rxrelay2.Relay

/**
 * The flag goes to the relay as received, without any conversion.
 */
class QueueInteractorAcceptDisplayAll(private val relay: Relay<Any>) : (Boolean) -> Unit {
  override fun invoke(b: Boolean) {
    relay.accept(b)
  }
}
