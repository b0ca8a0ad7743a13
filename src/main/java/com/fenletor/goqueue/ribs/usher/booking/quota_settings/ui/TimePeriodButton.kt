/*
 * Defines a radio-style button with an icon and a title inflated from a layout on top of
 * RadioButtonBase. Its isStopBookings flag becomes a custom drawable state next to whatever states
 * the superclass reports. This lets the icon's tint differ for checked and unchecked buttons while
 * bookings are stopped.
 */
package com.fenletor.goqueue.ribs.usher.booking.quota_settings.ui

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatTextView
import butterknife.BindView
import butterknife.ButterKnife
import com.fenletor.goqueue.R
import com.fenletor.goqueue.colorStateListOf
import com.fenletor.goqueue.getColorFromAttr
import com.fenletor.goqueue.ribs.usher.ui.RadioButtonBase
import com.fenletor.goqueue.ribs.usher.ui.StatefulTintColorImageView

class TimePeriodButton @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : RadioButtonBase(context, attrs, defStyle) {

    @BindView(R.id.imageView_usher_booking_quotaSettings_timePeriodButton)
    lateinit var icon: StatefulTintColorImageView

    /**
     * Refreshes on every set without comparing to the previous value, so the drawable state is
     * rebuilt even for a repeated value.
     */
    var isStopBookings = false
        set(value) {
            field = value
            refreshDrawableState()
        }

    @BindView(R.id.textView_usher_booking_quotaSettings_timePeriodButton)
    lateinit var title: AppCompatTextView

    init { init() }

    private fun init() {
        LayoutInflater.from(context).inflate(R.layout.viewgroup_usher_booking_quotasettings_timeperiodbutton, this, true)
        ButterKnife.bind(this)

        // Pre-M devices need the stateful tint applied manually
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // Entries run from most to least specific: a checked button with bookings stopped
            // takes the stop-bookings checked color, an unchecked one the stop-bookings unchecked
            // color, a checked one without the flag the plain checked color, and anything else
            // falls to textColor50Pct.
            icon.setStatefulTintColor(colorStateListOf(
                intArrayOf(android.R.attr.state_checked, R.attr.state_stopBookings)
                        to context.getColorFromAttr(R.attr.timePeriodButtonStopBookingsCheckedIconColor),
                intArrayOf(-android.R.attr.state_checked, R.attr.state_stopBookings)
                        to context.getColorFromAttr(R.attr.timePeriodButtonStopBookingsUncheckedIconColor),
                intArrayOf(android.R.attr.state_checked)
                        to context.getColorFromAttr(R.attr.timePeriodButtonCheckedIconColor),
                intArrayOf()
                        to context.getColorFromAttr(R.attr.textColor50Pct))) }
    }

    @SuppressLint("VisibleForTests")
    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Asks the superclass for one spare slot so the stop-bookings entry can be merged after
        // its own states.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        val additionalState = intArrayOf(
                if (isStopBookings) R.attr.state_stopBookings
                else -R.attr.state_stopBookings)
        mergeDrawableStates(drawableState, additionalState)
        return drawableState
    }
}
