/*
 * Converts Customize to and from a JSON object with the keys client and clientBackgroundImage,
 * skipping any other key. client must be present and non-null, or JsonDataException is thrown.
 * clientBackgroundImage may be missing or null, and both cases read as null.
 */
package com.fenletor.goqueue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.fenletor.goqueue.model.style.ClientStyle

class CustomizeJsonAdapter(moshi: Moshi) : JsonAdapter<Customize>() {

    private val options = JsonReader.Options.of("client", "clientBackgroundImage")

    private val clientStyleAdapter: JsonAdapter<ClientStyle> = moshi.adapter(ClientStyle::class.java, emptySet(), "client")
    /**
     * This is the same String adapter typed as nullable; it returns null for a JSON null instead
     * of throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "clientBackgroundImage")

    override fun fromJson(reader: JsonReader): Customize {
        var _client: ClientStyle? = null
        var _clientBackgroundImage: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    _client = clientStyleAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'client' was null at ${reader.path}")
                // There is no null check here, so {"clientBackgroundImage": null} and a missing
                // key give the same result.
                1 ->
                    _clientBackgroundImage = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The check runs after the loop because client may appear after clientBackgroundImage.
        if (_client == null) {
            throw JsonDataException("Required property 'client' missing at ${reader.path}")
        }
        return Customize(_client, _clientBackgroundImage)
    }

    override fun toJson(writer: JsonWriter, value_: Customize?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("client")
        clientStyleAdapter.toJson(writer, value_.client)
        writer.name("clientBackgroundImage")
        // A null image is passed to the writer as a null value; whether its key appears in the
        // output depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.clientBackgroundImage)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Customize)"
    }
}
