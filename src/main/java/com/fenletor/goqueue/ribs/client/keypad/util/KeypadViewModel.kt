/*
 * An immutable bundle of the client style and the reset and backspace labels for the keypad;
 * create only forwards to the constructor.
 */
package com.fenletor.goqueue.ribs.client.keypad.util

import com.fenletor.goqueue.model.Label
import com.fenletor.goqueue.model.style.ClientStyle

data class KeypadViewModel(
    val clientStyle: ClientStyle,
    val resetButtonText: Label,
    val backspaceButtonText: Label
) {
    companion object {
        fun create(clientStyle: ClientStyle, resetButtonText: Label, backspaceButtonText: Label) =
            KeypadViewModel(clientStyle, resetButtonText, backspaceButtonText)
    }
}
