/*
 * Converts SaveQuotaSettingsParams.Quota to and from a JSON object keyed "date" and "quota",
 * mapping those keys onto the dateTime and value properties. fromJson walks the object's names
 * once in any order, filling nullable locals and skipping unknown keys together with their values.
 * Only after endObject does it check that both keys were seen. toJson always writes both keys, in
 * the order date then quota.
 */
package com.fenletor.goqueue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SaveQuotaSettingsParams_QuotaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SaveQuotaSettingsParams.Quota>() {
    /**
     * Positions matter: selectName returns 0 for "date" and 1 for "quota", which must match the
     * when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("date", "quota")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "dateTime")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "value")

    override fun fromJson(reader: JsonReader): SaveQuotaSettingsParams.Quota {
        var dateTime: String? = null
        // This is a boxed Int so that an absent key can be told apart from a real quota of 0.
        var value_: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    dateTime = stringAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'dateTime' was null at " + reader.path)
                }
                1 -> {
                    // A JSON null fails here. For example, {"date":"x","quota":null} throws before
                    // construction is reached.
                    value_ = intAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'value_' was null at " + reader.path)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key raises JsonDataException with the reader path. A duplicate key overwrites
        // the earlier value.
        return SaveQuotaSettingsParams.Quota(
            dateTime = dateTime ?: throw JsonDataException("Required property 'dateTime' missing at " + reader.path),
            value = value_ ?: throw JsonDataException("Required property 'value_' missing at " + reader.path)
        )
    }

    override fun toJson(writer: JsonWriter, value: SaveQuotaSettingsParams.Quota?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("date")
        stringAdapter.toJson(writer, value.dateTime)
        writer.name("quota")
        intAdapter.toJson(writer, value.value)
        writer.endObject()
    }

    override fun toString(): String = buildString(51) {
            append("GeneratedJsonAdapter(").append("SaveQuotaSettingsParams.Quota").append(')')
        }
}
