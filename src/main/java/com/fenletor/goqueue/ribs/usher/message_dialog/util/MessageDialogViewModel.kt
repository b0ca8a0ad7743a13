/*
 * Derives a display-only copy of a MessageDialog: create() keeps the message and, for each button
 * that is present, only its text, dropping the click actions, while absent buttons stay null.
 */
package com.fenletor.goqueue.ribs.usher.message_dialog.util

data class MessageDialogViewModel(
    val message: String,
    val negativeButton: Button?,
    val neutralButton: Button?,
    val positiveButton: Button?
) {
    data class Button(
        val text: String?
    )

    companion object {
        fun create(messageDialog: MessageDialog) = MessageDialogViewModel(
            messageDialog.message,
            if (messageDialog.negativeButton != null) Button(messageDialog.negativeButton.text) else null,
            if (messageDialog.neutralButton != null) Button(messageDialog.neutralButton.text) else null,
            if (messageDialog.positiveButton != null) Button(messageDialog.positiveButton.text) else null
        )
    }
}
