/*
 * Passes each view model built from booked dates straight to the presenter's updateView and
 * returns its result.
 */
package com.fenletor.goqueue.ribs.usher.booking

import com.fenletor.goqueue.ribs.usher.booking.util.BookingViewModel

internal class BookingInteractorUpdateViewForBookedDates(
    private val presenter: BookingInteractor.BookingPresenter
) : (BookingViewModel) -> Unit {
    override fun invoke(model: BookingViewModel) = presenter.updateView(model)
}
