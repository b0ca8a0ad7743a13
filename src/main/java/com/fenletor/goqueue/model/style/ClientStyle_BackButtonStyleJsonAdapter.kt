/*
 * Reads and writes the back-button style as a JSON object with three keys: two ColorInt-qualified
 * colors and one text size. fromJson gathers the values into nullable locals, then builds the
 * object after the object closes. toJson always writes all three keys.
 */
package com.fenletor.goqueue.model.style

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.fenletor.goqueue.model.adapter.ColorInt

class ClientStyle_BackButtonStyleJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ClientStyle.BackButtonStyle>() {
  /**
   * The index of each name is what selectName returns, matching the branches 0 to 2 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("iconTintColor", "textColor",
      "textSize")

  /**
   * The annotation is read back from this field by name, so Moshi supplies the ColorInt Int
   * adapter. That adapter is shared by iconTintColor and textColor.
   */
  @field:ColorInt
  private val intAtColorIntAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.java,
      Types.getFieldJsonQualifierAnnotations(javaClass, "intAtColorIntAdapter"), "iconTintColor")

  private val textSizeAdapter: JsonAdapter<TextSize> =
      moshi.adapter(TextSize::class.java, emptySet(), "textSize")

  /**
   * If a key appears twice, the later value wins. An explicit null fails at once, and a missing
   * key fails after the object is read.
   */
  override fun fromJson(reader: JsonReader): ClientStyle.BackButtonStyle {
    var iconTintColor: Int? = null
    var textColor: Int? = null
    var textSize: TextSize? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> iconTintColor = intAtColorIntAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'iconTintColor' was null at ${reader.path}")
        1 -> textColor = intAtColorIntAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'textColor' was null at ${reader.path}")
        2 -> textSize = textSizeAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'textSize' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys and their values are skipped whole, including nested objects and arrays,
          // so extra fields in the input are ignored.
          reader.skipValue()
        }
      }
    }
    // Because the object is already closed, the paths in the missing-property errors refer to the
    // enclosing position.
    reader.endObject()
    return ClientStyle.BackButtonStyle(
        iconTintColor = iconTintColor ?: throw JsonDataException(
            "Required property 'iconTintColor' missing at ${reader.path}"),
        textColor = textColor ?: throw JsonDataException(
            "Required property 'textColor' missing at ${reader.path}"),
        textSize = textSize ?: throw JsonDataException(
            "Required property 'textSize' missing at ${reader.path}")
    )
  }

  /**
   * A null value throws. Otherwise the method always writes iconTintColor, textColor and textSize,
   * in that order.
   */
  override fun toJson(writer: JsonWriter, value: ClientStyle.BackButtonStyle?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("iconTintColor")
    intAtColorIntAdapter.toJson(writer, value.iconTintColor)
    writer.name("textColor")
    intAtColorIntAdapter.toJson(writer, value.textColor)
    writer.name("textSize")
    textSizeAdapter.toJson(writer, value.textSize)
    writer.endObject()
  }

  /**
   * The number passed to buildString is only an initial capacity hint.
   */
  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("ClientStyle.BackButtonStyle").append(')') }
}
