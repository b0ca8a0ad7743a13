/*
 * Carries updates for DialogView in which a null field means "leave this part unchanged". init
 * builds a complete model with styling and the call-assist flag, and callAssistEnabled builds one
 * that only toggles the button.
 */
package com.fenletor.goqueue.ribs.client.dialog.util

import android.graphics.drawable.Drawable
import com.fenletor.goqueue.model.Label
import com.fenletor.goqueue.model.style.ClientStyle

data class DialogViewModel(
        val initialValue: InitialValue? = null,
        val callAssistEnabled: Boolean? = null) {

    /**
     * Holds everything needed for the first styling pass. All fields are non-null, so DialogView
     * applies it all or not at all.
     */
    data class InitialValue(
            val logo: Drawable,
            val message: Label,
            val dialogStyle: ClientStyle.DialogStyle,
            val callAssistStyle: ClientStyle.CallAssistStyle,
            val callAssistBtnLabel: Label)

    companion object {
        fun init(
                logo: Drawable,
                message: Label,
                dialogStyle: ClientStyle.DialogStyle,
                callAssistStyle: ClientStyle.CallAssistStyle,
                callAssistBtnLabel: Label,
                callAssistEnabled: Boolean) = DialogViewModel(
                initialValue = InitialValue(logo, message, dialogStyle, callAssistStyle, callAssistBtnLabel),
                callAssistEnabled = callAssistEnabled)

        /**
         * initialValue stays null here, so DialogView changes only the call-assist button's
         * visibility.
         */
        fun callAssistEnabled(enabled: Boolean) = DialogViewModel(callAssistEnabled = enabled)
    }
}
