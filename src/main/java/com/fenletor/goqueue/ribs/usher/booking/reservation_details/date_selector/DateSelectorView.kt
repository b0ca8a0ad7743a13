/*
 * Shows a month calendar for choosing a reservation date and publishes each chosen date as a
 * stream. onFinishInflate binds the calendar and applies fixed styling. When the view model
 * carries an initial value, updateView sets the date range, preselects and emits a date, and after
 * the first layout pass sizes the arrow buttons and attaches day decorators. Calendar listeners
 * then keep the decorators' month and day fields in step with user actions and push each tapped
 * date into the relay that selectDate exposes. updateView relies on onFinishInflate having run
 * first, because it uses the bound calendar.
 */
package com.fenletor.goqueue.ribs.usher.booking.reservation_details.date_selector

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.OneShotPreDrawListener

import butterknife.BindView
import butterknife.ButterKnife

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.Relay
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.CalendarMode
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.fenletor.goqueue.R
import com.fenletor.goqueue.getColorFromAttr
import com.fenletor.goqueue.ribs.usher.booking.reservation_details.date_selector.util.DateSelectorViewModel
import com.fenletor.goqueue.ribs.usher.booking.util.calendar.CalendarFontSize
import com.fenletor.goqueue.ribs.usher.booking.util.calendar.CalendarTitleFormatter
import com.fenletor.goqueue.ribs.usher.booking.util.calendar.CalendarWeekDayFormatter
import com.fenletor.goqueue.ribs.usher.booking.util.calendar.InRangeDayViewDecorator
import com.fenletor.goqueue.ribs.usher.booking.util.calendar.OutOfRangeDayViewDecorator
import com.fenletor.goqueue.ribs.usher.booking.util.calendar.PreviousDayViewDecorator
import com.fenletor.goqueue.ribs.usher.booking.util.calendar.SelectedDayViewDecorator

import io.reactivex.Observable

import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate

class DateSelectorView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), DateSelectorInteractor.DateSelectorPresenter {

    /**
     * Filled by ButterKnife.bind in onFinishInflate, so touching it before inflation finishes
     * throws an uninitialized lateinit error.
     */
    @BindView(R.id.view_usher_booking_reservationDetails_dateSelector_calendar)
    lateinit var calendar: MaterialCalendarView

    private lateinit var outOfRangeDecorator: OutOfRangeDayViewDecorator
    /**
     * Created only when the reservation is not new, so it stays null for new reservations and the
     * date listener reaches it through a safe call.
     */
    private var previousDecorator: PreviousDayViewDecorator? = null
    private lateinit var selectedDecorator: SelectedDayViewDecorator
    /**
     * BehaviorRelay keeps the last value, so subscribers arriving after accept() still see the date;
     * toSerialized() lets accept() be called from more than one thread.
     */
    private val selectedDate: Relay<LocalDate> = BehaviorRelay.create<LocalDate>().toSerialized()

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Binding has to come before every calendar call below, since calendar is set here.
        ButterKnife.bind(this)
        calendar.setTitleAnimationOrientation(MaterialCalendarView.VERTICAL)
        // With paging off, the shown month changes only through the arrow buttons, which fires the
        // month listener set in updateView.
        calendar.setPagingEnabled(false)
        calendar.setDynamicHeightEnabled(false)
        calendar.setTitleFormatter(CalendarTitleFormatter(this, CalendarFontSize.Small))
        calendar.setWeekDayFormatter(CalendarWeekDayFormatter(this, CalendarFontSize.Small))

        // mutate() gives this drawable its own state, so the tint does not spread to other
        // drawables loaded from the same resource.
        calendar.leftArrow
                .mutate()
                .setColorFilter(
                        getColorFromAttr(context, R.attr.textColor80Pct),
                        PorterDuff.Mode.SRC_IN)
        calendar.rightArrow
                .mutate()
                .setColorFilter(
                        getColorFromAttr(context, R.attr.textColor80Pct),
                        PorterDuff.Mode.SRC_IN)
    }

    override fun updateView(viewModel: DateSelectorViewModel) {
        val initialValue = viewModel.initialValue
        // With no initial value the calendar keeps its previous state and nothing is emitted.
        if (initialValue != null) {
            val defaultSelectedDate = CalendarDay.from(initialValue.selectedDate)

            calendar
                    .newState()
                    .setCalendarDisplayMode(CalendarMode.MONTHS)
                    .setFirstDayOfWeek(DayOfWeek.SUNDAY)
                    .setMinimumDate(initialValue.minimumDate)
                    .setMaximumDate(initialValue.maximumDate)
                    .setShowWeekDays(true)
                    .commit()
            // selectedDate highlights the day, while currentDate moves the display to the month
            // that contains it.
            calendar.selectedDate = defaultSelectedDate
            calendar.currentDate = defaultSelectedDate
            // Emitting here means selectDate subscribers receive the preselected date without
            // waiting for a tap.
            selectedDate.accept(initialValue.selectedDate)

            val inRangeDecorator = InRangeDayViewDecorator(
                    this,
                    initialValue.minimumDate,
                    initialValue.maximumDate,
                    CalendarFontSize.Small)
            // Keeps the displayed month so days outside it can be styled apart; the month listener
            // updates that field on every change.
            outOfRangeDecorator = OutOfRangeDayViewDecorator(
                    this,
                    initialValue.minimumDate,
                    initialValue.maximumDate,
                    defaultSelectedDate.month,
                    CalendarFontSize.Small)
            val isNewReservation = initialValue.isNewReservation

            // Deferred until just before the next draw, when calendar.width is known; during
            // updateView the width can still be zero.
            OneShotPreDrawListener.add(calendar) {
                // One cell per weekday; the month arrows are sized to match
                val cellSize = calendar.width / 7
                listOf(R.id.previous, R.id.next)
                        .forEach {
                            val ibtn = calendar.findViewById<AppCompatImageButton>(it)
                            val lp = ibtn.layoutParams as LinearLayout.LayoutParams
                            lp.width = cellSize
                            lp.height = cellSize
                            ibtn.layoutParams = lp
                        }

                // Decorators are added in this order: in-range, out-of-range, the optional
                // previous one, and the selected one last.
                val decorators = mutableListOf<DayViewDecorator>(inRangeDecorator, outOfRangeDecorator)
                if (!isNewReservation) {
                    previousDecorator = PreviousDayViewDecorator(this, cellSize, defaultSelectedDate)
                    decorators += previousDecorator!!
                }
                // Created here rather than earlier because it needs cellSize, which exists only
                // after layout.
                selectedDecorator = SelectedDayViewDecorator(this, cellSize, defaultSelectedDate)
                decorators += selectedDecorator
                calendar.addDecorators(decorators)

                calendar.setOnMonthChangedListener { _, date ->
                    outOfRangeDecorator.selectedMonth = date.month
                    // Changing a decorator field does not redraw on its own; invalidateDecorators
                    // makes the calendar re-run every decorator.
                    calendar.invalidateDecorators()
                }
                calendar.setOnDateChangedListener { _, date, _ ->
                    previousDecorator?.selectedDay = date
                    selectedDecorator.selectedDay = date
                    calendar.invalidateDecorators()
                    // Decorators are updated and redrawn before the new date is emitted to
                    // subscribers.
                    selectedDate.accept(date.date)
                }
            }
        }
    }

    /**
     * hide() returns a plain Observable, so callers cannot cast it back to the relay and push
     * dates into it.
     */
    override fun selectDate(): Observable<LocalDate> = selectedDate.hide()
}
