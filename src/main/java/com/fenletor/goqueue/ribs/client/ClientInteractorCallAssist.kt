/*
 * Asks the web API for call assistance on the IO scheduler's dispatcher, and shows the success
 * dialog with its matching label only when that request returns without throwing.
 */
package com.fenletor.goqueue.ribs.client

import com.fenletor.goqueue.find
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.CancellationException
import kotlinx.coroutines.rx2.asCoroutineDispatcher
import kotlinx.coroutines.withContext

internal suspend fun ClientInteractor.fetchCallAssist() {
  val dispatcher = Schedulers.io().asCoroutineDispatcher()
  val isSuccess = withContext(dispatcher) {
    try {
      webAPI.callAssist()
      true
    } catch (e: Exception) {
      // Cancellation is rethrown so the coroutine still stops; any other exception becomes false
      // and shows nothing.
      if (e is CancellationException) {
        throw e
      } else {
        false
      }
    }
  }

  if (isSuccess) {
    attachDialog(config.labels.find("sys-call-assist-success"))
  }
}
