/*
 * A text view used as a keypad key; whatever XML or style it is created with, init replaces its
 * background with the shared keypad button drawable.
 */
package com.fenletor.goqueue.ribs.client.keypad.ui

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.fenletor.goqueue.R

class KeypadButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : AppCompatTextView(context, attrs, defStyle) {

    init {
        background = ContextCompat.getDrawable(context, R.drawable.client_keypad_button_background)
    }
}
