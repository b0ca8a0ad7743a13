/*
 * Converts an MQTTAction.CallNumber to and from a JSON object with one "ticket" member, passing
 * the nested value to a Ticket adapter taken from the Moshi instance. fromJson walks the object's
 * members, keeps the "ticket" value, skips every other key, and fails if the ticket is null or
 * never appears; toJson writes the same single-member shape.
 */
package com.fenletor.goqueue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MQTTAction_CallNumberJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MQTTAction.CallNumber>() {
  /**
   * selectName returns 0 for "ticket" and -1 for any other name, which picks the branch in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ticket")

  private val ticketAdapter: JsonAdapter<MQTTAction.CallNumber.Ticket> =
      moshi.adapter<MQTTAction.CallNumber.Ticket>(MQTTAction.CallNumber.Ticket::class.java,
      emptySet(), "ticket")

  public override fun toString(): String = "GeneratedJsonAdapter(MQTTAction.CallNumber)"

  public override fun fromJson(reader: JsonReader): MQTTAction.CallNumber {
    var ticket: MQTTAction.CallNumber.Ticket? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A repeated "ticket" key overwrites the earlier value, while an explicit JSON null
          // fails here at once instead of being treated as missing.
          ticket = ticketAdapter.fromJson(reader) ?: throw JsonDataException(
              "Non-null value 'ticket' was null at ${reader.path}")
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Runs only after the whole object is consumed, so a missing ticket is reported after any
    // unknown members have been skipped.
    return MQTTAction.CallNumber(
        ticket = ticket ?: throw JsonDataException(
            "Required property 'ticket' missing at ${reader.path}")
    )
  }

  public override fun toJson(writer: JsonWriter, value: MQTTAction.CallNumber?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ticket")
    ticketAdapter.toJson(writer, value.ticket)
    writer.endObject()
  }
}
