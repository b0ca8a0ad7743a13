package com.fenletor.goqueue.ribs.usher.ui

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat

/**
 * A text view whose text shrinks to fit its width and height.
 */
class AutoResizingTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatTextView(context, attrs, defStyle) {

    init {
        TextViewCompat.setAutoSizeTextTypeWithDefaults(this, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM)
    }

    /**
     * Text shrinks no further than minTextSize (px); the largest size is kept above it.
     */
    fun setNewAutoSizes(minTextSize: Int, maxTextSize: Int = maxOf(minTextSize + 1, TextViewCompat.getAutoSizeMaxTextSize(this))) {
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(this, minTextSize, maxTextSize, 1, TypedValue.COMPLEX_UNIT_PX)
    }
}
