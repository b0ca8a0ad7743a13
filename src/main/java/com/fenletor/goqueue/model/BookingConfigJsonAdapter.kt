/*
 * Moshi adapter that reads and writes BookingConfig with the JSON keys bookingEnable,
 * bookingDefaultQuota, bookingMaxDays and bookingIntervalInMins. fromJson collects each field into
 * a nullable local while scanning the object, then builds the data class only after endObject. It
 * throws JsonDataException when a value is null or a key is missing. toJson writes the four keys
 * in a fixed order, using the same delegate adapters obtained from the Moshi instance at
 * construction.
 */
package com.fenletor.goqueue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class BookingConfigJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BookingConfig>() {
  /**
   * selectName returns the position in this list, so this order must match the 0 to 3 branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("bookingEnable",
      "bookingDefaultQuota", "bookingMaxDays", "bookingIntervalInMins")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "isEnabled")

  private val mapOfStringIntArrayAdapter: JsonAdapter<Map<String, IntArray>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      IntArray::class.java), emptySet(), "defaultQuotas")

  /**
   * One adapter serves both daysAdvanceBooking and timeSlotIntervalInMin.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "daysAdvanceBooking")

  override fun fromJson(reader: JsonReader): BookingConfig {
    // Null here means the key has not been seen yet; a key repeated in the input simply overwrites
    // the earlier value.
    var isEnabled: Boolean? = null
    var defaultQuotas: Map<String, IntArray>? = null
    var daysAdvanceBooking: Int? = null
    var timeSlotIntervalInMin: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> isEnabled = booleanAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'isEnabled' was null at ${reader.path}")
        1 -> defaultQuotas = mapOfStringIntArrayAdapter.fromJson(reader) ?:
            throw JsonDataException("Non-null value 'defaultQuotas' was null at ${reader.path}")
        2 -> daysAdvanceBooking = intAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'daysAdvanceBooking' was null at ${reader.path}")
        3 -> timeSlotIntervalInMin = intAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'timeSlotIntervalInMin' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be consumed as well, otherwise the next selectName would land on it
          // instead of on a name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Construction waits until the whole object is read, so an absent key is reported here. For
    // example, JSON without bookingMaxDays fails on daysAdvanceBooking.
    return BookingConfig(
        isEnabled = isEnabled ?: throw JsonDataException(
            "Required property 'isEnabled' missing at ${reader.path}"),
        defaultQuotas = defaultQuotas ?: throw JsonDataException(
            "Required property 'defaultQuotas' missing at ${reader.path}"),
        daysAdvanceBooking = daysAdvanceBooking ?: throw JsonDataException(
            "Required property 'daysAdvanceBooking' missing at ${reader.path}"),
        timeSlotIntervalInMin = timeSlotIntervalInMin ?:
            throw JsonDataException("Required property 'timeSlotIntervalInMin' missing at ${reader.path}")
        )
  }

  override fun toJson(writer: JsonWriter, value: BookingConfig?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("bookingEnable")
    booleanAdapter.toJson(writer, value.isEnabled)
    writer.name("bookingDefaultQuota")
    mapOfStringIntArrayAdapter.toJson(writer, value.defaultQuotas)
    writer.name("bookingMaxDays")
    intAdapter.toJson(writer, value.daysAdvanceBooking)
    writer.name("bookingIntervalInMins")
    intAdapter.toJson(writer, value.timeSlotIntervalInMin)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(BookingConfig)"
}
