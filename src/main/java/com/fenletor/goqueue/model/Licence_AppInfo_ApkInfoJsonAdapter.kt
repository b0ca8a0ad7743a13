/*
 * Converts Licence.AppInfo.ApkInfo to and from a three-key JSON object with Moshi. fromJson reads
 * the keys in any order into nullable locals and builds the object only after the whole JSON
 * object is consumed. toJson writes the same three keys in a fixed order. The JSON key "filename"
 * carries the name property.
 */
package com.fenletor.goqueue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class Licence_AppInfo_ApkInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Licence.AppInfo.ApkInfo>() {
  /**
   * The positions here must match the when branches in fromJson: selectName returns 0 for
   * filename, 1 for size, 2 for mimetype and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("filename", "size", "mimetype")

  /**
   * One adapter serves both the filename and mimetype values.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "size")

  override fun fromJson(reader: JsonReader): Licence.AppInfo.ApkInfo {
    var name: String? = null
    var size: Long? = null
    var mimetype: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so two size entries of 1 then 2 leave size at
      // 2.
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'name' was null at ${reader.path}")
        1 -> size = longAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'size' was null at ${reader.path}")
        2 -> mimetype = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'mimetype' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value is skipped as well as the name so that the next selectName call starts at a
          // key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An explicit null fails inside the loop, while an absent key fails here. For
    // {"filename":"a.apk","size":10}, mimetype is still null, so this throws Required property
    // 'mimetype' missing.
    return Licence.AppInfo.ApkInfo(
        name = name ?: throw JsonDataException("Required property 'name' missing at ${reader.path}"),
        size = size ?: throw JsonDataException("Required property 'size' missing at ${reader.path}"),
        mimetype = mimetype ?: throw JsonDataException(
            "Required property 'mimetype' missing at ${reader.path}")
    )
  }

  override fun toJson(writer: JsonWriter, value: Licence.AppInfo.ApkInfo?) {
    // Null is rejected instead of being written; a nullSafe() wrapper must deal with null before
    // this point.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("filename")
    stringAdapter.toJson(writer, value.name)
    writer.name("size")
    longAdapter.toJson(writer, value.size)
    writer.name("mimetype")
    stringAdapter.toJson(writer, value.mimetype)
    writer.endObject()
  }

  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(")
      append("Licence.AppInfo.ApkInfo")
      append(')')
    }
}
