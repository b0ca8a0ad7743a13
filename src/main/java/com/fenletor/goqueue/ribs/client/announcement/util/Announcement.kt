/*
 * Holds the content and look of an announcement: a message, one positive button with normal and
 * optional pressed colors, a background color and the listener to notify. Instances are immutable
 * data values with structural equality. They are assembled through the nested Builder, whose
 * chained setters fill mutable fields that build() copies into a new Announcement. Setters may be
 * called in any order and repeated, and the last value wins.
 */
package com.fenletor.goqueue.ribs.client.announcement.util

import androidx.annotation.ColorInt
import com.fenletor.goqueue.model.Label
import com.fenletor.goqueue.model.style.TextSize
import com.fenletor.goqueue.ribs.client.announcement.AnnouncementInteractor

data class Announcement(
    val message: Label,
    val messageTextSize: TextSize,
    @ColorInt
    val messageTextColor: Int,
    val positiveButtonText: Label,
    val positiveButtonTextSize: TextSize,
    @ColorInt
    val positiveButtonTextColor: Int,
    @ColorInt
    val positiveButtonBackgroundColor: Int,
    @ColorInt
    val positiveButtonPressedTextColor: Int?,
    @ColorInt
    val positiveButtonPressedBackgroundColor: Int?,
    @ColorInt
    val backgroundColor: Int,
    val listener: AnnouncementInteractor.Listener
) {
    class Builder {
        /**
         * Message, both text sizes, button text and listener are lateinit, so if any of them is
         * unset, build() throws UninitializedPropertyAccessException when it reads that field.
         */
        private lateinit var message: Label
        private lateinit var messageTextSize: TextSize
        /**
         * Colors left unset stay 0, which as an ARGB int is fully transparent, so build() still
         * succeeds without them.
         */
        @ColorInt
        private var messageTextColor: Int = 0
        private lateinit var positiveButtonText: Label
        private lateinit var positiveButtonTextSize: TextSize
        @ColorInt
        private var positiveButtonTextColor: Int = 0
        @ColorInt
        private var positiveButtonBackgroundColor: Int = 0
        /**
         * Pressed colors stay null unless set, and their setters take a non-null Int, so once set
         * they cannot be cleared back to null.
         */
        @ColorInt
        private var positiveButtonPressedTextColor: Int? = null
        @ColorInt
        private var positiveButtonPressedBackgroundColor: Int? = null
        @ColorInt
        private var backgroundColor: Int = 0
        private lateinit var listener: AnnouncementInteractor.Listener

        /**
         * Each setter returns this builder via apply, so calls chain, e.g.
         * Builder().message(m).listener(l).build().
         */
        fun message(message: Label) = apply { this.message = message }
        fun messageTextSize(messageTextSize: TextSize) = apply { this.messageTextSize = messageTextSize }
        fun messageTextColor(@ColorInt messageTextColor: Int) = apply { this.messageTextColor = messageTextColor }
        fun positiveButtonText(positiveButtonText: Label) = apply { this.positiveButtonText = positiveButtonText }
        fun positiveButtonTextSize(positiveButtonTextSize: TextSize) = apply { this.positiveButtonTextSize = positiveButtonTextSize }
        fun positiveButtonTextColor(@ColorInt positiveButtonTextColor: Int) = apply { this.positiveButtonTextColor = positiveButtonTextColor }
        fun positiveButtonBackgroundColor(@ColorInt positiveButtonBackgroundColor: Int) = apply { this.positiveButtonBackgroundColor = positiveButtonBackgroundColor }
        fun positiveButtonPressedTextColor(@ColorInt positiveButtonPressedTextColor: Int) = apply { this.positiveButtonPressedTextColor = positiveButtonPressedTextColor }
        fun positiveButtonPressedBackgroundColor(@ColorInt positiveButtonPressedBackgroundColor: Int) = apply { this.positiveButtonPressedBackgroundColor = positiveButtonPressedBackgroundColor }
        fun backgroundColor(@ColorInt backgroundColor: Int) = apply { this.backgroundColor = backgroundColor }
        fun listener(listener: AnnouncementInteractor.Listener) = apply { this.listener = listener }
        /**
         * Each call constructs a new Announcement from the current fields, so one builder can
         * produce several instances.
         */
        fun build() = Announcement(
            message,
            messageTextSize,
            messageTextColor,
            positiveButtonText,
            positiveButtonTextSize,
            positiveButtonTextColor,
            positiveButtonBackgroundColor,
            positiveButtonPressedTextColor,
            positiveButtonPressedBackgroundColor,
            backgroundColor,
            listener
        )
    }
}
