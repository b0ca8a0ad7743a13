/*
 * A single-line, centered text view for filter labels, styled entirely in code. Every constructor
 * ends in the primary one, whose init block binds the font and dimensions through ButterKnife and
 * then applies the theme color, pixel text size, horizontal padding, background, uniform
 * auto-size, end ellipsizing and the bound typeface.
 */
package com.fenletor.goqueue.ribs.usher.booking.ui

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat

import butterknife.BindDimen
import butterknife.BindFont
import butterknife.ButterKnife

import com.fenletor.goqueue.getColorFromAttr
import com.fenletor.goqueue.R

class FilterTextView(
    context: Context,
    attributeSet: AttributeSet?,
    defStyleAttr: Int
): AppCompatTextView(context, attributeSet, defStyleAttr) {

    @BindFont(R.font.noto_sans_cjk_tc_medium)
    lateinit var font: Typeface

    /**
     * This is resolved from the theme during construction, before the init block runs, because
     * initializers execute in declaration order.
     */
    private val fontColor = this.context.getColorFromAttr(R.attr.highlightTextColorPrimary)

    @BindDimen(R.dimen.usher_booking_filtersBar_filter_padding_horizontal)
    @JvmField
    var paddingHorizontal = 0

    @BindDimen(R.dimen.usher_booking_filtersBar_textSize)
    @JvmField
    var textSize = 0

    private fun init() {
        // This must run first: font stays uninitialized and both dimensions stay zero until
        // binding fills them.
        ButterKnife.bind(this)

        setTextColor(fontColor)
        setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
        setPadding(paddingHorizontal, 0, paddingHorizontal, 0)
        setBackgroundResource(R.drawable.usher_booking_filtertextview_background)
        // textSize is the upper bound for auto-sizing, the minimum size and step come from
        // dimension resources, and all values are in pixels.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
            this,
            context.resources.getDimensionPixelSize(R.dimen.autoSizeMinTextSize),
            textSize,
            context.resources.getDimensionPixelSize(R.dimen.autoSizeStepGranularity),
            TypedValue.COMPLEX_UNIT_PX
        )
        ellipsize = TextUtils.TruncateAt.END
        typeface = font
        maxLines = 1
        gravity = Gravity.CENTER
    }

    init {
        init()
    }

    constructor(
        context: Context
    ): this(
        context,
        null,
        android.R.attr.textViewStyle
    )

    constructor(
        context: Context,
        attributeSet: AttributeSet?
    ): this(
        context,
        attributeSet,
        android.R.attr.textViewStyle
    )
}
