/*
 * Converts ReprintTicketParams to and from a JSON object keyed group, ticketNo and source.
 * fromJson matches each key against the shared options table, whose index order picks the local to
 * fill, and skips unknown keys. Every property must be present and non-null, otherwise a
 * JsonDataException is thrown. toJson writes the three keys in a fixed order and rejects a null
 * value.
 */
package com.fenletor.goqueue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ReprintTicketParamsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReprintTicketParams>() {
    /**
     * The order here must match the when branches in fromJson: 0 is group, 1 is ticketNo, 2 is
     * source.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("group", "ticketNo", "source")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
        "queueIndex")

    /**
     * One String adapter serves both digits and source.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "digits")

    override fun fromJson(reader: JsonReader): ReprintTicketParams {
        var queueIndex: Int? = null
        var digits: String? = null
        var source: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that appears twice overwrites the earlier value, and an explicit JSON null
                // fails here rather than at the missing-property check below.
                0 -> queueIndex = intAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'queueIndex' was null at ${reader.path}")
                1 -> digits = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'digits' was null at ${reader.path}")
                2 -> source = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'source' was null at ${reader.path}")
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are reported only after endObject, once every key in the object has been
        // seen.
        return ReprintTicketParams(
            queueIndex = queueIndex ?: throw JsonDataException("Required property 'queueIndex' missing at ${reader.path}"),
            digits = digits ?: throw JsonDataException("Required property 'digits' missing at ${reader.path}"),
            source = source ?: throw JsonDataException("Required property 'source' missing at ${reader.path}")
        )
    }

    override fun toJson(writer: JsonWriter, value: ReprintTicketParams?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("group")
        intAdapter.toJson(writer, value.queueIndex)
        writer.name("ticketNo")
        stringAdapter.toJson(writer, value.digits)
        writer.name("source")
        stringAdapter.toJson(writer, value.source)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ReprintTicketParams)"
}
