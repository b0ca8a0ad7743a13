/*
 * Predicate that passes value and error notifications but drops completion, so downstream sees
 * both outcomes.
 */
package com.fenletor.goqueue.ribs.client

import io.reactivex.Notification
import io.reactivex.functions.Predicate

private object NotificationOnNextOrError: Predicate<Notification<Any>> {

  override fun test(it: Notification<Any>) = it.isOnNext || it.isOnError

}
