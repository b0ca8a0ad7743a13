/*
 * Wraps a Kotlin lambda as an RxJava Function, returning the lambda's result.
 */
package com.fenletor.goqueue.ribs.client

import io.reactivex.functions.Function

private class ClientInteractorFunction(private val function: (Any) -> Any) : Function<Any, Any> {
    override fun apply(t: Any): Any {
        return function(t)
    }
}
