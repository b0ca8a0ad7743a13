package com.fenletor.goqueue.ribs.usher.queue

import kotlinx.coroutines.Job

/**
 * Reprint action that starts the given coroutine Job each time it is invoked.
 */
class QueueInteractorReprintStart(private val reprint: Job) : () -> Unit {
  override fun invoke() {
    // Job.start does nothing and returns false if the job has already started or completed, so
    // repeated calls never run the reprint twice.
    reprint.start()
  }
}
