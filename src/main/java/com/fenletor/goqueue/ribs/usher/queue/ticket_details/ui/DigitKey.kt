/*
 * Keypad key that shows a digit as text, uses the shared keypad key background and is clickable.
 */
package com.fenletor.goqueue.ribs.usher.queue.ticket_details.ui

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.fenletor.goqueue.R

/**
 * A keypad button with digit
 */
class DigitKey @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    styleInt: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attributeSet, styleInt) {

    init {
        // On API levels below 21 this is skipped, so the key keeps whatever background its style
        // or XML gives it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            background = ContextCompat.getDrawable(context, R.drawable.usher_queue_ticketdetails_keypadkey_background)
        }
        // Makes the text view take clicks and press states.
        isClickable = true
    }
}
