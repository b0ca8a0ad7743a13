/*
 * Writes Ticket.IvrsStatus as its string value and reads it back through IvrsStatus.init. A null
 * status is written as an empty string.
 */
package com.fenletor.goqueue.model.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.fenletor.goqueue.model.Ticket

class IvrsStatusAdapter {
    @ToJson
    fun toJson(ivrsStatus: Ticket.IvrsStatus?): String {
        return ivrsStatus?.value.orEmpty()
    }

    @FromJson
    fun fromJson(value: String): Ticket.IvrsStatus? = Ticket.IvrsStatus.init(value)
}
