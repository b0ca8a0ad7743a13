/*
 * Yields the tenth item as a notification, or a timeout error if ten seconds pass first; skipped
 * items never reset the timer.
 */
package com.fenletor.goqueue.ribs.initialize

object InitializeInteractorTenthTapOrTimeout : io.reactivex.functions.Function<io.reactivex.Observable<Any>, io.reactivex.Observable<io.reactivex.Notification<Any>>> {
  override fun apply(it: io.reactivex.Observable<Any>) =
    it.skip(9).take(1).timeout(10, java.util.concurrent.TimeUnit.SECONDS).materialize()
}
