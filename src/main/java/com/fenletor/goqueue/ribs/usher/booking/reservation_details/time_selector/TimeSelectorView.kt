/*
 * Builds a booking screen inside a scroll view from a view model. It shows either columns of
 * categories grouped by time period, or a wrap-around grid of time slots for one chosen period and
 * category with a banner above it. updateView replaces the scroll view's content and rebuilds the
 * maps that link the new buttons to their data. Button selections feed serialized relays, which
 * the presenter interface exposes as observables. ButterKnife binding in onFinishInflate must run
 * before updateView, because updateView reads the bound views and dimensions.
 */
package com.fenletor.goqueue.ribs.usher.booking.reservation_details.time_selector

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import butterknife.BindDimen
import butterknife.BindDrawable
import butterknife.BindString
import butterknife.BindView
import butterknife.ButterKnife

import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxrelay2.PublishRelay
import com.fenletor.goqueue.R
import com.fenletor.goqueue.glide.GlideApp
import com.fenletor.goqueue.model.Category
import com.fenletor.goqueue.model.TimePeriod
import com.fenletor.goqueue.ribs.usher.booking.reservation_details.time_selector.ui.TimeSlotButton
import com.fenletor.goqueue.ribs.usher.booking.reservation_details.time_selector.util.TimeSelectorViewModel
import com.fenletor.goqueue.ribs.usher.ui.CategoryButton
import com.fenletor.goqueue.ribs.usher.ui.IRadioButton
import com.fenletor.goqueue.ribs.usher.ui.IRadioGroup
import com.fenletor.goqueue.ribs.usher.ui.RadioFlexGroup
import com.fenletor.goqueue.ribs.usher.ui.RadioGroup
import com.fenletor.goqueue.ribs.usher.ui.TimePeriodHeader

import io.reactivex.Observable

/**
 * Acts as the presenter for the time selector interactor. The interactor pushes view models in
 * through updateView and reads user actions back through the three observable methods at the end
 * of the class.
 */
class TimeSelectorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ConstraintLayout(context, attrs, defStyle), TimeSelectorInteractor.TimeSelectorPresenter {

    @BindView(R.id.viewGroup_usher_booking_reservationDetails_timeSelector_banner)
    lateinit var banner: View

    @BindView(R.id.view_usher_booking_reservationDetails_timeSelector_banner_reset)
    lateinit var reset: View

    @BindView(R.id.imageView_usher_booking_reservationDetails_timeSelector_banner)
    lateinit var bannerIconView: AppCompatImageView

    @BindView(R.id.textView_usher_booking_reservationDetails_timeSelector_banner)
    lateinit var bannerTextView: AppCompatTextView

    @BindView(R.id.scrollView_usher_booking_reservationDetails_timeSelector)
    lateinit var scrollView: ScrollView

    @JvmField
    @BindDimen(R.dimen.usher_booking_reservationDetails_timeSelector_banner_height)
    var bannerHeight: Int = 0

    @JvmField
    @BindDimen(R.dimen.usher_categorySelector_padding_vertical)
    var categoriesPaddingVertical: Int = 0

    @JvmField
    @BindDimen(R.dimen.usher_categorySelector_padding_horizontal)
    var categoriesPaddingHorizontal: Int = 0

    @JvmField
    @BindDimen(R.dimen.usher_categorySelector_timePeriod_height)
    var timePeriodHeaderHeight: Int = 0

    @JvmField
    @BindDimen(R.dimen.usher_categorySelector_button_height)
    var buttonHeight: Int = 0

    @JvmField
    @BindDimen(R.dimen.usher_categorySelector_radioGroup_width)
    var buttonWidth: Int = 0

    @BindDrawable(R.drawable.divider_usher_categoryselector_timeperiods)
    lateinit var timePeriodsDivider: Drawable

    @BindDrawable(R.drawable.divider_usher_categoryselector_categories)
    lateinit var categoriesDivider: Drawable

    @JvmField
    @BindDimen(R.dimen.usher_booking_reservationDetails_timeSelector_timeSlots_padding_vertical)
    var timeSlotPaddingVertical: Int = 0

    @JvmField
    @BindDimen(R.dimen.usher_booking_reservationDetails_timeSelector_timeSlots_padding_horizontal)
    var timeSlotPaddingHorizontal: Int = 0

    @JvmField
    @BindDimen(R.dimen.usher_booking_reservationDetails_timeSelector_timeSlot_height)
    var timeSlotHeight: Int = 0

    @JvmField
    @BindDimen(R.dimen.usher_booking_reservationDetails_timeSelector_timeSlot_width)
    var timeSlotWidth: Int = 0

    @BindDrawable(R.drawable.divider_usher_booking_reservationdetails_timeselector_timeslots)
    lateinit var timeSlotsDivider: Drawable

    @BindString(R.string.usher_timePeriodAndCategory_format)
    lateinit var timePeriodAndCategoryFormat: String

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Binds the annotated views, dimensions, drawables and the format string from the inflated
        // layout. Until this runs, the lateinit fields throw when read and the dimension fields
        // stay 0.
        ButterKnife.bind(this)
    }

    /**
     * Serialized so that accept calls from different threads are delivered one at a time to
     * subscribers.
     */
    private val selectCategoryEvent = PublishRelay.create<Pair<TimePeriod, Category>>().toSerialized()
    /**
     * Maps each category button to the time period and category it stands for. The category
     * listener looks up the checked button here to build the event it emits.
     */
    private var categoryButtonMap = HashMap<CategoryButton, Pair<TimePeriod, Category>>()
    private val selectTimeSlotEvent = PublishRelay.create<String>().toSerialized()
    /**
     * Keyed by the formatted time text. Two slots that format to the same text overwrite each
     * other, so only the later button gets reservation counts.
     */
    private var timeSlotMap = HashMap<String, TimeSlotButton>()

    /**
     * The three parts of the view model are applied independently and in this order. If both
     * selector values are present, the time slot grid replaces the category grid, because each
     * part clears the scroll view first. The count update applies to whatever buttons timeSlotMap
     * holds at that point, which may come from an earlier call.
     */
    override fun updateView(viewModel: TimeSelectorViewModel) {
        viewModel.categorySelectorValue?.also { categorySelectorValue ->

            scrollView.removeAllViews()
            // Replaced rather than cleared, so buttons from the previous render stop resolving to
            // categories.
            categoryButtonMap = HashMap<CategoryButton, Pair<TimePeriod, Category>>()
            // The banner that shows the chosen period and category is hidden while categories are
            // being picked.
            banner.apply {
                visibility = View.GONE
            }

            // Flexbox holding one group per time period
            RadioFlexGroup(context).apply {

                setPadding(categoriesPaddingHorizontal, categoriesPaddingVertical, categoriesPaddingHorizontal, categoriesPaddingVertical)
                flexDirection = FlexDirection.ROW
                flexWrap = FlexWrap.WRAP
                setDividerDrawable(timePeriodsDivider)
                setShowDivider(FlexboxLayout.SHOW_DIVIDER_MIDDLE)

                // Load time periods
                categorySelectorValue.timePeriods.forEach { timePeriod ->

                    // Add time period group
                    RadioGroup(context).apply {

                        // Each period column has a fixed width. Wrapping then moves a column to a
                        // new row once the row runs out of width.
                        layoutParams = FlexboxLayout.LayoutParams(buttonWidth, FlexboxLayout.LayoutParams.WRAP_CONTENT)

                        orientation = LinearLayout.VERTICAL
                        dividerDrawable = categoriesDivider
                        showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE

                        // Add time period header
                        TimePeriodHeader(context).apply {

                            // If no icon URL is found for the period code, the header icon is
                            // hidden instead of left empty.
                            categorySelectorValue.timePeriodIconURLs[timePeriod.code]?.also { url ->
                                GlideApp.with(context).load(url).into(icon)
                            } ?: run {
                                icon.visibility = View.GONE
                            }

                            label.text = timePeriod.name.tc

                            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, timePeriodHeaderHeight)
                        }.also { header ->
                            addView(header)
                        }

                        // Add category
                        timePeriod.categoryCodes.forEach { categoryCode ->
                            categorySelectorValue.categories.first { category ->
                                category.code == categoryCode
                            }.also { category ->

                                CategoryButton(context).apply {

                                    label.text = category.name.tc
                                    value = category.code

                                    layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, buttonHeight)

                                    // Registered here so the group listener can turn the checked
                                    // button back into its period and category.
                                    categoryButtonMap[this] = Pair(timePeriod, category)

                                }.also { button ->
                                    addView(button)
                                }

                            }
                        }

                    }.also { group ->
                        addView(group)
                    }

                }

                // One listener on the outer flex group covers the category buttons in every period
                // column. A null checked button, meaning nothing is checked, emits nothing. The !!
                // throws if the checked button was never registered in categoryButtonMap.
                listener = object : IRadioGroup.Listener {
                    override fun onCheckedChanged(radioGroup: IRadioGroup, checkedButton: IRadioButton?) {

                        if (checkedButton != null) {
                            selectCategoryEvent.accept(categoryButtonMap[checkedButton]!!)
                        }

                    }
                }

            }.also { radioFlexGroup -> scrollView.addView(radioFlexGroup) }
        }

        viewModel.timeSlotSelectorValue?.also { timeSlotSelectorValue ->

            scrollView.removeAllViews()
            timeSlotMap = HashMap()
            banner.apply {
                visibility = View.VISIBLE
            }

            // Without a URL the icon is cleared, so an icon from an earlier render does not stay
            // on the banner.
            timeSlotSelectorValue.timePeriodIconURLs[timeSlotSelectorValue.timePeriod.code]?.also { url ->
                GlideApp.with(context).load(url).into(bannerIconView)
            } ?: run {
                bannerIconView.setImageDrawable(null)
            }

            // The format receives the period name first and the category name second.
            bannerTextView.text = String.format(timePeriodAndCategoryFormat, timeSlotSelectorValue.timePeriod.name.tc, timeSlotSelectorValue.category.name.tc)

            RadioFlexGroup(context).apply {

                setPadding(timeSlotPaddingHorizontal, timeSlotPaddingVertical, timeSlotPaddingHorizontal, timeSlotPaddingVertical)
                flexDirection = FlexDirection.ROW
                flexWrap = FlexWrap.WRAP
                setDividerDrawable(timeSlotsDivider)
                setShowDivider(FlexboxLayout.SHOW_DIVIDER_MIDDLE)

                // Slots run from the booking start to the booking end, and the end is included.
                val (from, to) = timeSlotSelectorValue.timePeriod.bookingStartEndDateTimes
                var timeSlot = from

                // The first slot is always added, even if it starts after the end time
                do {

                    val time = timeSlotSelectorValue.timeFormatter.format(timeSlot)
                    // A slot starts checked only when its formatted text equals the selected time
                    // string. With no selected time, no slot is checked.
                    val checked = timeSlotSelectorValue.time?.let { selectedTime ->
                        selectedTime == time
                    } ?: run {
                        false
                    }

                    TimeSlotButton(context).apply {

                        // The formatted text is both the radio value and the displayed time. The
                        // listener later reads the value back as a String.
                        value = time
                        this.time = time
                        isChecked = checked

                        layoutParams = FlexboxLayout.LayoutParams(timeSlotWidth, timeSlotHeight)

                    }.also { button ->
                        timeSlotMap[time] = button
                        addView(button)
                    }

                    // plusMinutes returns a new value, so timeSlot is reassigned to advance the
                    // loop.
                    timeSlot = timeSlot.plusMinutes(timeSlotSelectorValue.timeSlotInterval.toLong())
                } while (timeSlot <= to)

                listener = object : IRadioGroup.Listener {

                    override fun onCheckedChanged(radioGroup: IRadioGroup, checkedButton: IRadioButton?) {

                        if (checkedButton != null) {
                            // The cast relies on every button in this group having the String
                            // value set when it was created.
                            selectTimeSlotEvent.accept(checkedButton.value as String)
                        }

                    }

                }

            }.also { radioFlexGroup -> scrollView.addView(radioFlexGroup) }
        }

        // Counts are matched by formatted time text. Slots without an entry in the map show 0.
        viewModel.reservationCountMap?.also { reservationCountMap ->
            timeSlotMap.entries.forEach { (k, v) ->
                v.count = reservationCountMap[k] ?: 0
            }
        }
    }

    /**
     * hide exposes only the Observable side, so callers cannot push events into the relays.
     */
    override fun selectCategory(): Observable<Pair<TimePeriod, Category>> = selectCategoryEvent.hide()
    override fun selectTimeSlot(): Observable<String> = selectTimeSlotEvent.hide()
    /**
     * Emits once for each click on the reset view inside the banner.
     */
    override fun reset(): Observable<Any> = RxView.clicks(reset)

}
