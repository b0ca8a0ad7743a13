/*
 * Reads and writes MQTTAction.BookingStatusBroadcast as a JSON object whose one recognised key,
 * booking, maps string keys to arrays of Reservation. Moshi resolves one adapter for the whole
 * nested type at construction, so reading and writing pass the entire structure to it. Unknown
 * keys are skipped, and a null or absent booking fails with JsonDataException.
 */
package com.fenletor.goqueue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("DuplicatedCode")
class MQTTAction_BookingStatusBroadcastJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MQTTAction.BookingStatusBroadcast>() {
  private val options: JsonReader.Options = JsonReader.Options.of("booking")

  /**
   * Types.arrayOf gives a Java array type, so each map value must be a JSON array. For example,
   * {"a":[r1,r2]} becomes key a with a two-element Array<Reservation>.
   */
  private val mapOfStringArrayOfReservationAdapter: JsonAdapter<Map<String, Array<Reservation>>> =
      moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java,
      Types.arrayOf(Reservation::class.java)), emptySet(), "booking")

  public override fun fromJson(reader: JsonReader): MQTTAction.BookingStatusBroadcast {
    var booking: Map<String, Array<Reservation>>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A repeated booking key replaces the earlier map, and a JSON null here throws at once
          // instead of leaving booking unset.
          booking = mapOfStringArrayOfReservationAdapter.fromJson(reader) ?: throw JsonDataException(
              "Non-null value 'booking' was null at ${reader.path}")
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MQTTAction.BookingStatusBroadcast(
        booking = booking ?: throw JsonDataException("Required property 'booking' missing at ${reader.path}")
    )
  }

  public override fun toJson(writer: JsonWriter, value: MQTTAction.BookingStatusBroadcast?) {
    // A null value throws rather than writing JSON null.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("booking")
    mapOfStringArrayOfReservationAdapter.toJson(writer, value.booking)
    writer.endObject()
  }

  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("MQTTAction.BookingStatusBroadcast").append(')') }
}
