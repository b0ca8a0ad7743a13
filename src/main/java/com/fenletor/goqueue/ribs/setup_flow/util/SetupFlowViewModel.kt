/*
 * Wraps a nullable loading flag; the companion factory always passes a non-null value.
 */
package com.fenletor.goqueue.ribs.setup_flow.util

data class SetupFlowViewModel(val isLoading: Boolean?) {
    companion object {
        fun isLoading(loading: Boolean) = SetupFlowViewModel(loading)
    }
}
