/*
 * Works as an RxJava mapping step that turns grouped reservations into adapter rows and a count.
 */
package com.fenletor.goqueue.ribs.usher.booking

import com.fenletor.goqueue.model.Reservation
import com.fenletor.goqueue.ribs.usher.booking.util.ReservationsAdapter
import com.fenletor.goqueue.ribs.usher.booking.util.Timeline
import io.reactivex.functions.Function

// Flattens grouped reservations into a list with a timeline header per group, plus the reservation count.
internal object BookingInteractorFlattenReservations
    : Function<Map<String, Array<Reservation>>, Pair<Array<ReservationsAdapter.ViewHolderData>, Int>> {
    override fun apply(t: Map<String, Array<Reservation>>): Pair<Array<ReservationsAdapter.ViewHolderData>, Int> {
        val list = arrayListOf<ReservationsAdapter.ViewHolderData>()
        var total = 0

        // Groups come out in the map's iteration order, so {"10:00": [a, b], "11:00": [c]} yields
        // Timeline("10:00"), a, b, Timeline("11:00"), c.
        t.forEach { entry ->
            list.add(Timeline(entry.key))
            list.addAll(entry.value)

            // Headers are not counted, so that example totals 3, and an empty map gives an empty
            // array and 0.
            total += entry.value.size
        }

        return list.toTypedArray() to total
    }
}
