/*
 * A timeline row in the reservations list, holding its time as text.
 */
package com.fenletor.goqueue.ribs.usher.booking.util

data class Timeline(
        val time: String
) : ReservationsAdapter.ViewHolderData
