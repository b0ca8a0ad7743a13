/*
 * A status change request for one reservation. Each Status carries its wire string, and init maps
 * such a string back to the Status.
 */
package com.fenletor.goqueue.model

/**
 * status goes out as its value through ReservationStatusAdapter.
 */
data class EditReservationStatusParams(
        val id: String,
        val status: Status
) {
    enum class Status(val value: String) {
        Waiting("waiting"),
        Arrived("arrived"),
        Cancelled("cancelled"),
        NoShowed("noShow"),
        CallSuccess("callSuccess"),
        CallFail("callFail");

        companion object {
            private val values = values().associateBy { it.value }

            /**
             * An unknown string makes requireNotNull throw IllegalArgumentException.
             */
            fun init(value: String): Status = requireNotNull(values[value])
        }
    }
}
