/*
 * Wraps a Kotlin lambda as an RxJava Function, returning the lambda's result for each non-null
 * input.
 */
package com.fenletor.goqueue.ribs.usher.booking

import io.reactivex.functions.Function

internal class BookingInteractorLambdaFunction<T, R>(
    private val function: Function1<T, R>
) : Function<T, R> {

    override fun apply(t: T & Any): R {
        return function.invoke(t)
    }
}
