/*
 * Turns an array of selected reservation filters into a BookingViewModel through the companion's
 * updateSelectedFilters, and is shaped as a function so it can sit in a mapping chain.
 */
package com.fenletor.goqueue.ribs.usher.booking

import com.fenletor.goqueue.model.Reservation
import com.fenletor.goqueue.ribs.usher.booking.util.BookingViewModel

internal class BookingInteractorFiltersToViewModel(
    private val companion: BookingViewModel.Companion
) : (Array<Reservation.Filter>) -> BookingViewModel {
    override fun invoke(filters: Array<Reservation.Filter>): BookingViewModel =
        companion.updateSelectedFilters(filters)
}
