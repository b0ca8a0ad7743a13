/*
 * Converts ClientStyle.DialogStyle to and from a JSON object with the keys textColor, textSize and
 * backgroundColor. Both color keys share one Moshi adapter that carries the ColorInt qualifier,
 * and textSize uses the TextSize adapter; both adapters are looked up once, when this adapter is
 * built. fromJson gathers the three values in any key order and builds the style only after the
 * object is closed, while toJson always writes the keys in this fixed order.
 */
package com.fenletor.goqueue.model.style

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.fenletor.goqueue.model.adapter.ColorInt

class ClientStyle_DialogStyleJsonAdapter(moshi: Moshi) : JsonAdapter<ClientStyle.DialogStyle>() {
  /**
   * Each name's position is the index that selectName returns, so the branches below depend on
   * this order; reordering the names without renumbering the branches would put values into the
   * wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("textColor", "textSize", "backgroundColor")

  // The qualifier is read back from this field, so it has to sit on the field itself.
  @field:ColorInt
  private val intAtColorIntAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      Types.getFieldJsonQualifierAnnotations(javaClass, "intAtColorIntAdapter"), "textColor")

  private val textSizeAdapter: JsonAdapter<TextSize> = moshi.adapter(TextSize::class.java,
      emptySet(), "textSize")

  override fun fromJson(reader: JsonReader): ClientStyle.DialogStyle {
    // Null here means "not seen yet", which works because an explicit JSON null is rejected inside
    // the loop.
    var textColor: Int? = null
    var textSize: TextSize? = null
    var backgroundColor: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the later value silently overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> textColor = intAtColorIntAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'textColor' was null at ${reader.path}")
        1 -> textSize = textSizeAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'textSize' was null at ${reader.path}")
        2 -> backgroundColor = intAtColorIntAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'backgroundColor' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, nested objects and arrays included, so the loop
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All three properties are required, for example {"textColor":…,"textSize":…} with no
    // backgroundColor throws here; the path is read after endObject, so it names the object rather
    // than a member.
    return ClientStyle.DialogStyle(
        textColor = textColor ?: throw JsonDataException("Required property 'textColor' missing at ${reader.path}"),
        textSize = textSize ?: throw JsonDataException("Required property 'textSize' missing at ${reader.path}"),
        backgroundColor = backgroundColor ?: throw JsonDataException("Required property 'backgroundColor' missing at ${reader.path}")
        )
  }

  override fun toJson(writer: JsonWriter, value: ClientStyle.DialogStyle?) {
    if (value == null) {
      // The exception is thrown before beginObject, so nothing has been written when a null is
      // passed.
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("textColor")
    intAtColorIntAdapter.toJson(writer, value.textColor)
    writer.name("textSize")
    textSizeAdapter.toJson(writer, value.textSize)
    writer.name("backgroundColor")
    intAtColorIntAdapter.toJson(writer, value.backgroundColor)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ClientStyle.DialogStyle)"
}
