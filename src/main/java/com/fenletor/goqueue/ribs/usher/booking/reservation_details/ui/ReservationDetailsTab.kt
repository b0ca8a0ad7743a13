/*
 * Custom radio-button tab for the reservation details screen that inflates a title and subtitle
 * layout into itself and sets its own background. Setup runs in a fixed order: the layout is
 * inflated, the title string is read from the XML attributes, and only then are the views bound.
 * The stored string is copied into the title when XML inflation finishes.
 */
package com.fenletor.goqueue.ribs.usher.booking.reservation_details.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatTextView
import butterknife.BindView
import butterknife.ButterKnife
import com.fenletor.goqueue.R
import com.fenletor.goqueue.ribs.usher.ui.RadioButtonBase

class ReservationDetailsTab @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RadioButtonBase(context, attrs, defStyleAttr) {

    @BindView(R.id.textView_usher_booking_reservationDetails_tabButton_title) lateinit var title: AppCompatTextView
    @BindView(R.id.textView_usher_booking_reservationDetails_tabButton_subTitle) lateinit var subTitle: AppCompatTextView

    private lateinit var text: String

    init {
        LayoutInflater
            .from(context)
            .inflate(R.layout.viewgroup_usher_booking_reservationdetails_tabbutton, this, true)

        setBackgroundResource(R.drawable.usher_queue_ticketdetails_tabbutton_background)

        init(attrs)

        ButterKnife.bind(this)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Runs only for XML inflation; a tab without a title attribute keeps its title empty.
        if (::text.isInitialized) title.text = text
    }

    /**
     * Views built in code pass null attrs, so text stays uninitialized and onFinishInflate leaves
     * the title alone.
     */
    private fun init(attrs: AttributeSet?) {
        if(attrs == null) return

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ReservationDetailsTab, 0, 0);

        // Index 0 is the first attribute of the ReservationDetailsTab styleable; a missing
        // attribute yields null and leaves text unset.
        typedArray.getString(0)?.let { it ->
            text = it
        }

        typedArray.recycle();
    }
}
