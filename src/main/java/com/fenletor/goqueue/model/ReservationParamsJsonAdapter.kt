/*
 * Converts between JSON objects and ReservationParams, reading eight keys into nullable locals and
 * building the object once the closing brace is reached. Plain strings share two adapters: one
 * allows null and is used for id, the other rejects null and covers the rest. The booking date and
 * special requests each use an adapter chosen by the qualifier annotation on its own field. Only
 * id may be absent or null, and writing emits all eight keys in the order of the options list.
 */
package com.fenletor.goqueue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.fenletor.goqueue.model.adapter.DateTimeString
import com.fenletor.goqueue.model.adapter.SpecialRequestsString
import org.threeten.bp.LocalDateTime

/**
 * This class is used to map returned json into [ReservationParams]
 */
class ReservationParamsJsonAdapter(moshi: Moshi) : JsonAdapter<ReservationParams>() {
    /**
     * Each key's position in this list is its case number in fromJson, so bookingDate is 5 and
     * specialRequest is 7; new keys must be appended, or the cases renumbered to match.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("id", "name", "tel", "title", "pax", "bookingDate", "category",
                    "specialRequest")
    /**
     * Used only for id, so reading a null gives null instead of an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * Shared by name, tel, title, pax and category; the "name" label only appears in Moshi's error
     * messages.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "name")
    // qualifiers are read back from these fields by name
    @field:DateTimeString
    private val localDateTimeAtDateTimeStringAdapter: JsonAdapter<LocalDateTime> =
            moshi.adapter(LocalDateTime::class.java,
                    Types.getFieldJsonQualifierAnnotations(javaClass,
                            "localDateTimeAtDateTimeStringAdapter"),
                    "dateTime")
    /**
     * The field use-site target puts the annotation on the backing field, where
     * getFieldJsonQualifierAnnotations looks for it. The string literal must match the field name,
     * and Moshi must have an IntArray adapter registered for this qualifier, otherwise
     * construction throws.
     */
    @field:SpecialRequestsString
    private val intArrayAtSpecialRequestsStringAdapter: JsonAdapter<IntArray> =
            moshi.adapter(IntArray::class.java,
                    Types.getFieldJsonQualifierAnnotations(javaClass,
                            "intArrayAtSpecialRequestsStringAdapter"),
                    "specialRequests")

    override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(").append("ReservationParams").append(')')
    }

    override fun fromJson(reader: JsonReader): ReservationParams {
        var id: String? = null
        var name: String? = null
        var tel: String? = null
        var title: String? = null
        var pax: String? = null
        var dateTime: LocalDateTime? = null
        var categoryCode: String? = null
        var specialRequests: IntArray? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName does not consume an unmatched name, so both the name and its
                    // value are skipped to ignore an unknown key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A missing id and an explicit null both leave id null, and the constructor
                    // accepts that.
                    id = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                            "Non-null value 'name' was null at ${reader.path}")
                }
                2 -> {
                    tel = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                            "Non-null value 'tel' was null at ${reader.path}")
                }
                3 -> {
                    title = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                            "Non-null value 'title' was null at ${reader.path}")
                }
                4 -> {
                    pax = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                            "Non-null value 'pax' was null at ${reader.path}")
                }
                5 -> {
                    // The string format accepted for bookingDate is set by the
                    // DateTimeString-qualified adapter, not here; this line only rejects a JSON
                    // null.
                    dateTime = localDateTimeAtDateTimeStringAdapter.fromJson(reader) ?:
                            throw JsonDataException("Non-null value 'dateTime' was null at ${reader.path}")
                }
                6 -> {
                    categoryCode = stringAdapter.fromJson(reader) ?:
                            throw JsonDataException("Non-null value 'categoryCode' was null at ${reader.path}")
                }
                7 -> {
                    // The qualified adapter turns the specialRequest value into integers; this
                    // line only rejects null.
                    specialRequests = intArrayAtSpecialRequestsStringAdapter.fromJson(reader)
                            ?: throw JsonDataException(
                                    "Non-null value 'specialRequests' was null at ${reader.path}")
                }
            }
        }
        reader.endObject()
        // This runs after endObject, so a key that never appeared is reported as missing here,
        // while a key sent as null has already failed inside the loop.
        return ReservationParams(id = id, name = name ?: throw JsonDataException(
                "Required property 'name' missing at ${reader.path}"), tel = tel ?: throw JsonDataException(
                "Required property 'tel' missing at ${reader.path}"), title =
                title ?: throw JsonDataException("Required property 'title' missing at ${reader.path}"), pax = pax ?:
                throw JsonDataException("Required property 'pax' missing at ${reader.path}"),
                dateTime = dateTime ?:
                        throw JsonDataException("Required property 'dateTime' missing at ${reader.path}"),
                categoryCode = categoryCode ?:
                        throw JsonDataException("Required property 'categoryCode' missing at ${reader.path}"),
                specialRequests = specialRequests ?:
                        throw JsonDataException("Required property 'specialRequests' missing at ${reader.path}"))
    }

    override fun toJson(writer: JsonWriter, value: ReservationParams?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
        }
        writer.beginObject()
        writer.name("id")
        // With the writer's serializeNulls off, which is the default, a null id writes neither the
        // name nor the value, so the key is left out.
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("tel")
        stringAdapter.toJson(writer, value.tel)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("pax")
        stringAdapter.toJson(writer, value.pax)
        writer.name("bookingDate")
        localDateTimeAtDateTimeStringAdapter.toJson(writer, value.dateTime)
        writer.name("category")
        stringAdapter.toJson(writer, value.categoryCode)
        writer.name("specialRequest")
        // The same qualified adapter decides how the IntArray appears in JSON, matching how it is
        // read.
        intArrayAtSpecialRequestsStringAdapter.toJson(writer, value.specialRequests)
        writer.endObject()
    }
}
