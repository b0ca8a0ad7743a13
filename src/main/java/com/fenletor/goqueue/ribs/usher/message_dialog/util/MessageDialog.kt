/*
 * Describes a dialog with a message and up to three optional buttons, each pairing optional text
 * with an optional click action. The Builder collects these values through chained setters. Its
 * build() turns each text/action pair into a Button, or into null when neither half was set, so a
 * consumer can treat a null button as absent.
 */
package com.fenletor.goqueue.ribs.usher.message_dialog.util

data class MessageDialog(
    val message: String,
    val negativeButton: Button?,
    val neutralButton: Button?,
    val positiveButton: Button?
) {
    data class Button(
        val text: String?,
        val onClick: (() -> Unit)?
    )

    /**
     * Call build() only after setMessage: message is lateinit, so reading it while unset throws
     * UninitializedPropertyAccessException.
     */
    class Builder() {
        private lateinit var message: String
        private var negativeButtonText: String? = null
        private var neutralButtonText: String? = null
        private var positiveButtonText: String? = null
        private var onNegative: (() -> Unit)? = null
        private var onNeutral: (() -> Unit)? = null
        private var onPositive: (() -> Unit)? = null

        /**
         * Each setter returns this builder through apply, so calls can be chained in any order
         * before build().
         */
        fun setMessage(text: String) =
            apply { this.message = text }

        fun setNegativeButtonText(text: String) =
            apply { this.negativeButtonText = text }

        fun setOnNegativeClick(function: () -> Unit) =
            apply { this.onNegative = function }

        fun setNeutralButtonText(text: String) =
            apply { this.neutralButtonText = text }

        fun setOnNeutralClick(function: () -> Unit) =
            apply { this.onNeutral = function }

        fun setPositiveButtonText(text: String) =
            apply { this.positiveButtonText = text }

        fun setOnPositiveClick(function: () -> Unit) =
            apply { this.onPositive = function }

        /**
         * A button exists if its text or its action was set. For example, only
         * setNegativeButtonText("Cancel") gives Button("Cancel", null), and setting neither leaves
         * negativeButton null.
         */
        fun build() = MessageDialog(
            message,
            if (negativeButtonText != null || onNegative != null) Button(negativeButtonText, onNegative) else null,
            if (neutralButtonText != null || onNeutral != null) Button(neutralButtonText, onNeutral) else null,
            if (positiveButtonText != null || onPositive != null) Button(positiveButtonText, onPositive) else null
        )
    }
}
