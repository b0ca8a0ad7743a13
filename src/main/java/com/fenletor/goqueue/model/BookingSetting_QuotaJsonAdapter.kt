/*
 * Converts BookingSetting.Quota to and from a JSON object in which "date" maps to dateTime,
 * "period" maps to timePeriodCode and "quota" maps to size. All three properties are required and
 * non-null. A JSON null throws as soon as it is read, while an absent key throws after endObject,
 * when the object is built. One string adapter serves both text fields. Unknown keys are skipped,
 * and a repeated key keeps its last value. Writing emits all three JSON names in a fixed order.
 */
package com.fenletor.goqueue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BookingSetting_QuotaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BookingSetting.Quota>() {
    /**
     * Indices 0, 1 and 2 correspond to "date", "period" and "quota", and must match the branches
     * in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("date", "period", "quota")

    /**
     * This one adapter decodes both "date" and "period", because both are plain strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, 
        emptySet(), "dateTime")

    /**
     * Moshi's int adapter reads with nextInt, so a value such as 2.5 or one beyond Int range
     * raises JsonDataException instead of being truncated.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, 
        emptySet(), "size")

    override fun toString(): String = "GeneratedJsonAdapter(BookingSetting.Quota)"

    override fun fromJson(reader: JsonReader): BookingSetting.Quota {
        var dateTime: String? = null
        var timePeriodCode: String? = null
        var size: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // The string is kept exactly as received; no date parsing takes place here.
                    dateTime = stringAdapter.fromJson(reader)
                    if (dateTime == null) {
                        throw JsonDataException("Non-null value 'dateTime' was null at ${reader.path}")
                    }
                }
                1 -> {
                    timePeriodCode = stringAdapter.fromJson(reader)
                    if (timePeriodCode == null) {
                        throw JsonDataException("Non-null value 'timePeriodCode' was null at ${reader.path}")
                    }
                }
                2 -> {
                    size = intAdapter.fromJson(reader)
                    if (size == null) {
                        throw JsonDataException("Non-null value 'size' was null at ${reader.path}")
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required properties are checked only here, so keys may arrive in any order;
        // {"date":"d","quota":3} fails on timePeriodCode.
        return BookingSetting.Quota(
            dateTime = dateTime ?: throw JsonDataException("Required property 'dateTime' missing at ${reader.path}"),
            timePeriodCode = timePeriodCode ?: throw JsonDataException(
                "Required property 'timePeriodCode' missing at ${reader.path}"),
            size =
            size
                ?: throw JsonDataException("Required property 'size' missing at ${reader.path}")
        )
    }

    override fun toJson(writer: JsonWriter, value: BookingSetting.Quota?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Output uses the JSON names, not the property names, to match what fromJson expects.
        writer.name("date")
        stringAdapter.toJson(writer, value.dateTime)
        writer.name("period")
        stringAdapter.toJson(writer, value.timePeriodCode)
        writer.name("quota")
        intAdapter.toJson(writer, value.size)
        writer.endObject()
    }
}
