/*
 * A radio-style button for one day, built by inflating a layout with day, dot and weekDay views
 * into itself and then binding those children by id. The shorter constructors pass 0 as the style
 * attribute.
 */
package com.fenletor.goqueue.ribs.usher.booking.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import butterknife.BindView
import butterknife.ButterKnife

import com.fenletor.goqueue.R
import com.fenletor.goqueue.ribs.usher.ui.RadioButtonBase

class WeekDayButton(
    context: Context,
    attributeSet: AttributeSet?,
    defStyleAttr: Int
): RadioButtonBase(context, attributeSet, defStyleAttr) {

    /**
     * These views are bound in init, so reading them before binding throws because they are
     * lateinit.
     */
    @BindView(R.id.textView_usher_booking_weekDayButton_day)
    lateinit var day: AppCompatTextView
    @BindView(R.id.view_usher_booking_weekDayButton_dot)
    lateinit var dot: View
    @BindView(R.id.textView_usher_booking_weekDayButton_weekDay)
    lateinit var weekDay: AppCompatTextView

    private fun init(context: Context) {
        // The layout is attached to this view, so its children exist before ButterKnife.bind looks
        // them up.
        LayoutInflater.from(context).inflate(R.layout.viewgroup_usher_booking_weekdaybutton, this, true)
        ButterKnife.bind(this)
        setBackgroundResource(R.drawable.usher_booking_weekdaybutton_background)
    }

    init {
        init(context)
    }

    constructor(
        context: Context
    ): this(
        context,
        null,
        0
    )

    constructor(
        context: Context,
        attributeSet: AttributeSet?
    ): this(
        context,
        attributeSet,
        0
    )
}
