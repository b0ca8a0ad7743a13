package com.fenletor.goqueue.ribs.usher.booking

import com.fenletor.goqueue.model.EditReservationStatusParams

internal class BookingInteractorMarkStatus13(
    private val outer: BookingInteractorMarkStatus1
) : () -> Unit {
    override fun invoke() {
        // The status is always CallSuccess for the outer reservation; callers cannot choose it.
        outer.interactor.changeReservationStatus(
            reservation = outer.reservation,
            status = EditReservationStatusParams.Status.CallSuccess
        )
    }
}
