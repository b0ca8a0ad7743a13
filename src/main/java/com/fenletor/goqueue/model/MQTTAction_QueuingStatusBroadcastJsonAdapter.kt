/*
 * Serialises MQTTAction.QueuingStatusBroadcast as {"queue": <QueuingStatus>}, the same shape as
 * the history broadcast apart from the key. Reading keeps the "queue" value, skips unknown
 * members, and throws JsonDataException if the value is null or absent; writing emits only the
 * queue member.
 */
package com.fenletor.goqueue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MQTTAction_QueuingStatusBroadcastJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MQTTAction.QueuingStatusBroadcast>() {
  /**
   * selectName maps "queue" to 0; any other key gives -1 and is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("queue")

  private val queuingStatusAdapter: JsonAdapter<QueuingStatus> =
      moshi.adapter<QueuingStatus>(QueuingStatus::class.java, emptySet(), "queue")

  public override fun toString(): String = "GeneratedJsonAdapter(MQTTAction.QueuingStatusBroadcast)"

  public override fun fromJson(reader: JsonReader): MQTTAction.QueuingStatusBroadcast {
    var queue: QueuingStatus? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null fails at once, with reader.path pointing at the offending value.
          queue = queuingStatusAdapter.fromJson(reader) ?: throw JsonDataException(
              "Non-null value 'queue' was null at ${reader.path}")
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reached after endObject, so a missing queue is reported only once the whole object has been
    // read.
    return MQTTAction.QueuingStatusBroadcast(
        queue = queue ?: throw JsonDataException(
            "Required property 'queue' missing at ${reader.path}")
    )
  }

  public override fun toJson(writer: JsonWriter, value: MQTTAction.QueuingStatusBroadcast?) {
    // Null is rejected here; nullSafe() is needed to write null.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("queue")
    queuingStatusAdapter.toJson(writer, value.queue)
    writer.endObject()
  }
}
