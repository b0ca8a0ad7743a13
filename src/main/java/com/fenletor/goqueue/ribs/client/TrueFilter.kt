/*
 * Boolean filter that lets true values through and drops false ones.
 */
package com.fenletor.goqueue.ribs.client

import io.reactivex.functions.Predicate

private object TrueFilter: Predicate<Boolean> {

  override fun test(it: Boolean) = it

}
