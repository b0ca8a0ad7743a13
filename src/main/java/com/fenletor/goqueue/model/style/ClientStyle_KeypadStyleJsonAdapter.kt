/*
 * Converts ClientStyle.KeypadStyle to and from a JSON object with seven required keys. The adapter
 * with the ColorInt qualifier reads and writes numericTextColor and buttonTextColor.
 * numericTextSize is a plain Float, buttonTextSize goes through the TextSize adapter, and one
 * GradientColors adapter handles all three background keys. fromJson keeps each value in a
 * nullable local until the object closes and only then builds the style, so a missing key fails
 * the whole read.
 */
package com.fenletor.goqueue.model.style

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.fenletor.goqueue.model.adapter.ColorInt

class ClientStyle_KeypadStyleJsonAdapter(moshi: Moshi) : JsonAdapter<ClientStyle.KeypadStyle>() {
  /**
   * The seven names map to selectName indices 0 to 6 in this order; the when branches in fromJson
   * must keep the same numbering.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("numericTextColor",
      "numericTextSize", "buttonTextColor", "buttonTextSize", "backgroundColor",
      "keyBackgroundColor", "specialKeyBackgroundColor")

  // The qualifier is read back from this field, so it has to sit on the field itself.
  @field:ColorInt
  private val intAtColorIntAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      Types.getFieldJsonQualifierAnnotations(javaClass, "intAtColorIntAdapter"), "numericTextColor")

  /**
   * numericTextSize is read as a bare Float with no qualifier, unlike buttonTextSize, which goes
   * through the TextSize adapter below. The string argument only names the property in Moshi's
   * error messages.
   */
  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(),
      "numericTextSize")

  private val textSizeAdapter: JsonAdapter<TextSize> = moshi.adapter(TextSize::class.java,
      emptySet(), "buttonTextSize")

  /**
   * A single GradientColors adapter serves backgroundColor, keyBackgroundColor and
   * specialKeyBackgroundColor. It is registered under the first of those names.
   */
  private val gradientColorsAdapter: JsonAdapter<GradientColors> =
      moshi.adapter(GradientColors::class.java, emptySet(), "backgroundColor")

  override fun fromJson(reader: JsonReader): ClientStyle.KeypadStyle {
    var numericTextColor: Int? = null
    var numericTextSize: Float? = null
    var buttonTextColor: Int? = null
    var buttonTextSize: TextSize? = null
    var backgroundColor: GradientColors? = null
    var keyBackgroundColor: GradientColors? = null
    var specialKeyBackgroundColor: GradientColors? = null
    // beginObject fails unless the next token opens an object, so an array or a bare value at this
    // position is rejected before any key is read.
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The ColorInt-qualified adapter is used for both numericTextColor and buttonTextColor,
        // even though it was created under the numericTextColor name.
        0 -> numericTextColor = intAtColorIntAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'numericTextColor' was null at ${reader.path}")
        1 -> numericTextSize = floatAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'numericTextSize' was null at ${reader.path}")
        2 -> buttonTextColor = intAtColorIntAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'buttonTextColor' was null at ${reader.path}")
        3 -> buttonTextSize = textSizeAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'buttonTextSize' was null at ${reader.path}")
        4 -> backgroundColor = gradientColorsAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'backgroundColor' was null at ${reader.path}")
        5 -> keyBackgroundColor = gradientColorsAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'keyBackgroundColor' was null at ${reader.path}")
        6 -> specialKeyBackgroundColor = gradientColorsAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'specialKeyBackgroundColor' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the entire unknown value, however deeply nested, leaving the reader
          // at the next key or at the end of the object.
          reader.skipValue()
        }
      }
    }
    // The object must be closed before the required checks run, so a missing key is reported only
    // after all present keys have been consumed.
    reader.endObject()
    // Each of the seven properties must have been seen with a non-null value. For example, an
    // object lacking specialKeyBackgroundColor throws JsonDataException here even if the other six
    // are valid.
    return ClientStyle.KeypadStyle(
        numericTextColor = numericTextColor ?: throw JsonDataException("Required property 'numericTextColor' missing at ${reader.path}"),
        numericTextSize = numericTextSize ?: throw JsonDataException("Required property 'numericTextSize' missing at ${reader.path}"),
        buttonTextColor = buttonTextColor ?: throw JsonDataException("Required property 'buttonTextColor' missing at ${reader.path}"),
        buttonTextSize = buttonTextSize ?: throw JsonDataException("Required property 'buttonTextSize' missing at ${reader.path}"),
        backgroundColor = backgroundColor ?: throw JsonDataException("Required property 'backgroundColor' missing at ${reader.path}"),
        keyBackgroundColor = keyBackgroundColor ?: throw JsonDataException("Required property 'keyBackgroundColor' missing at ${reader.path}"),
        specialKeyBackgroundColor = specialKeyBackgroundColor ?: throw JsonDataException("Required property 'specialKeyBackgroundColor' missing at ${reader.path}")
        )
  }

  override fun toJson(writer: JsonWriter, value: ClientStyle.KeypadStyle?) {
    // The check comes before any output is written, so a null value leaves the writer untouched.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The keys are written in the same order as the options list, so a round trip produces a
    // stable key order whatever order the input used.
    writer.beginObject()
    writer.name("numericTextColor")
    intAtColorIntAdapter.toJson(writer, value.numericTextColor)
    writer.name("numericTextSize")
    floatAdapter.toJson(writer, value.numericTextSize)
    writer.name("buttonTextColor")
    intAtColorIntAdapter.toJson(writer, value.buttonTextColor)
    writer.name("buttonTextSize")
    textSizeAdapter.toJson(writer, value.buttonTextSize)
    writer.name("backgroundColor")
    gradientColorsAdapter.toJson(writer, value.backgroundColor)
    writer.name("keyBackgroundColor")
    gradientColorsAdapter.toJson(writer, value.keyBackgroundColor)
    writer.name("specialKeyBackgroundColor")
    gradientColorsAdapter.toJson(writer, value.specialKeyBackgroundColor)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ClientStyle.KeypadStyle)"
}
