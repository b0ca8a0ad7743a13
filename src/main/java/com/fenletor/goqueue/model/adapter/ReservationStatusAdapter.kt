/*
 * Writes EditReservationStatusParams.Status as its value string and reads it back through
 * Status.init, so both directions share one mapping.
 */
package com.fenletor.goqueue.model.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.fenletor.goqueue.model.EditReservationStatusParams

class ReservationStatusAdapter {
    @ToJson
    fun toJson(value: EditReservationStatusParams.Status): String = value.value

    @FromJson
    fun fromJson(value: String): EditReservationStatusParams.Status = EditReservationStatusParams.Status.init(value)
}
