package com.fenletor.goqueue

import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.widget.TextView
import androidx.annotation.ColorInt

/**
 * The config gives text sizes in sp.
 */
fun TextView.textSizeInSp(size: Float) = setTextSize(TypedValue.COMPLEX_UNIT_SP, size)

/**
 * Fills a shape drawable (a layout's <shape> background) with the colour.
 */
fun Drawable.backgroundColor(@ColorInt color: Int) {
    (this as GradientDrawable).setColor(color)
}
