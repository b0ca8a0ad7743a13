/*
 * Converts SystemStatusResponse to and from a JSON object whose only known key is "systemStatus".
 * Reading and writing that value are handed to whatever adapter Moshi returns for SystemStatus.
 * Unknown keys are skipped. A missing key, or one whose value is null, raises JsonDataException.
 */
package com.fenletor.goqueue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SystemStatusResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SystemStatusResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("systemStatus")

    /**
     * An empty annotation set asks Moshi for the unqualified SystemStatus adapter. The field-level
     * BooleanInt handling is therefore left to that adapter.
     */
    private val systemStatusAdapter: JsonAdapter<SystemStatus> =
        moshi.adapter(
            SystemStatus::class.java,
            emptySet(),
            "systemStatus",
        )

    /**
     * Reads one object, keeping the last systemStatus value if the key repeats. The object is
     * checked for completeness only after it closes.
     */
    override fun fromJson(reader: JsonReader): SystemStatusResponse {
        var systemStatus: SystemStatus? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The nested object is read in full by systemStatusAdapter, so any error raised
                // there surfaces from this call.
                0 -> {
                    // deserialize "systemStatus" using systemStatusAdapter
                    systemStatus =
                        systemStatusAdapter.fromJson(
                            reader,
                        ) ?: throw JsonDataException(
                            "Non-null value 'systemStatus' was null at ${reader.path}",
                        )
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Any other top-level key is consumed along with its value and then ignored.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Throws if no "systemStatus" key was present in the object.
        return SystemStatusResponse(
            systemStatus =
                systemStatus
                    ?: throw JsonDataException(
                        "Required property 'systemStatus' missing at ${reader.path}",
                    ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: SystemStatusResponse?,
    ) {
        // Null input is refused, just as in SystemStatusJsonAdapter.toJson.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("systemStatus")
        systemStatusAdapter.toJson(writer, value.systemStatus)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SystemStatusResponse)"
}
