/*
 * Carries one booking-screen update at a time as an immutable value. Each factory in the companion
 * object fills one group of fields and leaves the rest null, so the non-null fields show what that
 * update carries. init is the only factory that sets two groups: the fixed setup values and the
 * starting filters. ReservationsData bundles the rows for ReservationsAdapter with an optional
 * DiffUtil result.
 */
package com.fenletor.goqueue.ribs.usher.booking.util

import androidx.recyclerview.widget.DiffUtil
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.fenletor.goqueue.model.Category
import com.fenletor.goqueue.model.Reservation
import com.fenletor.goqueue.model.TimePeriod
import java.util.ArrayList
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

/**
 * As a data class, equals and hashCode compare the Array fields by reference, so two models
 * holding equal arrays in different instances are not equal.
 */
data class BookingViewModel(
        val initialValue: InitialValue? = null,
        val selectedDateValue: SelectedDateValue? = null,
        val reservationsData: ReservationsData? = null,
        val dateBooked: List<Int>? = null,
        val selectedFilters: Array<Reservation.Filter>? = null
) {

    /**
     * Setup values are set once by init: the date range from minimumDate to maximumDate, the time
     * periods with icon URLs keyed by string, the categories, and the time formatter.
     */
    data class InitialValue(
            val minimumDate: LocalDate,
            val maximumDate: LocalDate,
            val timePeriods: Array<TimePeriod>,
            val timePeriodIconURLs: Map<String, String>,
            val categories: Array<Category>,
            val activatedSpecialRequests: IntArray,
            val timeFormatter: DateTimeFormatter)

    data class SelectedDateValue(
            val selectedDate: LocalDate,
            val recentDays: ArrayList<CalendarDay>?
    )

    /**
     * diffResult is nullable, so a row update can arrive without a computed diff; reset and sum
     * are passed through as given.
     */
    data class ReservationsData(
            val viewHolderData: Array<ReservationsAdapter.ViewHolderData>,
            val diffResult: DiffUtil.DiffResult?,
            val reset: Boolean,
            val sum: Int)

    companion object {
        /**
         * Builds the first model with only initialValue and selectedFilters set, and no date, rows
         * or booked dates yet.
         */
        fun init(
                minimumDate: LocalDate,
                maximumDate: LocalDate,
                timePeriods: Array<TimePeriod>,
                timePeriodIconURLs: Map<String, String>,
                categories: Array<Category>,
                activatedSpecialRequests: IntArray,
                timeFormatter: DateTimeFormatter,
                selectedFilters: Array<Reservation.Filter>
        ): BookingViewModel {
            return BookingViewModel(
                    initialValue = InitialValue(
                            minimumDate,
                            maximumDate,
                            timePeriods,
                            timePeriodIconURLs,
                            categories,
                            activatedSpecialRequests,
                            timeFormatter),
                    selectedDateValue = null,
                    reservationsData = null,
                    dateBooked = null,
                    selectedFilters = selectedFilters)
        }

        /**
         * recentDays may be left out, which gives a SelectedDateValue whose recentDays is null.
         */
        fun selectedDateChanged(date: LocalDate, recentDays: ArrayList<CalendarDay>? = null): BookingViewModel {
            return BookingViewModel(
                    initialValue = null,
                    selectedDateValue = SelectedDateValue(date, recentDays),
                    reservationsData = null,
                    dateBooked = null,
                    selectedFilters = null)
        }

        /**
         * Wraps a prepared ReservationsData unchanged; no diff is computed here.
         */
        fun updateReservations(
                reservationsData: ReservationsData
        ): BookingViewModel {
            return BookingViewModel(
                    initialValue = null,
                    selectedDateValue = null,
                    reservationsData = reservationsData,
                    dateBooked = null,
                    selectedFilters = null)
        }

        /**
         * Carries only the booked-date list, as given, with every other field null.
         */
        fun updateDateBooked(dateBooked: List<Int>): BookingViewModel {
            return BookingViewModel(
                    initialValue = null,
                    selectedDateValue = null,
                    reservationsData = null,
                    dateBooked = dateBooked,
                    selectedFilters = null)
        }

        /**
         * An empty filter array is still non-null, so it can be told apart from an update that
         * carries no filters.
         */
        fun updateSelectedFilters(selectedFilters: Array<Reservation.Filter>): BookingViewModel {
            return BookingViewModel(
                    initialValue = null,
                    selectedDateValue = null,
                    reservationsData = null,
                    dateBooked = null,
                    selectedFilters = selectedFilters)
        }
    }

}
