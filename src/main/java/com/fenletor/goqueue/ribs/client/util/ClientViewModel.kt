/*
 * Each factory method fills exactly one property and leaves the others null, so a consumer finds
 * the single carried value by checking which field is non-null.
 */
package com.fenletor.goqueue.ribs.client.util

import android.graphics.drawable.Drawable
import com.fenletor.goqueue.model.Label
import com.fenletor.goqueue.model.style.ClientStyle

data class ClientViewModel(
    val initialValue: InitialValue? = null,
    val backgroundColorInt: Int? = null,
    val isLoading: Boolean? = null,
    val backButtonVisibility: Boolean? = null
) {
    companion object {
        fun initialize(initialValue: InitialValue) = ClientViewModel(initialValue = initialValue)
        fun updateBackgroundColor(color: Int) = ClientViewModel(backgroundColorInt = color)
        fun loading(loading: Boolean) = ClientViewModel(isLoading = loading)
        fun updateBackButtonVisibility(visible: Boolean) = ClientViewModel(backButtonVisibility = visible)
    }

    /**
     * Starting display data for the client screen. logo is required while background may be null,
     * and labels are keyed by string.
     */
    data class InitialValue(
        val logo: Drawable,
        val background: Drawable?,
        val clientStyle: ClientStyle,
        val labels: Map<String, Label>
    )
}
