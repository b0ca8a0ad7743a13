/*
 * Makes the observable fail if no item arrives within the given number of seconds, then turns
 * every event, including that timeout error, into notifications for downstream filtering.
 */
package com.fenletor.goqueue.ribs.client

import io.reactivex.Notification
import io.reactivex.Observable
import io.reactivex.functions.Function
import java.util.concurrent.TimeUnit

private class IdleTimeoutMaterializer<T, R>(private val idleTimeout: Long):
  Function<Observable<Any>, Observable<Notification<Any>>> {

  override fun apply(it: Observable<Any>) =
    it.timeout(idleTimeout, TimeUnit.SECONDS).materialize()

}
