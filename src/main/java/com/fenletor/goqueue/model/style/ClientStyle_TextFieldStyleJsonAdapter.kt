/*
 * Converts ClientStyle.TextFieldStyle to and from a JSON object with the keys textColor, textSize
 * and backgroundColor. fromJson reads the object in one pass. It matches each key to an index in
 * options, decodes the value and holds it in a nullable local. The style is built only after
 * endObject, so keys may come in any order and a repeated key keeps its last value. Both colors
 * share one Int adapter that carries the ColorInt qualifier, and toJson writes the three keys back
 * in a fixed order.
 */
package com.fenletor.goqueue.model.style

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.fenletor.goqueue.model.adapter.ColorInt

class ClientStyle_TextFieldStyleJsonAdapter(moshi: Moshi) : JsonAdapter<ClientStyle.TextFieldStyle>() {

  /**
   * These indices must match the when branches in fromJson: 0 is textColor, 1 is textSize and 2 is
   * backgroundColor.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("textColor", "textSize",
      "backgroundColor")

  /**
   * The annotation sits on the backing field so getFieldJsonQualifierAnnotations can find it by
   * the field name in the string. Moshi then returns a ColorInt-qualified Int adapter. If the
   * property is renamed but the string is not, the lookup fails.
   */
  @field:ColorInt
  private val intAtColorIntAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.javaPrimitiveType!!, Types.getFieldJsonQualifierAnnotations(javaClass,
      "intAtColorIntAdapter"), "textColor")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType!!,
      emptySet(), "textSize")

  override fun fromJson(reader: JsonReader): ClientStyle.TextFieldStyle {
    var textColor: Int? = null
    var textSize: Float? = null
    var backgroundColor: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null under a known key throws here at once; it does not leave the local null.
        0 -> textColor = intAtColorIntAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'textColor' was null at ${reader.path}")
        1 -> textSize = floatAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'textSize' was null at ${reader.path}")
        2 -> backgroundColor = intAtColorIntAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'backgroundColor' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, so building the style throws a
    // missing-property error. For example, {"textColor":1,"textSize":12} throws for
    // backgroundColor.
    return ClientStyle.TextFieldStyle(
        textColor = textColor ?: throw JsonDataException("Required property 'textColor' missing at ${reader.path}"),
        textSize = textSize ?: throw JsonDataException("Required property 'textSize' missing at ${reader.path}"),
        backgroundColor = backgroundColor ?: throw JsonDataException("Required property 'backgroundColor' missing at ${reader.path}")
    )
  }

  override fun toJson(writer: JsonWriter, value: ClientStyle.TextFieldStyle?) {
    // Null is rejected here, so callers that need nullable output must wrap this adapter with
    // nullSafe().
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("textColor")
    intAtColorIntAdapter.toJson(writer, value.textColor)
    writer.name("textSize")
    floatAdapter.toJson(writer, value.textSize)
    writer.name("backgroundColor")
    intAtColorIntAdapter.toJson(writer, value.backgroundColor)
    writer.endObject()
  }

  override fun toString(): String = buildString(58) {
    append("GeneratedJsonAdapter(").append("ClientStyle.TextFieldStyle").append(')')
  }
}
