/*
 * Holds the optional starting state for the date selector: a date range, the preselected date and
 * whether the reservation is new. When no initial value is given, initialValue stays null.
 */
package com.fenletor.goqueue.ribs.usher.booking.reservation_details.date_selector.util

import org.threeten.bp.LocalDate

/**
 * A null initialValue means no starting range or selection was supplied.
 */
data class DateSelectorViewModel (
    val initialValue: InitialValue? = null
) {

    data class InitialValue(
        val minimumDate: LocalDate,
        val maximumDate: LocalDate,
        val selectedDate: LocalDate,
        val isNewReservation: Boolean
    )

    companion object {

        /**
         * Builds a view model whose InitialValue is always set, with the four arguments passed
         * through unchanged.
         */
        fun init(
            minimumDate: LocalDate,
            maximumDate: LocalDate,
            selectedDate: LocalDate,
            isNewReservation: Boolean
        ) =
            DateSelectorViewModel(
                initialValue = InitialValue(
                    minimumDate = minimumDate,
                    maximumDate = maximumDate,
                    selectedDate = selectedDate,
                    isNewReservation = isNewReservation
                )
            )

    }

}
