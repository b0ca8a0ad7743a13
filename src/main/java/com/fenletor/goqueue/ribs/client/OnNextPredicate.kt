/*
 * Predicate that keeps only value-carrying notifications, discarding errors and completion.
 */
package com.fenletor.goqueue.ribs.client

import io.reactivex.Notification
import io.reactivex.functions.Predicate

private object OnNextPredicate: Predicate<Notification<Any>> {

  override fun test(it: Notification<Any>) = it.isOnNext

}
