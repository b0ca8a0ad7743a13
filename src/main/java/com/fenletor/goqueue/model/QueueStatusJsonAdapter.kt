/*
 * Reads and writes QueueStatus objects as JSON with Moshi, using the keys tickets, latest,
 * nextCall, lastCalled, waiting and queueLen. fromJson collects each recognised key into a local
 * and builds the QueueStatus once the object closes. Only tickets and queueLen are required.
 * toJson writes all six keys in the same order and spelling, so its output reads back through
 * fromJson.
 */
package com.fenletor.goqueue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Generated json adapter class
 */
public class QueueStatusJsonAdapter(moshi: Moshi) : JsonAdapter<QueueStatus>() {
  /**
   * Positions in this list are the branch numbers in fromJson, so the two must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "tickets", "latest", "nextCall", "lastCalled", "waiting", "queueLen")

  /**
   * Reads a JSON array of strings into Array<String>; an empty array is accepted and gives an
   * empty array.
   */
  private val arrayOfStringAdapter: JsonAdapter<Array<String>> =
      moshi.adapter<Array<String>>(Types.arrayOf(String::class.java), emptySet(), "tickets")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "latestNo")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "waiting")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "length")

  public override fun toString(): String = "GeneratedJsonAdapter(QueueStatus)"

  public override fun fromJson(reader: JsonReader): QueueStatus {
    var tickets: Array<String>? = null
    var latestNo: String? = null
    var nextCallNo: String? = null
    var lastCalledNo: String? = null
    var waiting: Int? = null
    var length: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> tickets = arrayOfStringAdapter.fromJson(reader) ?:
            throw JsonDataException("Non-null value 'tickets' was null at ${reader.path}")
        // Unlike QueueJsonAdapter, this adapter keeps no set flags for the optional fields: a
        // missing key and an explicit null both give null in the result.
        1 -> latestNo = nullableStringAdapter.fromJson(reader)
        2 -> nextCallNo = nullableStringAdapter.fromJson(reader)
        3 -> lastCalledNo = nullableStringAdapter.fromJson(reader)
        4 -> waiting = nullableIntAdapter.fromJson(reader)
        // queueLen must be a non-null number. A null value fails here at once, while a missing key
        // only fails after endObject.
        5 -> length = intAdapter.fromJson(reader) ?:
            throw JsonDataException("Non-null value 'length' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All values go to the constructor in one call, so when both required keys are missing,
    // tickets is reported before length because arguments are checked in order.
    return QueueStatus(
        tickets = tickets ?:
            throw JsonDataException("Required property 'tickets' missing at ${reader.path}"),
        latestNo = latestNo,
        nextCallNo = nextCallNo,
        lastCalledNo = lastCalledNo,
        waiting = waiting,
        length = length ?:
            throw JsonDataException("Required property 'length' missing at ${reader.path}")
    )
  }

  public override fun toJson(writer: JsonWriter, value: QueueStatus?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null optional values are passed to the writer as nulls; whether their keys are written
    // depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("tickets")
    arrayOfStringAdapter.toJson(writer, value.tickets)
    writer.name("latest")
    nullableStringAdapter.toJson(writer, value.latestNo)
    writer.name("nextCall")
    nullableStringAdapter.toJson(writer, value.nextCallNo)
    writer.name("lastCalled")
    nullableStringAdapter.toJson(writer, value.lastCalledNo)
    writer.name("waiting")
    nullableIntAdapter.toJson(writer, value.waiting)
    writer.name("queueLen")
    intAdapter.toJson(writer, value.length)
    writer.endObject()
  }
}
