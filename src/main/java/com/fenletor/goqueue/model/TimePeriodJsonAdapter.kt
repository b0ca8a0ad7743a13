/*
 * Reads and writes TimePeriod JSON under the same keys as its Json annotations. fromJson walks the
 * object's keys and matches each against options by index. It stores each value in a nullable
 * local, then builds TimePeriod, throwing JsonDataException when a required key is absent or
 * explicitly null. getFrom is stored in availableTime and from in startTime. toJson writes all
 * nine keys in one fixed order.
 */
package com.fenletor.goqueue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class TimePeriodJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TimePeriod>() {
    /**
     * The position of each name here is the index that the when branches in fromJson switch on, so
     * reordering this list requires renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "label", "getFrom",
        "getTo", "from", "to", "categories", "preAvailableMsg", "icon")

    /**
     * One adapter serves all five required string fields, both for reading and for writing.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "code")

    private val labelAdapter: JsonAdapter<Label> = moshi.adapter(Label::class.java, emptySet(),
        "name")

    private val arrayOfStringAdapter: JsonAdapter<Array<String>> =
        moshi.adapter(Types.arrayOf(String::class.java), emptySet(), "categoryCodes")

    /**
     * Both Label adapters come from the same Label class; only the declared nullability differs,
     * so a JSON null here is accepted instead of failing a null check.
     */
    private val nullableLabelAdapter: JsonAdapter<Label?> = moshi.adapter(Label::class.java,
        emptySet(), "preAvailableMsg")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "iconUrl")

    override fun fromJson(reader: JsonReader): TimePeriod {
        var code: String? = null
        var name: Label? = null
        var availableTime: String? = null
        var unavailableTime: String? = null
        var startTime: String? = null
        var endTime: String? = null
        var categoryCodes: Array<String>? = null
        var preAvailableMsg: Label? = null
        var iconUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the matching index in options, or -1 for a key not listed. A
            // repeated key simply overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null fails here at once, while a key that never appears is
                    // only detected when the object is built below.
                    code = stringAdapter.fromJson(reader) ?: throw
                            JsonDataException("Non-null value 'code' was null at ${reader.path}")
                }
                1 -> {
                    name = labelAdapter.fromJson(reader) ?: throw
                            JsonDataException("Non-null value 'name' was null at ${reader.path}")
                }
                2 -> {
                    availableTime = stringAdapter.fromJson(reader) ?: throw
                            JsonDataException("Non-null value 'availableTime' was null at ${reader.path}")
                }
                3 -> {
                    unavailableTime = stringAdapter.fromJson(reader) ?: throw
                            JsonDataException("Non-null value 'unavailableTime' was null at ${reader.path}")
                }
                4 -> {
                    startTime = stringAdapter.fromJson(reader) ?: throw
                            JsonDataException("Non-null value 'startTime' was null at ${reader.path}")
                }
                5 -> {
                    endTime = stringAdapter.fromJson(reader) ?: throw
                            JsonDataException("Non-null value 'endTime' was null at ${reader.path}")
                }
                6 -> {
                    categoryCodes = arrayOfStringAdapter.fromJson(reader) ?: throw
                            JsonDataException("Non-null value 'categoryCodes' was null at ${reader.path}")
                }
                // The two optional fields take null either from a JSON null or from the key being
                // absent.
                7 -> {
                    preAvailableMsg = nullableLabelAdapter.fromJson(reader)
                }
                8 -> {
                    iconUrl = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each required local still null at this point means its key never appeared, and the error
        // reports the reader's path after the object has closed.
        return TimePeriod(
            code = code ?: throw JsonDataException("Required property 'code' missing at ${reader.path}"),
            name = name ?: throw JsonDataException("Required property 'name' missing at ${reader.path}"),
            availableTime = availableTime ?: throw JsonDataException(
                "Required property 'availableTime' missing at ${reader.path}"),
            unavailableTime = unavailableTime ?: throw JsonDataException(
                "Required property 'unavailableTime' missing at ${reader.path}"),
            startTime = startTime ?: throw JsonDataException(
                "Required property 'startTime' missing at ${reader.path}"),
            endTime = endTime ?: throw JsonDataException("Required property 'endTime' missing at ${reader.path}"),
            categoryCodes = categoryCodes ?: throw JsonDataException(
                "Required property 'categoryCodes' missing at ${reader.path}"),
            preAvailableMsg = preAvailableMsg,
            iconUrl = iconUrl
        )
    }

    /**
     * A null value throws instead of writing JSON null; callers needing nulls must use the
     * nullSafe wrapper.
     */
    override fun toJson(writer: JsonWriter, value: TimePeriod?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.name("label")
        labelAdapter.toJson(writer, value.name)
        writer.name("getFrom")
        stringAdapter.toJson(writer, value.availableTime)
        writer.name("getTo")
        stringAdapter.toJson(writer, value.unavailableTime)
        writer.name("from")
        stringAdapter.toJson(writer, value.startTime)
        writer.name("to")
        stringAdapter.toJson(writer, value.endTime)
        writer.name("categories")
        arrayOfStringAdapter.toJson(writer, value.categoryCodes)
        // Optional fields are written through the nullable adapters, so their keys are emitted
        // even when the values are null.
        writer.name("preAvailableMsg")
        nullableLabelAdapter.toJson(writer, value.preAvailableMsg)
        writer.name("icon")
        nullableStringAdapter.toJson(writer, value.iconUrl)
        writer.endObject()
    }

    override fun toString(): String = StringBuilder(33)
        .append("GeneratedJsonAdapter(").append("TimePeriod").append(')')
        .toString()
}
