package com.fenletor.goqueue.model

/**
 * One spoken announcement: format takes the called number, in the given locale and rate.
 */
data class Speech(
        val format: String,
        val language: String,
        val country: String,
        val rate: Float
)
