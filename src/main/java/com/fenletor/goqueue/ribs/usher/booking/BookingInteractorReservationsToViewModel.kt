/*
 * Converts reservations data into a BookingViewModel by delegating to the companion's
 * updateReservations, and is shaped as a function so it can sit in a mapping chain.
 */
package com.fenletor.goqueue.ribs.usher.booking

import com.fenletor.goqueue.ribs.usher.booking.util.BookingViewModel

internal class BookingInteractorReservationsToViewModel(
    private val companion: BookingViewModel.Companion
) : (BookingViewModel.ReservationsData) -> BookingViewModel {
    override fun invoke(data: BookingViewModel.ReservationsData): BookingViewModel =
        companion.updateReservations(data)
}
