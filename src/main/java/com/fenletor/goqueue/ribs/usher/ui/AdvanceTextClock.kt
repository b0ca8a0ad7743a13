/*
 * A TextClock that can take its typeface from a font resource named in layout attributes.
 */
package com.fenletor.goqueue.ribs.usher.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.TextClock
import androidx.core.content.res.ResourcesCompat
import com.fenletor.goqueue.R

class AdvanceTextClock : TextClock {

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.AdvanceTextClock, 0, 0)
        try {
            // Index 0 is the first attribute of the AdvanceTextClock styleable. A value of -1
            // means it is absent, and the default typeface is kept.
            val resId = typedArray.getResourceId(0, -1)
            if (resId != -1) this.typeface = ResourcesCompat.getFont(context, resId)
        } finally {
            // Recycling in finally frees the typed array even if loading the font throws.
            typedArray.recycle()
        }
    }
}
