/*
 * Shows a banner with a stop-bookings switch inflated from a layout; isStopBookings keeps the
 * switch's checked state in step with the property and exposes it as a custom drawable state for
 * the banner's background.
 */
package com.fenletor.goqueue.ribs.usher.booking.quota_settings.ui

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import butterknife.BindView
import butterknife.ButterKnife
import com.kyleduo.switchbutton.SwitchButton
import com.fenletor.goqueue.R

class StopBookingsBanner @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : RelativeLayout(context, attrs, defStyle) {

    /**
     * Writes through to the switch and refreshes on every set, even when the value is unchanged,
     * so the switch is resynced each time.
     */
    var isStopBookings = false
        set(value) {
            field = value
            switchButton.isChecked = value
            refreshDrawableState()
        }

    @BindView(R.id.switchButton_usher_booking_quotaSettings_stopBookings)
    lateinit var switchButton: SwitchButton

    @BindView(R.id.view_usher_booking_quotaSettings_stopBookings_touchArea)
    lateinit var touchArea: View

    init {
        LayoutInflater.from(context).inflate(R.layout.viewgroup_usher_booking_quotasettings_stopbookingsbanner, this, true)
        ButterKnife.bind(this)
        setBackgroundResource(R.drawable.usher_booking_quotasettings_stopbookingsbanner_background)
    }

    @SuppressLint("VisibleForTests")
    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Reserves one slot for the stop-bookings state, or its negated attribute, merged in next.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        mergeDrawableStates(drawableState, intArrayOf(
                if (isStopBookings) R.attr.state_stopBookings
                else -R.attr.state_stopBookings))
        return drawableState
    }
}
