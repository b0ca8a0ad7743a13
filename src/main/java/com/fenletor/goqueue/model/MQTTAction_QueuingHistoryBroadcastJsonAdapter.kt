/*
 * Handles MQTTAction.QueuingHistoryBroadcast as a JSON object with one "history" member holding a
 * QueuingStatus, which an adapter taken from Moshi reads and writes. Input members other than
 * "history" are skipped. A null history raises JsonDataException as soon as it is read, and a
 * missing one raises it after the object ends.
 */
package com.fenletor.goqueue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MQTTAction_QueuingHistoryBroadcastJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MQTTAction.QueuingHistoryBroadcast>() {
  private val options: JsonReader.Options = JsonReader.Options.of("history")

  /**
   * Requested under the name "history"; the queue broadcast adapter asks Moshi for the same
   * QueuingStatus type, so both broadcasts nest the same format.
   */
  private val queuingStatusAdapter: JsonAdapter<QueuingStatus> =
      moshi.adapter<QueuingStatus>(QueuingStatus::class.java, emptySet(), "history")

  public override fun toString(): String =
      "GeneratedJsonAdapter(MQTTAction.QueuingHistoryBroadcast)"

  public override fun fromJson(reader: JsonReader): MQTTAction.QueuingHistoryBroadcast {
    var history: QueuingStatus? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A later duplicate "history" key replaces the earlier value.
          history = queuingStatusAdapter.fromJson(reader) ?: throw JsonDataException(
              "Non-null value 'history' was null at ${reader.path}")
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Fails here when no "history" member was present in the object.
    return MQTTAction.QueuingHistoryBroadcast(
        history = history ?: throw JsonDataException(
            "Required property 'history' missing at ${reader.path}")
    )
  }

  public override fun toJson(writer: JsonWriter, value: MQTTAction.QueuingHistoryBroadcast?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("history")
    queuingStatusAdapter.toJson(writer, value.history)
    writer.endObject()
  }
}
