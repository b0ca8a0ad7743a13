/*
 * Converts ModifyTicketCategoryParams to and from JSON with Moshi, matching the keys group,
 * ticketNo, timePeriodCode and categoryChange by their position in a fixed options table. Reading
 * collects each field into a nullable local and skips unknown keys. It builds the object only
 * after the closing brace, so a missing or null field raises JsonDataException. Writing emits all
 * four keys in the same order. The int and string delegate adapters are resolved once from the
 * Moshi instance at construction.
 */
package com.fenletor.goqueue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ModifyTicketCategoryParamsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ModifyTicketCategoryParams>() {
  /**
   * The indices 0 to 3 that selectName returns follow this order, so reordering the names means
   * changing the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("group", "ticketNo",
      "timePeriodCode", "categoryChange")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "queueIndex")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "digits")

  override fun fromJson(reader: JsonReader): ModifyTicketCategoryParams {
    var queueIndex: Int? = null
    var digits: String? = null
    var timePeriodCode: String? = null
    var categoryCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A duplicate key overwrites the earlier value, and selectName returns -1 for any name not
      // in options.
      when (reader.selectName(options)) {
        0 -> queueIndex = intAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'queueIndex' was null at ${reader.path}")
        1 -> digits = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'digits' was null at ${reader.path}")
        2 -> timePeriodCode = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'timePeriodCode' was null at ${reader.path}")
        3 -> categoryCode = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'categoryCode' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, an object holding only group and ticketNo fails here on timePeriodCode, the
    // first absent required property.
    return ModifyTicketCategoryParams(
        queueIndex = queueIndex ?: throw JsonDataException("Required property 'queueIndex' missing at ${reader.path}"),
        digits = digits ?: throw JsonDataException("Required property 'digits' missing at ${reader.path}"),
        timePeriodCode = timePeriodCode ?: throw JsonDataException("Required property 'timePeriodCode' missing at ${reader.path}"),
        categoryCode = categoryCode ?: throw JsonDataException("Required property 'categoryCode' missing at ${reader.path}")
    )
  }

  override fun toJson(writer: JsonWriter, value: ModifyTicketCategoryParams?) {
    // Null is rejected rather than written as JSON null.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("group")
    intAdapter.toJson(writer, value.queueIndex)
    writer.name("ticketNo")
    stringAdapter.toJson(writer, value.digits)
    writer.name("timePeriodCode")
    stringAdapter.toJson(writer, value.timePeriodCode)
    writer.name("categoryChange")
    stringAdapter.toJson(writer, value.categoryCode)
    writer.endObject()
  }

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("ModifyTicketCategoryParams").append(')') }
}
