/*
 * Keeps item and error notifications, dropping only the completion notification.
 */
package com.fenletor.goqueue.ribs.initialize

object InitializeInteractorDropCompletion : io.reactivex.functions.Predicate<io.reactivex.Notification<Any>> {
  override fun test(it: io.reactivex.Notification<Any>) = it.isOnNext || it.isOnError
}
