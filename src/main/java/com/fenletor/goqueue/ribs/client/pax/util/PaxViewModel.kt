/*
 * Carries either the first-time screen setup or an entered pax string; each factory fills one of
 * the two nullable fields and leaves the other null.
 */
package com.fenletor.goqueue.ribs.client.pax.util

import com.fenletor.goqueue.model.Label
import com.fenletor.goqueue.model.style.ClientStyle

data class PaxViewModel(
    val initialValue: InitialValue? = null,
    val pax: String? = null
) {
    /**
     * Groups the style and labels needed to draw the screen the first time.
     */
    data class InitialValue(
        val clientStyle: ClientStyle,
        val title: Label,
        val enterButtonText: Label,
        val termsMsg: Label
    )

    companion object {
        fun create(
            clientStyle: ClientStyle,
            title: Label,
            enterButtonText: Label,
            termsMsg: Label
        ) = PaxViewModel(
            initialValue = InitialValue(
                clientStyle = clientStyle,
                title = title,
                enterButtonText = enterButtonText,
                termsMsg = termsMsg
            )
        )

        fun create(pax: String) = PaxViewModel(
            pax = pax
        )
    }
}
