/*
 * Reads and writes a Label as a JSON object with the string fields tc, en and sc. fromJson
 * collects each field by name into a local and rejects an explicit null at once. It builds the
 * Label only after the object closes, so a missing field is reported there. toJson writes the
 * three fields in a fixed order and refuses a null Label.
 */
package com.fenletor.goqueue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LabelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Label>() {
    /**
     * selectName returns 0, 1 and 2 for tc, en and sc, and the when below relies on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("tc", "en", "sc")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "tc")

    override fun toString(): String = "GeneratedJsonAdapter(Label)"

    override fun fromJson(reader: JsonReader): Label {
        var tc: String? = null
        var en: String? = null
        var sc: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // If a name repeats, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> tc = stringAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'tc' was null at " + reader.path)
                1 -> en = stringAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'en' was null at " + reader.path)
                2 -> sc = stringAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'sc' was null at " + reader.path)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"tc":"a","en":"b"} throws here with the sc message, because an absent key
        // never reaches the when.
        return Label(
            tc = tc ?: throw JsonDataException("Required property 'tc' missing at " + reader.path),
            en = en ?: throw JsonDataException("Required property 'en' missing at " + reader.path),
            sc = sc ?: throw JsonDataException("Required property 'sc' missing at " + reader.path)
        )
    }

    override fun toJson(writer: JsonWriter, value: Label?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tc")
        stringAdapter.toJson(writer, value.tc)
        writer.name("en")
        stringAdapter.toJson(writer, value.en)
        writer.name("sc")
        stringAdapter.toJson(writer, value.sc)
        writer.endObject()
    }
}
