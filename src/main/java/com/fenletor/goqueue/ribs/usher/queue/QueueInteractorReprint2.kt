package com.fenletor.goqueue.ribs.usher.queue

import kotlinx.coroutines.Job

class QueueInteractorReprint2(private val reprint: Job) : () -> Unit {
  override fun invoke() {
    // Job.start launches a lazy job only once. Later calls do nothing.
    reprint.start()
  }
}
