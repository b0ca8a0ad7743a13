package com.fenletor.goqueue.util

/**
 * A value that may be null, for streams (RxJava takes no nulls).
 */
data class Optional<out T>(val value: T?) {
    fun isNull() = value == null
}

fun <T> T?.asOptional() = Optional(this)
