/*
 * Asks for confirmation before a reservation's status changes. updateReservationStatus first
 * rejects reservations that are not Waiting. It also rejects arrive and no-show actions for
 * reservations not dated today, showing a one-button notice in either case. Otherwise it formats
 * the reservation's details into text and builds a dialog whose buttons depend on the action. The
 * button handlers call into a BookingInteractorReservationStatusActions holding the interactor and
 * reservation, so this function itself only attaches dialogs.
 */
package com.fenletor.goqueue.ribs.usher.booking

import com.fenletor.goqueue.R
import com.fenletor.goqueue.model.EditReservationStatusParams
import com.fenletor.goqueue.model.Reservation
import com.fenletor.goqueue.ribs.usher.message_dialog.util.MessageDialog
import org.threeten.bp.LocalDate

internal suspend fun BookingInteractor.updateReservationStatus(
    reservation: Reservation, action: BookingInteractor.Action
) {
    // Any status other than Waiting ends here, and no action-specific dialog is built.
    if (reservation.status != Reservation.Status.Waiting) {
        attachMessageDialog(
            MessageDialog.Builder().setMessage(context.getString(R.string.usher_booking_reservation_nonWaitingStatus)).setPositiveButtonText(
                context.getString(
                    R.string.usher_enter
                )
            ).build()
        )
        return
    }
    // Arriving and no-show can only be marked on the reservation's own day
    val todayReservation = when (action) {
        // Only calendar dates are compared, so any time earlier today still passes;
        // LocalDate.now() reads the device's default time zone.
        BookingInteractor.Action.Arrive -> reservation.date.toLocalDate().isEqual(LocalDate.now())
        // Cancel, and MarkCallStatus through the else branch, skip the date check, so past or
        // future reservations still reach the dialog.
        BookingInteractor.Action.Cancel -> true
        BookingInteractor.Action.NoShow -> reservation.date.toLocalDate().isEqual(LocalDate.now())
        else -> true
    }
    if (!todayReservation) {
        attachMessageDialog(
            MessageDialog.Builder()
                .setMessage(context.getString(R.string.usher_booking_reservation_notTodayReservation))
                .setPositiveButtonText(context.getString(R.string.usher_enter)).build()
        )
        return
    }

    // The format string's placeholders receive, in order, name, pax, tel, formatted date and
    // formatted time; both formatters read the same reservation.date.
    val formattedReservation = context.getString(R.string.usher_booking_reservation_format).format(
        reservation.name,
        reservation.pax,
        reservation.tel,
        dateFormatter.format(reservation.date),
        timeFormatter.format(reservation.date)
    )
    // with puts the actions object in scope, so each button lambda below calls its markStatusOn
    // method on an object bound to this reservation.
    val messageDialog = with(BookingInteractorReservationStatusActions(this, reservation)) { when (action) {
        BookingInteractor.Action.Arrive,
        BookingInteractor.Action.Cancel,
        BookingInteractor.Action.NoShow -> {
            // The action is mapped twice, once to the status sent on confirm and once to the label
            // shown; the else branches cannot run because the outer branch already narrowed action
            // to these three.
            val status = when (action) {
                BookingInteractor.Action.Arrive -> EditReservationStatusParams.Status.Arrived
                BookingInteractor.Action.Cancel -> EditReservationStatusParams.Status.Cancelled
                BookingInteractor.Action.NoShow -> EditReservationStatusParams.Status.NoShowed
                else -> throw IllegalArgumentException()
            }
            // The negative button gets no click handler; only the positive button runs
            // markStatusOnConfirm with the chosen status.
            MessageDialog.Builder().setMessage(
                context.getString(R.string.usher_booking_reservation_changeStatusConfirmationFormat)
                    .format(
                        formattedReservation,
                        when (action) {
                            BookingInteractor.Action.Arrive -> context.getString(R.string.usher_booking_action_arrived)
                            BookingInteractor.Action.Cancel -> context.getString(R.string.usher_booking_action_cancelled)
                            BookingInteractor.Action.NoShow -> context.getString(R.string.usher_booking_action_noShowed)
                            else -> throw IllegalArgumentException()
                        }
                    )
            ).setNegativeButtonText(context.getString(R.string.usher_cancel))
                .setPositiveButtonText(context.getString(R.string.usher_enter))
                .setOnPositiveClick { markStatusOnConfirm(status) }.build()
        }
        // This format receives only the formatted reservation; negative records a failed call,
        // positive a successful one, and the neutral button has no handler.
        BookingInteractor.Action.MarkCallStatus -> MessageDialog.Builder().setMessage(
            context.getString(R.string.usher_booking_reservation_markCallStatusConfirmationFormat)
                .format(
                    formattedReservation
                )
        ).setNegativeButtonText(context.getString(R.string.usher_fail))
            .setOnNegativeClick { markStatusOnFail() }
            .setNeutralButtonText(context.getString(R.string.usher_cancel))
            .setPositiveButtonText(context.getString(R.string.usher_success))
            .setOnPositiveClick { markStatusOnSuccess() }.build()
    } }
    // Reached only when neither early return fired, so a rejection notice and a confirmation
    // dialog are never both attached in one call.
    attachMessageDialog(messageDialog)
}

/**
 * The reservation a status dialog is about; its buttons run BookingInteractorMarkChosenStatus,
 * BookingInteractorMarkCallFail and BookingInteractorMarkCallSuccess.
 */
internal class BookingInteractorReservationStatusActions(val interactor: BookingInteractor, val reservation: Reservation) {

    /**
     * Builds a callable from this holder and the chosen status and invokes it right away, so
     * nothing is kept between clicks.
     */
    fun markStatusOnConfirm(status: EditReservationStatusParams.Status) = BookingInteractorMarkChosenStatus(this, status)()

    /**
     * Same pattern as markStatusOnConfirm, with no status argument.
     */
    fun markStatusOnFail() = BookingInteractorMarkCallFail(this)()

    fun markStatusOnSuccess() = BookingInteractorMarkCallSuccess(this)()
}
