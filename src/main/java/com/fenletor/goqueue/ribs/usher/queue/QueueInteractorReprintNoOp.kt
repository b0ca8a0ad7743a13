package com.fenletor.goqueue.ribs.usher.queue

/**
 * Reprint action whose invoke does nothing, for when no reprint should run.
 */
object QueueInteractorReprintNoOp : () -> Unit {
  override fun invoke() {
  }
}
