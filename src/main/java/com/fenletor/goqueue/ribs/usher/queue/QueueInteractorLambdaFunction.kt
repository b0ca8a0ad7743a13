/*
 * Adapts a Kotlin lambda to an RxJava Function, returning the lambda's result for each input.
 */
package com.fenletor.goqueue.ribs.usher.queue

import io.reactivex.functions.Function

private class QueueInteractorLambdaFunction(private val function: (o: Any) -> Any): Function<Any, Any> {
    override fun apply(o: Any): Any {
        return function(o)
    }
}
