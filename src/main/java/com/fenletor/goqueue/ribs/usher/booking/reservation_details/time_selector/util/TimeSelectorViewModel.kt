package com.fenletor.goqueue.ribs.usher.booking.reservation_details.time_selector.util

import com.fenletor.goqueue.model.Category
import com.fenletor.goqueue.model.TimePeriod
import org.threeten.bp.format.DateTimeFormatter

/**
 * Specifies either the view model of the category selector or the time slot selector.
 */
data class TimeSelectorViewModel(val categorySelectorValue: CategorySelectorValue? = null,
                                 val timeSlotSelectorValue: TimeSlotSelectorValue? = null,
                                 val reservationCountMap: Map<String, Int>? = null) {

    /**
     * A view model for the category selector.
     */
    data class CategorySelectorValue(val timePeriodIconURLs: Map<String, String>, val timePeriods: Array<TimePeriod>, val categories: Array<Category>)

    /**
     * A view model for the time slot selector.
     */
    data class TimeSlotSelectorValue(val timeFormatter: DateTimeFormatter, val timePeriodIconURLs: Map<String, String>, val timePeriod: TimePeriod, val category: Category, val timeSlotInterval: Int, val time: String?)

    /**
     * Each factory fills at most one selector value, so a consumer can tell the kind of update by
     * which field is non-null.
     */
    companion object {

        /**
         * Creates a view model for the category selector.
         */
        fun createCategorySelector(timePeriodIconURLs: Map<String, String>, timePeriods: Array<TimePeriod>, categories: Array<Category>): TimeSelectorViewModel {
            // The count map stays null here. Data class equality compares the arrays in this value
            // by reference.
            return TimeSelectorViewModel(categorySelectorValue = CategorySelectorValue(timePeriodIconURLs,timePeriods, categories))
        }

        /**
         * Creates a view model for the time slot selector.
         */
        fun createTimeSlotSelector(timeFormatter: DateTimeFormatter, timePeriodIconURLs: Map<String, String>, timePeriod: TimePeriod, category: Category, timeSlotInterval: Int, time: String?, reservationCountMap: Map<String, Int>): TimeSelectorViewModel {
            // Only this selector carries the count map with it; time is passed through and may be
            // null.
            return TimeSelectorViewModel(timeSlotSelectorValue = TimeSlotSelectorValue(timeFormatter, timePeriodIconURLs, timePeriod, category, timeSlotInterval, time), reservationCountMap = reservationCountMap)
        }

        /**
         * Creates a view model that updates the reservation count map of time slots.
         */
        fun reservationCountChanged(reservationCountMap: Map<String, Int>): TimeSelectorViewModel {
            // Both selector values stay null, so this model carries only the new reservation
            // counts.
            return TimeSelectorViewModel(reservationCountMap = reservationCountMap)
        }
    }
}
