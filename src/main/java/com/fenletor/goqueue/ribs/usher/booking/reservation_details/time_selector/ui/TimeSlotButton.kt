package com.fenletor.goqueue.ribs.usher.booking.reservation_details.time_selector.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatTextView
import butterknife.BindString
import butterknife.BindView
import butterknife.ButterKnife
import com.fenletor.goqueue.R
import com.fenletor.goqueue.ribs.usher.ui.RadioButtonBase

/**
 * A time slot radio button for use by the reservation details view.
 */
class TimeSlotButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0): RadioButtonBase(context, attrs, defStyle) {

    /**
     * Property initializers set the backing field directly without running the setter, so the
     * unbound label is not touched during construction.
     */
    var time = "00:00"
        set(value) {
            field = value
            updateText()
        }
    var count = 0
        set(value) {
            field = value
            updateText()
        }
    @BindView(R.id.textView_usher_booking_reservationDetails_timeSelector_timeSlot)
            /** Specifies the time slot label [AppCompatTextView] */
    lateinit var label: AppCompatTextView
    @BindString(R.string.usher_booking_reservationDetails_timeSelector_timeSlot_format)
            /** Specifies the text format to display in the [label]. Has two parameters: [time] and [count]. */
    lateinit var format: String

    init {
        LayoutInflater.from(context).inflate(R.layout.viewgroup_usher_booking_reservationdetails_timeselector_timeslot, this, true)
        setBackgroundResource(R.drawable.usher_booking_reservationdetails_timeselector_timeslot_background)
        // Binding has to follow inflation so the label view exists in this hierarchy; the setters
        // read the lateinit label and format.
        ButterKnife.bind(this)
    }

    private fun updateText() {
        // The label text is only built from time and count once one of them is assigned after
        // construction.
        label.text = String.format(format, time, count)
    }
}
