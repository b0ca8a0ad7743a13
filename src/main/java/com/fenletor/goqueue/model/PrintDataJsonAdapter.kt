/*
 * Reads and writes PrintData as a JSON object whose only field is the string "token", through a
 * string adapter taken from the given Moshi instance. fromJson matches each name against a
 * prebuilt options table, skips any other key, and builds PrintData once the object is closed.
 * toJson writes that same single key back, so its output reads back through fromJson.
 */
package com.fenletor.goqueue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("DEPRECATION")
class PrintDataJsonAdapter(moshi: Moshi) : JsonAdapter<PrintData>() {
    /**
     * Index 0 of this table is the value the when branch in fromJson maps to the token field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("token")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "token")

    override fun fromJson(reader: JsonReader): PrintData {
        var token: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // An explicit JSON null for token throws here at once, while the value is being
                // read.
                0 -> token = this.stringAdapter.fromJson(reader) ?: throw JsonDataException(
                            "Non-null value 'token' was null at ${reader.path}")
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A token key that never appeared is still null here and fails only now, after the whole
        // object has been read.
        return PrintData(
                token = token ?: throw JsonDataException("Required property 'token' missing at ${reader.path}")
        )
    }

    override fun toJson(writer: JsonWriter, value: PrintData?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        this.stringAdapter.toJson(writer, value.token)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PrintData)"
}
