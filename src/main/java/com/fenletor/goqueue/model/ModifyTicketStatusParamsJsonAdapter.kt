/*
 * Reads and writes ModifyTicketStatusParams as a JSON object with the keys "group", "ticketNo" and
 * "ticketStatus". fromJson collects the three values in any order, rejects explicit nulls at once,
 * and constructs the object after endObject, so a missing key fails only once the whole object has
 * been read. toJson always emits all three keys in a fixed order. Both methods rely on the same
 * two delegate adapters fetched from Moshi when the adapter is built.
 */
package com.fenletor.goqueue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ModifyTicketStatusParamsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ModifyTicketStatusParams>() {
  /**
   * The indices 0, 1 and 2 used in fromJson come from this order; reordering the names requires
   * reordering the branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("group", "ticketNo",
      "ticketStatus")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "queueIndex")

  /**
   * A single String adapter serves both digits and status; the "digits" argument only labels the
   * lookup.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "digits")

  override fun fromJson(reader: JsonReader): ModifyTicketStatusParams {
    var queueIndex: Int? = null
    var digits: String? = null
    var status: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          queueIndex = intAdapter.fromJson(reader)
          if (queueIndex == null) {
            throw JsonDataException("Non-null value 'queueIndex' was null at ${reader.path}")
          }
        }
        1 -> {
          digits = stringAdapter.fromJson(reader)
          if (digits == null) {
            throw JsonDataException("Non-null value 'digits' was null at ${reader.path}")
          }
        }
        2 -> {
          // Status is read with the same adapter as digits and is also required to be non-null.
          status = stringAdapter.fromJson(reader)
          if (status == null) {
            throw JsonDataException("Non-null value 'status' was null at ${reader.path}")
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Constructed only after the whole object is consumed. For example,
    // {"group":2,"ticketNo":"A7"} fails here with status reported missing.
    return ModifyTicketStatusParams(
        queueIndex = queueIndex
            ?: throw JsonDataException("Required property 'queueIndex' missing at ${reader.path}"),
        digits = digits
            ?: throw JsonDataException("Required property 'digits' missing at ${reader.path}"),
        status = status
            ?: throw JsonDataException("Required property 'status' missing at ${reader.path}")
    )
  }

  override fun toJson(writer: JsonWriter, value: ModifyTicketStatusParams?) {
    if (value == null) {
      // A null value throws instead of writing JSON null; wrap with nullSafe() to allow it.
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("group")
    intAdapter.toJson(writer, value.queueIndex)
    writer.name("ticketNo")
    stringAdapter.toJson(writer, value.digits)
    writer.name("ticketStatus")
    stringAdapter.toJson(writer, value.status)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ModifyTicketStatusParams)"
}
