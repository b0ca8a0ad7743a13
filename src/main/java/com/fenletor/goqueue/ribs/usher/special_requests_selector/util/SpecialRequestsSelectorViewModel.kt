package com.fenletor.goqueue.ribs.usher.special_requests_selector.util

import com.fenletor.goqueue.model.SpecialRequestsConfig

//specialRequestSelector rib
data class SpecialRequestsSelectorViewModel(
    val specialRequestsConfig: SpecialRequestsConfig,
    val checked: IntArray
)
