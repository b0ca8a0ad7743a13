/*
 * Reads and writes ClientStyle.TicketDetailStyle.Information as three booleans. They sit under the
 * short JSON keys pax, period and category, which map to showPax, showTimePeriod and
 * showCategories. fromJson collects each value into a nullable local and builds the object after
 * endObject. All three keys are therefore required, null values are rejected and unknown keys are
 * skipped. toJson writes the same short keys back, so its output round-trips through fromJson.
 */
package com.fenletor.goqueue.model.style

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ClientStyle_TicketDetailStyle_InformationJsonAdapter(moshi: Moshi) : JsonAdapter<ClientStyle.TicketDetailStyle.Information>() {

  /**
   * Index 0 (pax) fills showPax, 1 (period) fills showTimePeriod and 2 (category) fills
   * showCategories, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pax", "period", "category")

  /**
   * One Boolean adapter decodes and encodes all three flags.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
      emptySet(), "showPax")

  override fun fromJson(reader: JsonReader): ClientStyle.TicketDetailStyle.Information {
    var showPax: Boolean? = null
    var showTimePeriod: Boolean? = null
    var showCategories: Boolean? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> showPax = booleanAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'showPax' was null at ${reader.path}")
        1 -> showTimePeriod = booleanAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'showTimePeriod' was null at ${reader.path}")
        2 -> showCategories = booleanAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'showCategories' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"pax":true,"period":false} leaves showCategories null and throws its
    // missing-property error. The error text uses property names, not the JSON keys.
    return ClientStyle.TicketDetailStyle.Information(showPax = showPax ?: throw
        JsonDataException("Required property 'showPax' missing at ${reader.path}"), showTimePeriod =
        showTimePeriod ?: throw JsonDataException("Required property 'showTimePeriod' missing " +
        "at ${reader.path}"), showCategories = showCategories ?: throw
        JsonDataException("Required property 'showCategories' missing at ${reader.path}"))
  }

  override fun toJson(writer: JsonWriter, value: ClientStyle.TicketDetailStyle.Information?) {
    // Null input throws instead of writing JSON null; wrapping the adapter with nullSafe() is the
    // way to allow it.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pax")
    booleanAdapter.toJson(writer, value.showPax)
    writer.name("period")
    booleanAdapter.toJson(writer, value.showTimePeriod)
    writer.name("category")
    booleanAdapter.toJson(writer, value.showCategories)
    writer.endObject()
  }

  override fun toString(): String = buildString(67) {
    append("GeneratedJsonAdapter(").append("ClientStyle.TicketDetailStyle.Information").append(')')
  }
}
