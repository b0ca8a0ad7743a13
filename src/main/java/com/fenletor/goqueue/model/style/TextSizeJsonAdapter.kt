/*
 * Reads and writes TextSize as a JSON object with the float fields tc and en, both through Moshi's
 * unqualified Float adapter. fromJson matches names against a prebuilt options list, ignores
 * unknown keys, and throws JsonDataException for a null or missing field. toJson writes tc then en
 * and refuses null.
 */
package com.fenletor.goqueue.model.style

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TextSizeJsonAdapter(moshi: Moshi) : JsonAdapter<TextSize>() {
    private val options: JsonReader.Options = JsonReader.Options.of("tc", "en")

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
        emptySet(), "tc")

    override fun fromJson(reader: JsonReader): TextSize {
        var tc: Float? = null
        var en: Float? = null
        reader.beginObject()
        // Example: {"en":12.5,"x":true,"tc":14} gives index 1 for en, then -1 for x, whose name
        // and value are skipped, then 0 for tc, producing TextSize(tc=14.0, en=12.5); without tc,
        // the check after endObject throws.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> tc = floatAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'tc' was null at ${reader.path}")
                1 -> en = floatAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'en' was null at ${reader.path}")
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TextSize(
            tc = tc ?: throw JsonDataException("Required property 'tc' missing at ${reader.path}"),
            en = en ?: throw JsonDataException("Required property 'en' missing at ${reader.path}")
        )
    }

    /**
     * Callers that may pass null must wrap this adapter with nullSafe(), which writes a JSON null
     * itself instead of calling this method.
     */
    override fun toJson(writer: JsonWriter, value: TextSize?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tc")
        floatAdapter.toJson(writer, value.tc)
        writer.name("en")
        floatAdapter.toJson(writer, value.en)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TextSize)"
}
