/*
 * Converts ToggleStopBookingsParams to and from a JSON object whose keys "date", "period" and
 * "full" feed the properties date, timePeriodCode and isStopBookings. fromJson reads the keys in
 * any order into nullable locals, rejects an explicit null at once, and skips unknown keys. Only
 * after the closing brace does it check that all three keys appeared. toJson writes the same three
 * keys in a fixed order through the same delegate adapters, so the JSON names differ from the
 * property names in both directions.
 */
package com.fenletor.goqueue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ToggleStopBookingsParamsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ToggleStopBookingsParams>() {

  /**
   * Indices 0, 1 and 2 here select the matching branches in fromJson, so reordering these names
   * changes which property each key fills.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("date", "period", "full")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "date")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "isStopBookings")

  override fun fromJson(reader: JsonReader): ToggleStopBookingsParams {
    var date: String? = null
    var timePeriodCode: String? = null
    var isStopBookings: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> date = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'date' was null at ${reader.path}")
        1 -> timePeriodCode = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'timePeriodCode' was null at ${reader.path}")
        2 -> isStopBookings = booleanAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'isStopBookings' was null at ${reader.path}")
        -1 -> {
          // An unmatched key such as {"x":5} is consumed name and value, so the loop keeps going
          // instead of failing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Checking for missing keys happens here rather than in the loop, because a key may arrive
    // after any other key.
    return ToggleStopBookingsParams(
        date = date ?: throw JsonDataException("Required property 'date' missing at ${reader.path}"),
        timePeriodCode = timePeriodCode ?: throw JsonDataException(
            "Required property 'timePeriodCode' missing at ${reader.path}"),
        isStopBookings = isStopBookings ?: throw JsonDataException(
            "Required property 'isStopBookings' missing at ${reader.path}")
    )
  }

  override fun toJson(writer: JsonWriter, value: ToggleStopBookingsParams?) {
    // The adapter itself refuses null, so nullable fields must go through nullSafe().
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("date")
    stringAdapter.toJson(writer, value.date)
    writer.name("period")
    stringAdapter.toJson(writer, value.timePeriodCode)
    writer.name("full")
    booleanAdapter.toJson(writer, value.isStopBookings)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ToggleStopBookingsParams)"
}
