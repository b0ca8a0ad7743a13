/*
 * A no-argument callback that marks the reservation held by a
 * BookingInteractorReservationStatusActions as CallFail through that object's interactor.
 */
package com.fenletor.goqueue.ribs.usher.booking

import com.fenletor.goqueue.model.EditReservationStatusParams

internal class BookingInteractorMarkCallFail(
    private val outer: BookingInteractorReservationStatusActions
) : () -> Unit {
    override fun invoke() {
        // The reservation is read from outer when the callback is invoked, so it acts on whatever
        // reservation outer holds at that moment.
        outer.interactor.changeReservationStatus(
            reservation = outer.reservation,
            status = EditReservationStatusParams.Status.CallFail
        )
    }
}
