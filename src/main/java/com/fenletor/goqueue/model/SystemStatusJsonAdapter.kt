/*
 * Converts SystemStatus to and from a JSON object with six keys, using a single
 * BooleanInt-qualified Boolean adapter for every field. fromJson walks the object's names, matches
 * each against the options table by index, and stores the decoded value in a nullable local. Only
 * after the object closes are the locals checked, so a missing key and a key whose value decodes
 * to null fail with different messages. toJson writes the same six keys in a fixed order. The
 * options order, the when branches and the toJson order must stay in step.
 */
package com.fenletor.goqueue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.fenletor.goqueue.model.adapter.BooleanInt

class SystemStatusJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SystemStatus>() {
    /**
     * selectName returns the position of a matched name in this list, so "service" is 0 and
     * "callAssist" is 5. Reordering it without reordering the when branches would store values in
     * the wrong properties.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "service",
            "remote",
            "break",
            "sufficient",
            "queuingQuota",
            "callAssist",
        )

    /**
     * The field use-site target puts BooleanInt on the backing Java field, which is where
     * getFieldJsonQualifierAnnotations looks. The annotations found are passed to moshi.adapter so
     * it returns the adapter registered for that qualifier. The last argument is a field name that
     * Moshi uses only in messages, and this one adapter serves all six properties.
     */
    @field:BooleanInt
    private val booleanAtBooleanIntAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.java,
            Types.getFieldJsonQualifierAnnotations(javaClass, "booleanAtBooleanIntAdapter"),
            "isServiceEnabled",
        )

    override fun fromJson(reader: JsonReader): SystemStatus {
        // A null local means the key has not been read yet. If a key appears twice, the later
        // value overwrites the earlier one.
        var isServiceEnabled: Boolean? = null
        var isRemoteQueuingEnabled: Boolean? = null
        var isBreakTime: Boolean? = null
        var isSufficientSeat: Boolean? = null
        var isQueuingQuotaExceeded: Boolean? = null
        var isCallAssistEnabled: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For example, the key "break" matches index 2 and sets isBreakTime. A name not in
            // options returns -1.
            when (reader.selectName(options)) {
                // A value that decodes to null throws here straight away rather than being left as
                // missing.
                0 -> {
                    // deserialize "service" using booleanAtBooleanIntAdapter
                    isServiceEnabled =
                        booleanAtBooleanIntAdapter.fromJson(reader)
                            ?: throw JsonDataException(
                                "Non-null value 'isServiceEnabled' was null at ${reader.path}",
                            )
                }

                1 -> {
                    // deserialize "remote" using booleanAtBooleanIntAdapter
                    isRemoteQueuingEnabled =
                        booleanAtBooleanIntAdapter.fromJson(reader)
                            ?: throw JsonDataException(
                                "Non-null value 'isRemoteQueuingEnabled' was null at ${reader.path}",
                            )
                }

                2 -> {
                    // deserialize "break" using booleanAtBooleanIntAdapter
                    isBreakTime =
                        booleanAtBooleanIntAdapter.fromJson(reader)
                            ?: throw JsonDataException(
                                "Non-null value 'isBreakTime' was null at ${reader.path}",
                            )
                }

                3 -> {
                    // deserialize "sufficient" using booleanAtBooleanIntAdapter
                    isSufficientSeat =
                        booleanAtBooleanIntAdapter.fromJson(reader)
                            ?: throw JsonDataException(
                                "Non-null value 'isSufficientSeat' was null at ${reader.path}",
                            )
                }

                4 -> {
                    // deserialize "queuingQuota" using booleanAtBooleanIntAdapter
                    isQueuingQuotaExceeded =
                        booleanAtBooleanIntAdapter.fromJson(reader)
                            ?: throw JsonDataException(
                                "Non-null value 'isQueuingQuotaExceeded' was null at " +
                                    "${reader.path}",
                            )
                }

                5 -> {
                    // deserialize "callAssist" using booleanAtBooleanIntAdapter
                    isCallAssistEnabled =
                        booleanAtBooleanIntAdapter.fromJson(reader)
                            ?: throw JsonDataException(
                                "Non-null value 'isCallAssistEnabled' was null at " +
                                    "${reader.path}",
                            )
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are skipped together with their whole value, even a nested one,
                    // so extra fields in the payload do not cause a failure.
                    reader.skipValue()
                }
            }
        }
        // endObject consumes the closing brace. The reader then sits after this object, ready for
        // a parent adapter to continue.
        reader.endObject()
        // Each elvis throws if its key never appeared. The first missing property in declaration
        // order is the one reported.
        return SystemStatus(
            isServiceEnabled =
                isServiceEnabled
                    ?: throw JsonDataException(
                        "Required property 'isServiceEnabled' missing at ${reader.path}",
                    ),
            isRemoteQueuingEnabled =
                isRemoteQueuingEnabled
                    ?: throw JsonDataException(
                        "Required property 'isRemoteQueuingEnabled' missing at ${reader.path}",
                    ),
            isBreakTime =
                isBreakTime
                    ?: throw JsonDataException(
                        "Required property 'isBreakTime' missing at ${reader.path}",
                    ),
            isSufficientSeat =
                isSufficientSeat
                    ?: throw JsonDataException(
                        "Required property 'isSufficientSeat' missing at ${reader.path}",
                    ),
            isQueuingQuotaExceeded =
                isQueuingQuotaExceeded
                    ?: throw JsonDataException(
                        "Required property 'isQueuingQuotaExceeded' missing at ${reader.path}",
                    ),
            isCallAssistEnabled =
                isCallAssistEnabled
                    ?: throw JsonDataException(
                        "Required property 'isCallAssistEnabled' missing at ${reader.path}",
                    ),
        )
    }

    /**
     * Writes every property unconditionally, with no null handling inside, because the Boolean
     * values cannot be null.
     */
    override fun toJson(
        writer: JsonWriter,
        value: SystemStatus?,
    ) {
        // A null value is rejected rather than written as JSON null. The message points to
        // nullSafe() for callers that need nulls.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("service")
        booleanAtBooleanIntAdapter.toJson(writer, value.isServiceEnabled)
        writer.name("remote")
        booleanAtBooleanIntAdapter.toJson(writer, value.isRemoteQueuingEnabled)
        writer.name("break")
        booleanAtBooleanIntAdapter.toJson(writer, value.isBreakTime)
        writer.name("sufficient")
        booleanAtBooleanIntAdapter.toJson(writer, value.isSufficientSeat)
        writer.name("queuingQuota")
        booleanAtBooleanIntAdapter.toJson(writer, value.isQueuingQuotaExceeded)
        writer.name("callAssist")
        booleanAtBooleanIntAdapter.toJson(writer, value.isCallAssistEnabled)
        writer.endObject()
    }

    /**
     * Used when Moshi names this adapter in messages or when the adapter is printed.
     */
    override fun toString(): String = "GeneratedJsonAdapter(SystemStatus)"
}
