/*
 * Converts MQTTAction.PrintJobCallback.PrintJob to and from a JSON object with the members source,
 * token, ticketData and printMsg. One string adapter serves both source and token, while the
 * ticket and the label go through Ticket and Label adapters taken from Moshi. fromJson gathers
 * each member into a nullable local, skipping unknown keys, and requires all four once the object
 * closes; toJson writes them in a fixed order.
 */
package com.fenletor.goqueue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MQTTAction_PrintJobCallback_PrintJobJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MQTTAction.PrintJobCallback.PrintJob>() {
  /**
   * The order matters: selectName returns 0 to 3 by position in this list, and those numbers pick
   * the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("source", "token", "ticketData",
      "printMsg")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "source")

  /**
   * The JSON key is ticketData, while the property and the error messages use ticket.
   */
  private val ticketAdapter: JsonAdapter<Ticket> = moshi.adapter<Ticket>(Ticket::class.java,
      emptySet(), "ticket")

  private val labelAdapter: JsonAdapter<Label> = moshi.adapter<Label>(Label::class.java,
      emptySet(), "printMsg")

  public override fun toString(): String =
      "GeneratedJsonAdapter(MQTTAction.PrintJobCallback.PrintJob)"

  public override fun fromJson(reader: JsonReader): MQTTAction.PrintJobCallback.PrintJob {
    var source: String? = null
    var token: String? = null
    var ticket: Ticket? = null
    var printMsg: Label? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          source = stringAdapter.fromJson(reader) ?: throw JsonDataException(
              "Non-null value 'source' was null at ${reader.path}")
        }
        1 -> {
          token = stringAdapter.fromJson(reader) ?: throw JsonDataException(
              "Non-null value 'token' was null at ${reader.path}")
        }
        2 -> {
          // An input such as {"source":"s","token":"t","ticketData":{…},"printMsg":{…}} fills all
          // four locals in any member order, and leaving out printMsg leads to "Required property
          // 'printMsg' missing".
          ticket = ticketAdapter.fromJson(reader) ?: throw JsonDataException(
              "Non-null value 'ticket' was null at ${reader.path}")
        }
        3 -> {
          printMsg = labelAdapter.fromJson(reader) ?: throw JsonDataException(
              "Non-null value 'printMsg' was null at ${reader.path}")
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in argument order, so when several members are missing the error names the
    // first of source, token, ticket and printMsg.
    return MQTTAction.PrintJobCallback.PrintJob(
        source = source ?: throw JsonDataException(
            "Required property 'source' missing at ${reader.path}"),
        token = token ?: throw JsonDataException(
            "Required property 'token' missing at ${reader.path}"),
        ticket = ticket ?: throw JsonDataException(
            "Required property 'ticket' missing at ${reader.path}"),
        printMsg = printMsg ?: throw JsonDataException(
            "Required property 'printMsg' missing at ${reader.path}")
    )
  }

  public override fun toJson(writer: JsonWriter, value: MQTTAction.PrintJobCallback.PrintJob?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Members are written in this fixed order, whatever order they had when read.
    writer.name("source")
    stringAdapter.toJson(writer, value.source)
    writer.name("token")
    stringAdapter.toJson(writer, value.token)
    writer.name("ticketData")
    ticketAdapter.toJson(writer, value.ticket)
    writer.name("printMsg")
    labelAdapter.toJson(writer, value.printMsg)
    writer.endObject()
  }
}
