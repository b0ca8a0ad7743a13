/*
 * Converts QueueStyle to and from a JSON object with the keys background, font, headFont and
 * noFont. A single Int adapter handles all four values in both directions. Moshi looks it up with
 * the ColorInt qualifier, which it reads from this class's own field annotation. Reading fills
 * four nullable locals in whatever key order arrives, then builds the object only if every key was
 * seen.
 */
package com.fenletor.goqueue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.fenletor.goqueue.model.adapter.ColorInt

class QueueStyleJsonAdapter(
  moshi: Moshi
) : JsonAdapter<QueueStyle>() {
  private val options: JsonReader.Options = JsonReader.Options.of("background", "font", "headFont",
      "noFont")

  /**
   * getFieldJsonQualifierAnnotations reads this annotation back by the field name, so renaming the
   * field or dropping the annotation changes which Int adapter Moshi returns.
   */
  @field:ColorInt
  private val intAtColorIntAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.javaPrimitiveType, Types.getFieldJsonQualifierAnnotations(javaClass,
      "intAtColorIntAdapter"), "background")

  override fun fromJson(reader: JsonReader): QueueStyle {
    var background: Int? = null
    var font: Int? = null
    var headFont: Int? = null
    var noFont: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for any other key; a repeated key
      // simply overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> background = intAtColorIntAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'background' was null at ${reader.path}")
        1 -> font = intAtColorIntAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'font' was null at ${reader.path}")
        2 -> headFont = intAtColorIntAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'headFont' was null at ${reader.path}")
        3 -> noFont = intAtColorIntAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'noFont' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key throws only here, after endObject, so the reported path points at the
    // enclosing object; for example {"background":1,"font":2,"headFont":3} fails on noFont.
    return QueueStyle(
        background = background ?: throw JsonDataException("Required property 'background' missing at ${reader.path}"),
        font = font ?: throw JsonDataException("Required property 'font' missing at ${reader.path}"),
        headFont = headFont ?: throw JsonDataException("Required property 'headFont' missing at ${reader.path}"),
        noFont = noFont ?: throw JsonDataException("Required property 'noFont' missing at ${reader.path}")
    )
  }

  override fun toJson(writer: JsonWriter, value: QueueStyle?) {
    // Null is refused outright; callers that need a nullable QueueStyle wrap this adapter with
    // nullSafe().
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("background")
    intAtColorIntAdapter.toJson(writer, value.background)
    writer.name("font")
    intAtColorIntAdapter.toJson(writer, value.font)
    writer.name("headFont")
    intAtColorIntAdapter.toJson(writer, value.headFont)
    writer.name("noFont")
    intAtColorIntAdapter.toJson(writer, value.noFont)
    writer.endObject()
  }

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("QueueStyle").append(')')
    }
}
