/*
 * Wraps a Kotlin lambda as an RxJava Consumer, discarding the lambda's result.
 */
package com.fenletor.goqueue.ribs.client

import io.reactivex.functions.Consumer

private class ClientInteractorConsumer(private val function: (Any) -> Any) : Consumer<Any> {
    override fun accept(t: Any) {
        function(t)
    }
}
