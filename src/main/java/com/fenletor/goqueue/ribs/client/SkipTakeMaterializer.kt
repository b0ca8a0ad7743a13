/*
 * Emits only the tenth upstream item as a materialized notification; if that item does not arrive
 * within ten seconds of subscribing, a materialized timeout error arrives instead.
 */
package com.fenletor.goqueue.ribs.client

import io.reactivex.Notification
import io.reactivex.Observable
import io.reactivex.functions.Function
import java.util.concurrent.TimeUnit

private object SkipTakeMaterializer: Function<Observable<Any>, Observable<Notification<Any>>> {

  override fun apply(it: Observable<Any>) = it.skip(9).take(1).timeout(10, TimeUnit.SECONDS).materialize()

}
