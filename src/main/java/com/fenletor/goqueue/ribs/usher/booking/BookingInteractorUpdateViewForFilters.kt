/*
 * Passes each view model built from selected filters straight to the presenter's updateView and
 * returns its result.
 */
package com.fenletor.goqueue.ribs.usher.booking

import com.fenletor.goqueue.ribs.usher.booking.util.BookingViewModel

internal class BookingInteractorUpdateViewForFilters(
    private val presenter: BookingInteractor.BookingPresenter
) : (BookingViewModel) -> Unit {
    override fun invoke(model: BookingViewModel) = presenter.updateView(model)
}
