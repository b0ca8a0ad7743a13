/*
 * Reads and writes MQTTAction.BookingSettingsBroadcast as a JSON object whose one recognised key,
 * settings, holds an object mapping string keys to BookingSetting values. Moshi builds an adapter
 * for the whole map type once, at construction, so each entry goes through the adapter that this
 * Moshi instance holds for BookingSetting. Unknown keys are skipped, and a null or absent settings
 * value fails with JsonDataException.
 */
package com.fenletor.goqueue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("DuplicatedCode")
class MQTTAction_BookingSettingsBroadcastJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MQTTAction.BookingSettingsBroadcast>() {
  private val options: JsonReader.Options = JsonReader.Options.of("settings")

  /**
   * MutableMap and Map are both java.util.Map on the JVM, so the requested type is Map<String,
   * BookingSetting>. Moshi's map adapter reads each JSON key as a String.
   */
  private val mapOfStringBookingSettingAdapter: JsonAdapter<Map<String, BookingSetting>> =
      moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java,
      BookingSetting::class.java), emptySet(), "settings")

  public override fun fromJson(reader: JsonReader): MQTTAction.BookingSettingsBroadcast {
    var settings: Map<String, BookingSetting>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // If settings appears twice, the later map replaces the earlier one rather than merging
          // with it.
          settings = mapOfStringBookingSettingAdapter.fromJson(reader) ?: throw JsonDataException(
              "Non-null value 'settings' was null at ${reader.path}")
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The exception is thrown only after the whole object has been read, so the reader is left
    // past its closing brace.
    return MQTTAction.BookingSettingsBroadcast(
        settings = settings ?: throw JsonDataException("Required property 'settings' missing at ${reader.path}")
    )
  }

  public override fun toJson(writer: JsonWriter, value: MQTTAction.BookingSettingsBroadcast?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("settings")
    mapOfStringBookingSettingAdapter.toJson(writer, value.settings)
    writer.endObject()
  }

  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("MQTTAction.BookingSettingsBroadcast").append(')') }
}
