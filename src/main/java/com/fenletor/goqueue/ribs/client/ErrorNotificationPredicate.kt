/*
 * Predicate that passes only materialized notifications carrying an error, dropping value and
 * completion ones.
 */
package com.fenletor.goqueue.ribs.client

import io.reactivex.Notification
import io.reactivex.functions.Predicate

private object ErrorNotificationPredicate: Predicate<Notification<Any>> {

  override fun test(it: Notification<Any>) = it.isOnError

}
