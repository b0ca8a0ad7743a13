/*
 * Declares two Rx streams of booking data: reservations and quota settings, each grouped under two
 * levels of string keys.
 */
package com.fenletor.goqueue.ribs.usher.util

import com.fenletor.goqueue.model.QuotaSetting
import com.fenletor.goqueue.model.Reservation
import io.reactivex.Observable

interface BookingDataSource {
    fun booking(): Observable<Map<String, Map<String, Array<Reservation>>>>
    fun quotaSettings(): Observable<Map<String, Map<String, QuotaSetting>>>
}
