package com.fenletor.goqueue.model

/**
 * labels holds one text for every special request; activated lists the indexes offered.
 */
data class SpecialRequestsConfig(
        val activated: IntArray,
        val labels: Array<String>
)
