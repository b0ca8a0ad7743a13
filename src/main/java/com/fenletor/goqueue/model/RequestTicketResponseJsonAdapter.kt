/*
 * Converts between JSON objects and RequestTicketResponse, renaming the keys response, printData
 * and ticketData to status, print and ticket. Each value goes through an adapter taken from the
 * Moshi instance at construction, so Moshi must already be able to handle PrintData and Ticket.
 * Reading collects values into nullable locals, ignores unknown keys, and builds the object only
 * after the closing brace. Writing emits the three keys in a fixed order.
 */
package com.fenletor.goqueue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * This class is used to map returned json into [RequestTicketResponse]
 */
class RequestTicketResponseJsonAdapter(moshi: Moshi) : JsonAdapter<RequestTicketResponse>() {
    /**
     * Indexes 0, 1 and 2 in this list are the case numbers used in fromJson, so the keys must stay
     * in this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("response", "printData", "ticketData")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "status")
    private val printDataAdapter: JsonAdapter<PrintData> = moshi.adapter(PrintData::class.java, emptySet(), "print")
    private val ticketAdapter: JsonAdapter<Ticket> = moshi.adapter(Ticket::class.java, emptySet(), "ticket")

    override fun toString(): String = buildString(60) {
        append("GeneratedJsonAdapter(").append("RequestTicketResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): RequestTicketResponse {
        var status: String? = null
        var print: PrintData? = null
        var ticket: Ticket? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName leaves an unmatched name unread, so the name is skipped before
                    // its value; this way unknown keys are ignored instead of failing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null fails here, while a missing key is only caught when
                    // the object is built; a repeated key overwrites the earlier value, so the
                    // last one wins.
                    status = stringAdapter.fromJson(reader)
                            ?: throw JsonDataException("Non-null value 'status' was null at ${reader.path}")
                }
                1 -> {
                    print = printDataAdapter.fromJson(reader)
                            ?: throw JsonDataException("Non-null value 'print' was null at ${reader.path}")
                }
                2 -> {
                    ticket = ticketAdapter.fromJson(reader)
                            ?: throw JsonDataException("Non-null value 'ticket' was null at ${reader.path}")
                }
            }
        }
        reader.endObject()
        // If any of the three keys is absent, for example an object with only response and
        // printData, this throws and names the missing property.
        return RequestTicketResponse(
            status = status ?: throw JsonDataException("Required property 'status' missing at ${reader.path}"),
            print = print ?: throw JsonDataException("Required property 'print' missing at ${reader.path}"),
            ticket = ticket ?: throw JsonDataException("Required property 'ticket' missing at ${reader.path}")
        )
    }

    override fun toJson(writer: JsonWriter, value: RequestTicketResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("response")
        stringAdapter.toJson(writer, value.status)
        writer.name("printData")
        printDataAdapter.toJson(writer, value.print)
        writer.name("ticketData")
        ticketAdapter.toJson(writer, value.ticket)
        writer.endObject()
    }
}
