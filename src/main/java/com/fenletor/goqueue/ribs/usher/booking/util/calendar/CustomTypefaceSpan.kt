/*
 * A span that sets a given Typeface on the paint. The formatters use it so a bundled font can be
 * applied to part of a SpannableString.
 */
package com.fenletor.goqueue.ribs.usher.booking.util.calendar

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class CustomTypefaceSpan(private val typeface: Typeface): MetricAffectingSpan() {
    /**
     * The typeface is set for measuring as well as drawing, so the text is laid out with the same
     * glyph widths it is drawn with.
     */
    override fun updateMeasureState(textPaint: TextPaint) {
        applyCustomTypeFace(textPaint, this.typeface)
    }

    override fun updateDrawState(tp: TextPaint) {
        applyCustomTypeFace(tp, this.typeface)
    }

    private fun applyCustomTypeFace(paint: TextPaint, tf: Typeface) {
        paint.typeface = tf
    }
}
