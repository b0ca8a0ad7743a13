package com.fenletor.goqueue.ribs.usher.queue

import com.fenletor.goqueue.model.SystemStatus
import com.fenletor.goqueue.ribs.usher.queue.util.QueueViewModel

import io.reactivex.functions.Function

/**
 * RxJava mapping function that builds a view model holding only the given system status; every
 * other QueueViewModel property keeps its constructor default.
 */
object QueueInteractorSystemStatusToViewModel : Function<SystemStatus, QueueViewModel> {
  override fun apply(systemStatus: SystemStatus): QueueViewModel {
    return QueueViewModel(systemStatus = systemStatus)
  }
}
