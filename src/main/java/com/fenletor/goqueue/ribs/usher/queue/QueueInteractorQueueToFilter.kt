package com.fenletor.goqueue.ribs.usher.queue

import com.fenletor.goqueue.model.Queue

import io.reactivex.functions.Function

/**
 * RxJava mapping function that wraps each Queue in a QueueFilter.Code, so a stream of queues
 * becomes a stream of queue filters.
 */
object QueueInteractorQueueToFilter : Function<Queue, QueueInteractor.QueueFilter.Code> {
  override fun apply(queue: Queue): QueueInteractor.QueueFilter.Code {
    return QueueInteractor.QueueFilter.Code(queue)
  }
}
