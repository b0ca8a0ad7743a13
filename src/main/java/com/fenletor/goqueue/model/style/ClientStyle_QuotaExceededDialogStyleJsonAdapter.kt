/*
 * Converts ClientStyle.QuotaExceededDialogStyle to and from a JSON object with eight required
 * keys. Both text sizes share the TextSize adapter. All six color keys share the single adapter
 * carrying the ColorInt qualifier. fromJson stores each value in a nullable local as its key
 * arrives, skips unknown keys, and builds the style once the object is closed. toJson writes all
 * eight keys back in the options order.
 */
package com.fenletor.goqueue.model.style

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.fenletor.goqueue.model.adapter.ColorInt

class ClientStyle_QuotaExceededDialogStyleJsonAdapter(moshi: Moshi) :
    JsonAdapter<ClientStyle.QuotaExceededDialogStyle>() {
  /**
   * The eight names map to selectName indices 0 to 7 in this order. Index 0 is textSize and index
   * 7 is backgroundColor, matching the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("textSize",
      "textColor", "buttonTextSize", "buttonTextColor", "buttonBackgroundColor",
      "buttonPressedTextColor", "buttonPressedBackgroundColor", "backgroundColor")

  /**
   * This adapter is reused for buttonTextSize. The name textSize only labels Moshi's errors.
   */
  private val textSizeAdapter: JsonAdapter<TextSize> = moshi.adapter(TextSize::class.java,
      emptySet(), "textSize")

  // The qualifier is read back from this field, so it has to sit on the field itself.
  @field:ColorInt
  private val intAtColorIntAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      Types.getFieldJsonQualifierAnnotations(javaClass, "intAtColorIntAdapter"), "textColor")

  /**
   * JSON null for any key throws immediately inside the loop, and an absent key throws after the
   * loop. Either way, no partially filled style is ever returned.
   */
  override fun fromJson(reader: JsonReader): ClientStyle.QuotaExceededDialogStyle {
    var textSize: TextSize? = null
    var textColor: Int? = null
    var buttonTextSize: TextSize? = null
    var buttonTextColor: Int? = null
    var buttonBackgroundColor: Int? = null
    var buttonPressedTextColor: Int? = null
    var buttonPressedBackgroundColor: Int? = null
    var backgroundColor: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown names return -1 and are skipped. A repeated known name overwrites the earlier
      // value, so the last occurrence wins.
      when (reader.selectName(options)) {
        0 -> textSize = textSizeAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'textSize' was null at ${reader.path}")
        1 -> textColor = intAtColorIntAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'textColor' was null at ${reader.path}")
        2 -> buttonTextSize = textSizeAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'buttonTextSize' was null at ${reader.path}")
        3 -> buttonTextColor = intAtColorIntAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'buttonTextColor' was null at ${reader.path}")
        // The three button color keys, like textColor and backgroundColor, all go through the same
        // ColorInt-qualified adapter. A change to how that adapter reads colors therefore affects
        // all six.
        4 -> buttonBackgroundColor = intAtColorIntAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'buttonBackgroundColor' was null at ${reader.path}")
        5 -> buttonPressedTextColor = intAtColorIntAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'buttonPressedTextColor' was null at ${reader.path}")
        6 -> buttonPressedBackgroundColor = intAtColorIntAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'buttonPressedBackgroundColor' was null at ${reader.path}")
        7 -> backgroundColor = intAtColorIntAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'backgroundColor' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue skips the whole unknown value, even a nested object or array, so the next
          // iteration starts at the following key.
          reader.skipValue()
        }
      }
    }
    // endObject must run before building the style, so a stray token after the last key surfaces
    // as a reader error rather than being left in the stream.
    reader.endObject()
    // Every property is required. Input with seven valid keys but no buttonPressedBackgroundColor
    // throws JsonDataException at this point, with the reader path taken after the object was
    // closed.
    return ClientStyle.QuotaExceededDialogStyle(
        textSize = textSize ?: throw JsonDataException("Required property 'textSize' missing at ${reader.path}"),
        textColor = textColor ?: throw JsonDataException("Required property 'textColor' missing at ${reader.path}"),
        buttonTextSize = buttonTextSize ?: throw JsonDataException("Required property 'buttonTextSize' missing at ${reader.path}"),
        buttonTextColor = buttonTextColor ?: throw JsonDataException("Required property 'buttonTextColor' missing at ${reader.path}"),
        buttonBackgroundColor = buttonBackgroundColor ?: throw JsonDataException("Required property 'buttonBackgroundColor' missing at ${reader.path}"),
        buttonPressedTextColor = buttonPressedTextColor ?: throw JsonDataException("Required property 'buttonPressedTextColor' missing at ${reader.path}"),
        buttonPressedBackgroundColor = buttonPressedBackgroundColor ?: throw JsonDataException("Required property 'buttonPressedBackgroundColor' missing at ${reader.path}"),
        backgroundColor = backgroundColor ?: throw JsonDataException("Required property 'backgroundColor' missing at ${reader.path}")
        )
  }

  override fun toJson(writer: JsonWriter, value: ClientStyle.QuotaExceededDialogStyle?) {
    // Writing a null style fails before beginObject, so no partial object is emitted.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The keys are written in the same order as the options list. The two size keys go through the
    // TextSize adapter and the six color keys through the ColorInt-qualified adapter.
    writer.beginObject()
    writer.name("textSize")
    textSizeAdapter.toJson(writer, value.textSize)
    writer.name("textColor")
    intAtColorIntAdapter.toJson(writer, value.textColor)
    writer.name("buttonTextSize")
    textSizeAdapter.toJson(writer, value.buttonTextSize)
    writer.name("buttonTextColor")
    intAtColorIntAdapter.toJson(writer, value.buttonTextColor)
    writer.name("buttonBackgroundColor")
    intAtColorIntAdapter.toJson(writer, value.buttonBackgroundColor)
    writer.name("buttonPressedTextColor")
    intAtColorIntAdapter.toJson(writer, value.buttonPressedTextColor)
    writer.name("buttonPressedBackgroundColor")
    intAtColorIntAdapter.toJson(writer, value.buttonPressedBackgroundColor)
    writer.name("backgroundColor")
    intAtColorIntAdapter.toJson(writer, value.backgroundColor)
    writer.endObject()
  }

  /**
   * A fixed label that identifies the adapter and its target type when it is printed.
   */
  override fun toString(): String =
      "GeneratedJsonAdapter(ClientStyle.QuotaExceededDialogStyle)"
}
