/*
 * Reads and writes SaveQuotaSettingsParams as a JSON object with a single "quotas" array, handing
 * each element to whatever Quota adapter the Moshi instance resolves. fromJson keeps the field in
 * a nullable local while scanning names and builds the object only once the whole object has been
 * consumed. toJson writes the same single key.
 */
package com.fenletor.goqueue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SaveQuotaSettingsParamsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SaveQuotaSettingsParams>() {
    /**
     * selectName returns index 0 for "quotas" and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("quotas")

    /**
     * The element type is resolved through the Moshi instance, so Quota elements use whatever
     * adapter that instance registers.
     */
    private val arrayOfQuotaAdapter: JsonAdapter<Array<SaveQuotaSettingsParams.Quota>> =
        moshi.adapter(Types.arrayOf(SaveQuotaSettingsParams.Quota::class.java), emptySet(),
            "quotas")

    override fun fromJson(reader: JsonReader): SaveQuotaSettingsParams {
        var quotas: Array<SaveQuotaSettingsParams.Quota>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is rejected here. A missing key is a separate case and
                    // fails only at construction.
                    quotas = arrayOfQuotaAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'quotas' was null at " + reader.path)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If "quotas" appears twice, the last value read wins, because each match overwrites the
        // local.
        return SaveQuotaSettingsParams(
            quotas = quotas ?: throw JsonDataException("Required property 'quotas' missing at " + reader.path)
        )
    }

    override fun toJson(writer: JsonWriter, value: SaveQuotaSettingsParams?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("quotas")
        arrayOfQuotaAdapter.toJson(writer, value.quotas)
        writer.endObject()
    }

    override fun toString(): String = buildString(46) {
            append("GeneratedJsonAdapter(").append("SaveQuotaSettingsParams").append(')')
        }
}
