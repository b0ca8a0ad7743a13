/*
 * Adapts a Kotlin lambda to an RxJava Consumer, passing each value straight to it.
 */
package com.fenletor.goqueue.ribs.usher.queue

import io.reactivex.functions.Consumer

private class QueueInteractorLambdaConsumer(private val function: (o: Any) -> Unit): Consumer<Any> {
    override fun accept(o: Any) {
        function(o)
    }
}
