/*
 * Passes only item notifications, dropping both errors and completion.
 */
package com.fenletor.goqueue.ribs.initialize

object InitializeInteractorKeepItemsOnly : io.reactivex.functions.Predicate<io.reactivex.Notification<Any>> {
  override fun test(it: io.reactivex.Notification<Any>) = it.isOnNext
}
