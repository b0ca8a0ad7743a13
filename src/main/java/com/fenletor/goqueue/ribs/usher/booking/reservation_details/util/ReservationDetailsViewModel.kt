/*
 * Immutable state objects for the reservation details screen, built only through the companion
 * factories. The init factory fills every field at once. The selectedDateChanged,
 * selectedTimeSlotChanged and selectedSpecialRequestsChanged factories each set just one field and
 * leave the rest null. Two nested data classes group the fields derived from a reservation and the
 * chosen time slot.
 */
package com.fenletor.goqueue.ribs.usher.booking.reservation_details.util

import com.fenletor.goqueue.model.Category
import com.fenletor.goqueue.model.Reservation
import com.fenletor.goqueue.model.TimePeriod
import org.threeten.bp.LocalDate

/**
 * Because this is a data class holding an IntArray, equals and hashCode compare
 * selectedSpecialRequests by array reference, not by contents.
 */
data class ReservationDetailsViewModel(
    val initialValue: InitialValue? = null,
    val selectedDate: LocalDate? = null,
    val timeSlotValue: TimeSlotValue? = null,
    val selectedSpecialRequests: IntArray? = null
) {
    companion object {
        fun init(
            name: String,
            tel: String,
            title: String,
            pax: String,
            reservation: Reservation?,
            selectedDate: LocalDate,
            timePeriod: TimePeriod?,
            category: Category?,
            time: String?,
            specialRequests: IntArray,
            specialRequestsEnabled: Boolean
        ) : ReservationDetailsViewModel {
            // A null reservation, as for a new booking, gives null refNo, member and status and
            // sets both remote flags to false through the elvis defaults. The name, tel, title and
            // pax values come from the caller, not from the reservation.
            val initialValue = InitialValue(
                refNo = reservation?.no,
                name = name,
                tel = tel,
                member = reservation?.memberId,
                title = title,
                pax = pax,
                status = reservation?.status,
                isCancelledRemotely = reservation?.isCancelledRemotely ?: false,
                isEditedRemotely = reservation?.isEditedRemotely ?: false,
                specialRequestsEnabled = specialRequestsEnabled

            )

            val timeSlotValue = TimeSlotValue(
                timePeriod,
                category,
                time
            )

            val viewModelState = ReservationDetailsViewModel(
                initialValue,
                selectedDate,
                timeSlotValue,
                specialRequests
            )

            return viewModelState
        }

        /**
         * The result carries only the new date; initialValue, timeSlotValue and
         * selectedSpecialRequests are all null. For example, selectedDateChanged(d) equals
         * ReservationDetailsViewModel(selectedDate = d).
         */
        fun selectedDateChanged(selectedDate: LocalDate) = ReservationDetailsViewModel(
            selectedDate = selectedDate
        )

        /**
         * Any of the three slot parts may be null, and they are wrapped in a TimeSlotValue even
         * when all three are null.
         */
        fun selectedTimeSlotChanged(
            timePeriod: TimePeriod?,
            category: Category?,
            time: String?
        ) = ReservationDetailsViewModel(
            timeSlotValue = TimeSlotValue(
                timePeriod = timePeriod,
                category = category,
                time = time
            )
        )

        fun selectedSpecialRequestsChanged(specialRequests: IntArray) = ReservationDetailsViewModel(
            selectedSpecialRequests = specialRequests
        )
    }

    /**
     * Values taken from the caller and the optional reservation when the screen is set up.
     */
    data class InitialValue(
        val refNo: String?,
        val name: String,
        val tel: String,
        val member: String?,
        val title: String,
        val pax: String,
        val status: Reservation.Status?,
        val isCancelledRemotely: Boolean,
        val isEditedRemotely: Boolean,
        val specialRequestsEnabled: Boolean
    )

    data class TimeSlotValue(
        val timePeriod: TimePeriod?,
        val category: Category?,
        val time: String?
    )
}
