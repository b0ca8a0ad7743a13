/*
 * A Moshi adapter for ModifyTicketPaxParams that maps the JSON keys group, ticketNo and
 * ticketPeopleChange onto its three properties. One int delegate serves both queueIndex and pax,
 * and the string delegate serves digits. Reading fills nullable locals while scanning the object
 * and skips unknown keys. It then requires every field to be present and non-null. Writing emits
 * the three keys in a fixed order.
 */
package com.fenletor.goqueue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ModifyTicketPaxParamsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ModifyTicketPaxParams>() {
  /**
   * Index 0, 1 or 2 from selectName picks the branch in fromJson, so this order must match the
   * when cases.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("group", "ticketNo",
      "ticketPeopleChange")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "queueIndex")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "digits")

  override fun fromJson(reader: JsonReader): ModifyTicketPaxParams {
    var queueIndex: Int? = null
    var digits: String? = null
    var pax: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> queueIndex = intAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'queueIndex' was null at ${reader.path}")
        1 -> digits = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'digits' was null at ${reader.path}")
        // The same intAdapter as queueIndex decodes the people count, so a non-integer value fails
        // inside that adapter.
        2 -> pax = intAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'pax' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ModifyTicketPaxParams(
        queueIndex = queueIndex ?: throw JsonDataException("Required property 'queueIndex' missing at ${reader.path}"),
        digits = digits ?: throw JsonDataException("Required property 'digits' missing at ${reader.path}"),
        pax = pax ?: throw JsonDataException("Required property 'pax' missing at ${reader.path}")
    )
  }

  override fun toJson(writer: JsonWriter, value: ModifyTicketPaxParams?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("group")
    intAdapter.toJson(writer, value.queueIndex)
    writer.name("ticketNo")
    stringAdapter.toJson(writer, value.digits)
    writer.name("ticketPeopleChange")
    intAdapter.toJson(writer, value.pax)
    writer.endObject()
  }

  /**
   * The initial capacity 46 exceeds the 43 characters appended, so the builder never grows.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("ModifyTicketPaxParams").append(')') }
}
