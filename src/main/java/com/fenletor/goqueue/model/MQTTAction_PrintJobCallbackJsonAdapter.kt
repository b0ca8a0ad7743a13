/*
 * Reads and writes MQTTAction.PrintJobCallback as a JSON object with a single "printJob" member,
 * whose content goes through the PrintJob adapter fetched from Moshi at construction. Parsing
 * loops over the members, stores "printJob", discards the rest with skipName and skipValue, and
 * then requires the value to have been set; serialising writes only that member.
 */
package com.fenletor.goqueue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MQTTAction_PrintJobCallbackJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MQTTAction.PrintJobCallback>() {
  private val options: JsonReader.Options = JsonReader.Options.of("printJob")

  /**
   * Looked up once in the constructor and reused for every read and write.
   */
  private val printJobAdapter: JsonAdapter<MQTTAction.PrintJobCallback.PrintJob> =
      moshi.adapter<MQTTAction.PrintJobCallback.PrintJob>(MQTTAction.PrintJobCallback.PrintJob::class.java,
      emptySet(), "printJob")

  public override fun toString(): String = "GeneratedJsonAdapter(MQTTAction.PrintJobCallback)"

  public override fun fromJson(reader: JsonReader): MQTTAction.PrintJobCallback {
    var printJob: MQTTAction.PrintJobCallback.PrintJob? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          printJob = printJobAdapter.fromJson(reader) ?: throw JsonDataException(
              "Non-null value 'printJob' was null at ${reader.path}")
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both calls are needed: skipName consumes the unmatched key and skipValue consumes its
          // whole value, nested objects included, so the loop stays lined up on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MQTTAction.PrintJobCallback(
        printJob = printJob ?: throw JsonDataException(
            "Required property 'printJob' missing at ${reader.path}")
    )
  }

  public override fun toJson(writer: JsonWriter, value: MQTTAction.PrintJobCallback?) {
    // Null is rejected here; callers that need null output must wrap this adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("printJob")
    printJobAdapter.toJson(writer, value.printJob)
    writer.endObject()
  }
}
