/*
 * Maps an integer to true only when it exceeds one, so 1 gives false and 2 gives true.
 */
package com.fenletor.goqueue.ribs.client

import io.reactivex.functions.Function

internal object GreaterThanOneMapper: Function<Int, Boolean> {

  override fun apply(it: Int) = it > 1

}
