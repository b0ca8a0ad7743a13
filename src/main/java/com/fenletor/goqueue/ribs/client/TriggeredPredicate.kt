/*
 * Predicate that passes an integer only when it equals the configured triggered value.
 */
package com.fenletor.goqueue.ribs.client

import io.reactivex.functions.Predicate

private class TriggeredPredicate<T>(private val triggered: Int): Predicate<Int> {

  override fun test(it: Int) = it == triggered

}
