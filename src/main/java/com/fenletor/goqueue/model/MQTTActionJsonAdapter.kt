/*
 * Converts MQTTAction to and from a JSON object whose only recognised key is actionId. Reading
 * walks every key of the object, keeps the actionId value and skips all other keys with their
 * values. Writing emits just that one key. A null or missing actionId fails with
 * JsonDataException, and the message carries the reader path.
 */
package com.fenletor.goqueue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("DuplicatedCode")
class MQTTActionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MQTTAction>() {
  /**
   * selectName returns 0 for actionId and -1 for any other key, which picks the branch in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("actionId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  public override fun fromJson(reader: JsonReader): MQTTAction {
    var id: String? = null
    reader.beginObject()
    // For example, {"actionId":"x","extra":[1]} reads as MQTTAction(id="x"). If actionId appears
    // twice, the later value wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader) ?: throw JsonDataException(
              "Non-null value 'id' was null at ${reader.path}")
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The missing-id check runs after endObject, so an object without actionId is fully consumed
    // before the exception is thrown.
    reader.endObject()
    return MQTTAction(
        id = id ?: throw JsonDataException("Required property 'id' missing at ${reader.path}")
    )
  }

  public override fun toJson(writer: JsonWriter, value: MQTTAction?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("actionId")
    stringAdapter.toJson(writer, value.id)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("MQTTAction").append(')') }
}
