/*
 * Adapts a Kotlin one-argument lambda to an RxJava Consumer by forwarding every accepted value to
 * it.
 */
package com.fenletor.goqueue.ribs.usher.booking

import io.reactivex.functions.Consumer

internal class BookingInteractorLambdaConsumer<T>(
    private val function: Function1<T, Unit>
) : Consumer<T> {

    override fun accept(value: T) {
        function.invoke(value)
    }
}
