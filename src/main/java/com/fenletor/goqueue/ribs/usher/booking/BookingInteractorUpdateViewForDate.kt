/*
 * Passes each date-related view model straight to the presenter's updateView, with no
 * transformation or filtering along the way.
 */
package com.fenletor.goqueue.ribs.usher.booking

import com.fenletor.goqueue.ribs.usher.booking.util.BookingViewModel

internal class BookingInteractorUpdateViewForDate(
    private val presenter: BookingInteractor.BookingPresenter
) : (BookingViewModel) -> Unit {
    override fun invoke(model: BookingViewModel) = presenter.updateView(model)
}
