package com.fenletor.goqueue

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import kotlin.math.roundToInt

/**
 * The color that the context's theme gives the attribute.
 */
@ColorInt
@JvmName("getColorFromContextAttr")
fun Context.getColorFromAttr(@AttrRes attrColor: Int): Int {
    val typedValue = TypedValue()
    theme.resolveAttribute(attrColor, typedValue, true)
    return typedValue.data
}

@ColorInt
fun getColorFromAttr(context: Context, @AttrRes attrColor: Int): Int = context.getColorFromAttr(attrColor)

/**
 * The color with its alpha multiplied by factor, e.g. 0.5f halves it.
 */
@ColorInt
fun adjustAlpha(@ColorInt color: Int, factor: Float): Int {
    val alpha = (Color.alpha(color) * factor).roundToInt()
    return Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color))
}

/**
 * A ColorStateList from state set to color pairs, matched in the given order.
 */
fun colorStateListOf(vararg mapping: Pair<IntArray, Int>): ColorStateList =
    ColorStateList(mapping.map { it.first }.toTypedArray(), mapping.map { it.second }.toIntArray())

@ColorInt
@JvmName("adjustColorAlpha")
fun Int.adjustAlpha(factor: Float): Int = adjustAlpha(this, factor)
