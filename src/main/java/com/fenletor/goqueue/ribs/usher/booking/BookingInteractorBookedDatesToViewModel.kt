/*
 * Maps a list of booked date integers to a BookingViewModel by delegating to the injected
 * companion's updateDateBooked.
 */
package com.fenletor.goqueue.ribs.usher.booking

import com.fenletor.goqueue.ribs.usher.booking.util.BookingViewModel

internal class BookingInteractorBookedDatesToViewModel(
    private val companion: BookingViewModel.Companion
) : (List<Int>) -> BookingViewModel {
    override fun invoke(dates: List<Int>): BookingViewModel =
        companion.updateDateBooked(dates)
}
