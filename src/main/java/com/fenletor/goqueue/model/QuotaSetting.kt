/*
 * Mutable per-key Int quotas plus a stop-bookings flag; empty() starts with no quotas and bookings
 * open.
 */
package com.fenletor.goqueue.model

data class QuotaSetting(var quotas: HashMap<String, Int>,
                        var isStopBookings: Boolean) {


    companion object {

        fun empty(): QuotaSetting {
            return QuotaSetting(hashMapOf(), false)
        }

    }

}
