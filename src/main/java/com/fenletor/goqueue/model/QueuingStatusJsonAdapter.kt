/*
 * Reads and writes QueuingStatus as a JSON object with the keys tickets, all, groups and periods.
 * Each value goes to a Moshi adapter for its map or array type. fromJson collects the four values
 * in nullable locals while scanning keys in any order. It rejects an explicit null at once and
 * throws after the object ends if any key never appeared. toJson writes the keys in a fixed order
 * under the JSON names rather than the Kotlin property names.
 */
package com.fenletor.goqueue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class QueuingStatusJsonAdapter(
  moshi: Moshi
) : JsonAdapter<QueuingStatus>() {
  private val options: JsonReader.Options = JsonReader.Options.of("tickets", "all", "groups",
      "periods")

  private val mapOfStringTicketAdapter: JsonAdapter<Map<String, Ticket>> =
      moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java,
      Ticket::class.java), emptySet(), "tickets")

  private val arrayOfStringAdapter: JsonAdapter<Array<String>> =
      moshi.adapter(Types.arrayOf(String::class.java), emptySet(), "allTickets")

  /**
   * Int keys use the boxed Integer type because map type arguments must be objects; Moshi's map
   * adapter turns JSON string keys such as "3" into Int keys.
   */
  private val mapOfIntQueueStatusAdapter: JsonAdapter<Map<Int, QueueStatus>> =
      moshi.adapter(Types.newParameterizedType(MutableMap::class.java, Int::class.javaObjectType,
      QueueStatus::class.java), emptySet(), "queues")

  /**
   * Each period key maps to a String array, and Types.arrayOf builds that nested element type
   * inside the map type.
   */
  private val mapOfStringArrayOfStringAdapter: JsonAdapter<Map<String, Array<String>>> =
      moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java,
      Types.arrayOf(String::class.java)), emptySet(), "periods")

  override fun fromJson(reader: JsonReader): QueuingStatus {
    var tickets: Map<String, Ticket>? = null
    var allTickets: Array<String>? = null
    var queues: Map<Int, QueueStatus>? = null
    var periods: Map<String, Array<String>>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Indexes follow the order in options: 0 tickets, 1 all, 2 groups, 3 periods. Other keys are
      // skipped together with their values, and a repeated key keeps its last value.
      when (reader.selectName(options)) {
        0 -> tickets = mapOfStringTicketAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'tickets' was null at ${reader.path}")
        1 -> allTickets = arrayOfStringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'allTickets' was null at ${reader.path}")
        2 -> queues = mapOfIntQueueStatusAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'queues' was null at ${reader.path}")
        3 -> periods = mapOfStringArrayOfStringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'periods' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // These messages use the Kotlin names allTickets and queues, not the JSON names all and
    // groups, so a body lacking groups reports that queues is missing.
    return QueuingStatus(
        tickets = tickets ?: throw JsonDataException("Required property 'tickets' missing at ${reader.path}"),
        allTickets = allTickets ?: throw JsonDataException("Required property 'allTickets' missing at ${reader.path}"),
        queues = queues ?: throw JsonDataException("Required property 'queues' missing at ${reader.path}"),
        periods = periods ?: throw JsonDataException("Required property 'periods' missing at ${reader.path}")
    )
  }

  override fun toJson(writer: JsonWriter, value: QueuingStatus?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tickets")
    mapOfStringTicketAdapter.toJson(writer, value.tickets)
    writer.name("all")
    arrayOfStringAdapter.toJson(writer, value.allTickets)
    writer.name("groups")
    mapOfIntQueueStatusAdapter.toJson(writer, value.queues)
    writer.name("periods")
    mapOfStringArrayOfStringAdapter.toJson(writer, value.periods)
    writer.endObject()
  }

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("QueuingStatus").append(')')
    }
}
