/*
 * Converts BookingSetting.FullBook to and from a JSON object in which "period" maps to
 * timePeriodCode and "full" maps to isFull. Both properties are required and non-null. An explicit
 * JSON null fails at once with the reader's path, while a missing key fails only after the whole
 * object has been read. Keys may come in any order, and unknown keys are skipped. Writing emits
 * the same two JSON names, so output read back through fromJson gives an equal object.
 */
package com.fenletor.goqueue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BookingSetting_FullBookJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BookingSetting.FullBook>() {
    /**
     * Index 0 is "period" and index 1 is "full"; these must line up with the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("period", "full")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "timePeriodCode")

    /**
     * Boolean's primitive class always exists, so the !! cannot fail here.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
        emptySet(), "isFull")

    override fun toString(): String = "GeneratedJsonAdapter(BookingSetting.FullBook)"

    override fun fromJson(reader: JsonReader): BookingSetting.FullBook {
        var timePeriodCode: String? = null
        var isFull: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    timePeriodCode = stringAdapter.fromJson(reader)
                    if (timePeriodCode == null) {
                        // For example, {"period": null} stops here, before any later key is read.
                        throw JsonDataException("Non-null value 'timePeriodCode' was null at ${reader.path}")
                    }
                }
                1 -> {
                    isFull = booleanAdapter.fromJson(reader)
                    if (isFull == null) {
                        throw JsonDataException("Non-null value 'isFull' was null at ${reader.path}")
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"period": "x"} with no "full" key reaches this point with isFull still
        // null and throws the missing-property error.
        return BookingSetting.FullBook(
            timePeriodCode = timePeriodCode ?: throw JsonDataException(
                "Required property 'timePeriodCode' missing at ${reader.path}"),
            isFull = isFull ?: throw JsonDataException("Required property 'isFull' missing at ${reader.path}")
        )
    }

    override fun toJson(writer: JsonWriter, value: BookingSetting.FullBook?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // JSON names differ from the Kotlin property names, so they are written out literally to
        // mirror the options table.
        writer.name("period")
        stringAdapter.toJson(writer, value.timePeriodCode)
        writer.name("full")
        booleanAdapter.toJson(writer, value.isFull)
        writer.endObject()
    }
}
