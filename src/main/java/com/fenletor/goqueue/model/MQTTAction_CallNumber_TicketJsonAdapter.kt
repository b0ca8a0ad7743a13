/*
 * Maps MQTTAction.CallNumber.Ticket to a JSON object whose only member, "fullTicketNo", holds the
 * ticket's no string. Reading keeps the last string under that key, skips other members, and
 * throws JsonDataException if the value is null or the key never appears. Writing emits the same
 * key with no, so a read after a write gives back the same value.
 */
package com.fenletor.goqueue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MQTTAction_CallNumber_TicketJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MQTTAction.CallNumber.Ticket>() {
  /**
   * The JSON key differs from the Kotlin property no, and the error messages below use the
   * property name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("fullTicketNo")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "no")

  public override fun toString(): String =
      "GeneratedJsonAdapter(MQTTAction.CallNumber.Ticket)"

  public override fun fromJson(reader: JsonReader): MQTTAction.CallNumber.Ticket {
    var no: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // For example {"fullTicketNo":"A012","x":1} yields Ticket(no = "A012"), with "x" skipped
          // by the -1 branch.
          no = stringAdapter.fromJson(reader) ?: throw JsonDataException(
              "Non-null value 'no' was null at ${reader.path}")
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MQTTAction.CallNumber.Ticket(
        no = no ?: throw JsonDataException("Required property 'no' missing at ${reader.path}")
    )
  }

  public override fun toJson(writer: JsonWriter, value: MQTTAction.CallNumber.Ticket?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("fullTicketNo")
    stringAdapter.toJson(writer, value.no)
    writer.endObject()
  }
}
