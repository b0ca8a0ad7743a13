/*
 * A no-argument callback that applies a status fixed at construction to outer's current
 * reservation through outer's interactor, returning whatever changeReservationStatus returns.
 */
package com.fenletor.goqueue.ribs.usher.booking

import com.fenletor.goqueue.model.EditReservationStatusParams

internal class BookingInteractorMarkChosenStatus(
    private val outer: BookingInteractorReservationStatusActions,
    private val status: EditReservationStatusParams.Status
) : () -> Unit {
    override fun invoke() =
        outer.interactor.changeReservationStatus(outer.reservation, status)
}
