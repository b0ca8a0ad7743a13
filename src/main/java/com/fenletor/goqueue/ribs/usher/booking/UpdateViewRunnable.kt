/*
 * Finishes setting up the booking calendar: it sizes the controls from the calendar's current
 * width, installs the day decorators and wires the month, date and back-to-today handlers. Each
 * handler first updates decorator state, then calls invalidateDecorators so the calendar redraws,
 * and the date handlers also push the chosen date into bookingView.selectedDate.
 */
package com.fenletor.goqueue.ribs.usher.booking

import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageButton
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.fenletor.goqueue.R
import com.fenletor.goqueue.ribs.usher.booking.util.calendar.InRangeDayViewDecorator
import com.fenletor.goqueue.ribs.usher.booking.util.calendar.SelectedDayViewDecorator

internal class UpdateViewRunnable(
    private val view: View,
    private val firstDay: CalendarDay,
    private val inRangeDecorator: InRangeDayViewDecorator,
    private val bookingView: BookingView
) : Runnable {

    override fun run() {
        // This is the integer width of one of seven day columns: a 703-pixel calendar gives 100.
        // Before layout the width is 0, so every size derived from it is 0.
        val dayWidth = (bookingView.calendar.width / 7)

        if (bookingView.isPortrait) {
            bookingView.expandableCalendar.visibility = View.GONE
        }

        // Size the month arrow buttons to one day column
        ArrayList(arrayListOf(R.id.previous, R.id.next)).forEach {
            val button = bookingView.calendar.findViewById<AppCompatImageButton>(it)
            val params = button.layoutParams as LinearLayout.LayoutParams

            params.width = dayWidth
            params.height = dayWidth

            button.layoutParams = params
        }

        // Add decorator
        bookingView.selectedDecorator = SelectedDayViewDecorator(bookingView, dayWidth, firstDay)

        // selectedDecorator is assigned just above because it is passed here along with the other
        // three decorators.
        bookingView.calendar.addDecorators(
            inRangeDecorator,
            bookingView.outOfRangeDecorator,
            bookingView.bookedDecorator,
            bookingView.selectedDecorator
        )

        // Paging to another month only changes the month that out-of-range days are compared
        // against, and then redraws.
        bookingView.calendar.setOnMonthChangedListener OnMonthChanged@{_, date ->
            bookingView.outOfRangeDecorator.selectedMonth = date.month
            bookingView.calendar.invalidateDecorators()
        }

        // Both the selected and the booked decorators are moved to the same day before the redraw,
        // and in portrait the picker collapses after a choice.
        bookingView.calendar.setOnDateChangedListener OnDateChanged@{_, date, _ ->
            bookingView.selectedDecorator.selectedDay = date
            bookingView.bookedDecorator.selectedDay = date
            bookingView.calendar.invalidateDecorators()
            bookingView.selectedDate.accept(date.date)

            if (bookingView.isPortrait) {
                bookingView.expandableCalendar.visibility = View.GONE
                bookingView.expandableCalendarBlock.visibility = View.GONE
            }
        }

        // Resets both the selection and the displayed month to firstDay and emits it, but leaves
        // the visibility of the portrait calendar unchanged.
        bookingView.backTodayButton.setOnClickListener OnClick@{
            bookingView.calendar.selectedDate = firstDay
            bookingView.calendar.currentDate = firstDay
            bookingView.selectedDecorator.selectedDay = firstDay
            bookingView.bookedDecorator.selectedDay = firstDay
            bookingView.calendar.invalidateDecorators()
            bookingView.selectedDate.accept(firstDay.date)
        }
    }
}
