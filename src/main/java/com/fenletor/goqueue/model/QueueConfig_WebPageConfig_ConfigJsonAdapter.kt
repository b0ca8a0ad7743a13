/*
 * Converts QueueConfig.WebPageConfig.Config to and from a JSON object with a boolean "enable" and
 * a string "webPage", mapped to isEnabled and url. fromJson gathers both into nullable locals,
 * skips unknown keys, and builds the Config only when both were present and non-null. toJson
 * always writes both keys.
 */
package com.fenletor.goqueue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("DEPRECATION")
class QueueConfig_WebPageConfig_ConfigJsonAdapter(moshi: Moshi) :
    JsonAdapter<QueueConfig.WebPageConfig.Config>() {
    /**
     * Position 0 is enable and position 1 is webPage, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("enable", "webPage")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
        emptySet(), "isEnabled")
    
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "url")

    override fun fromJson(reader: JsonReader): QueueConfig.WebPageConfig.Config {
        var isEnabled: Boolean? = null
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A JSON null for enable throws rather than defaulting to false.
                0 -> isEnabled = this.booleanAdapter.fromJson(reader) ?: throw
                    JsonDataException("Non-null value 'isEnabled' was null at ${reader.path}")
                1 -> url = this.stringAdapter.fromJson(reader) ?:
                    throw JsonDataException("Non-null value 'url' was null at ${reader.path}")
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object such as {"enable": true} with no webPage fails here on url.
        return QueueConfig.WebPageConfig.Config(
                isEnabled = isEnabled ?: throw JsonDataException("Required property 'isEnabled' missing at ${reader.path}"),
                url = url ?: throw JsonDataException("Required property 'url' missing at ${reader.path}")
        )
    }

    override fun toJson(writer: JsonWriter, value: QueueConfig.WebPageConfig.Config?) {
        // Nullable values need the nullSafe wrapper, which deals with null before this adapter is
        // called.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("enable")
        this.booleanAdapter.toJson(writer, value.isEnabled)
        writer.name("webPage")
        this.stringAdapter.toJson(writer, value.url)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(QueueConfig.WebPageConfig.Config)"
}
