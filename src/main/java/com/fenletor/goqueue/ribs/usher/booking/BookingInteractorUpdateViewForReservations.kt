/*
 * Passes each view model built from reservations data straight to the presenter's updateView and
 * returns its result.
 */
package com.fenletor.goqueue.ribs.usher.booking

import com.fenletor.goqueue.ribs.usher.booking.util.BookingViewModel

internal class BookingInteractorUpdateViewForReservations(
    private val presenter: BookingInteractor.BookingPresenter
) : (BookingViewModel) -> Unit {
    override fun invoke(model: BookingViewModel) = presenter.updateView(model)
}
