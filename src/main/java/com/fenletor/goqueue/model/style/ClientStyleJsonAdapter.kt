/*
 * Converts a ClientStyle to and from a JSON object with fifteen fixed keys. Color fields are read
 * and written through one Moshi adapter that carries the ColorInt qualifier, and each nested style
 * object goes to its own delegate adapter. Reading collects every field into a nullable local,
 * then builds the object only once all fifteen have been seen. Writing emits every key in a fixed
 * order, so the output always has the full set.
 */
package com.fenletor.goqueue.model.style

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.fenletor.goqueue.model.adapter.ColorInt

/**
 * The Moshi instance is used only during construction to look up delegate adapters, and nothing
 * here keeps it afterwards.
 */
class ClientStyleJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ClientStyle>() {
  /**
   * The position of each name is the index that selectName returns, and the when branches in
   * fromJson depend on it. Reordering or inserting a name means renumbering those branches to
   * match. Index 13 is the JSON key queuingQuotaExceededDialog, which differs from the Kotlin
   * property name quotaExceededDialogStyle.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("textColor", "subTextColor",
      "backgroundColor", "footerBackgroundColor", "backButton", "titleTextSize", "termsTextSize",
      "textField", "keypad", "button", "callAssist", "cardView", "dialog",
      "queuingQuotaExceededDialog", "ticketDetail")

  /**
   * Types.getFieldJsonQualifierAnnotations reads the qualifier annotations on this field by
   * reflection, so the field name string must match the property name exactly. That lets Moshi
   * return the Int adapter registered for ColorInt instead of the plain Int adapter. The same
   * instance serves all four color fields. The "textColor" argument only names the field in
   * Moshi's diagnostics.
   */
  @field:ColorInt
  private val intAtColorIntAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.java,
      Types.getFieldJsonQualifierAnnotations(javaClass, "intAtColorIntAdapter"), "textColor")

  private val backButtonStyleAdapter: JsonAdapter<ClientStyle.BackButtonStyle> =
      moshi.adapter(ClientStyle.BackButtonStyle::class.java, emptySet(), "backButton")

  /**
   * The title and terms text sizes share this one adapter, because both have the type TextSize.
   */
  private val textSizeAdapter: JsonAdapter<TextSize> =
      moshi.adapter(TextSize::class.java, emptySet(), "titleTextSize")

  private val textFieldStyleAdapter: JsonAdapter<ClientStyle.TextFieldStyle> =
      moshi.adapter(ClientStyle.TextFieldStyle::class.java, emptySet(), "textField")

  private val keypadStyleAdapter: JsonAdapter<ClientStyle.KeypadStyle> =
      moshi.adapter(ClientStyle.KeypadStyle::class.java, emptySet(), "keypad")

  private val buttonStyleAdapter: JsonAdapter<ClientStyle.ButtonStyle> =
      moshi.adapter(ClientStyle.ButtonStyle::class.java, emptySet(), "button")

  private val callAssistStyleAdapter: JsonAdapter<ClientStyle.CallAssistStyle> =
      moshi.adapter(ClientStyle.CallAssistStyle::class.java, emptySet(), "callAssist")

  private val cardViewStyleAdapter: JsonAdapter<ClientStyle.CardViewStyle> =
      moshi.adapter(ClientStyle.CardViewStyle::class.java, emptySet(), "cardView")

  private val dialogStyleAdapter: JsonAdapter<ClientStyle.DialogStyle> =
      moshi.adapter(ClientStyle.DialogStyle::class.java, emptySet(), "dialog")

  /**
   * The name passed here matches the Kotlin property, not the JSON key queuingQuotaExceededDialog,
   * so it shows only in Moshi diagnostics.
   */
  private val quotaExceededDialogStyleAdapter:
      JsonAdapter<ClientStyle.QuotaExceededDialogStyle> =
      moshi.adapter(ClientStyle.QuotaExceededDialogStyle::class.java, emptySet(),
      "quotaExceededDialogStyle")

  private val ticketDetailStyleAdapter: JsonAdapter<ClientStyle.TicketDetailStyle> =
      moshi.adapter(ClientStyle.TicketDetailStyle::class.java, emptySet(), "ticketDetail")

  /**
   * The method must be called with the reader positioned at a JSON object, and it consumes that
   * whole object. An explicit JSON null for any known key fails at once. A missing key fails only
   * after the object has been fully read.
   */
  override fun fromJson(reader: JsonReader): ClientStyle {
    // Every local starts as null so that, after the loop, null means the key never appeared. If a
    // key appears twice, the later value replaces the earlier one.
    var textColor: Int? = null
    var subTextColor: Int? = null
    var backgroundColor: Int? = null
    var footerBackgroundColor: Int? = null
    var backButton: ClientStyle.BackButtonStyle? = null
    var titleTextSize: TextSize? = null
    var termsTextSize: TextSize? = null
    var textField: ClientStyle.TextFieldStyle? = null
    var keypad: ClientStyle.KeypadStyle? = null
    var button: ClientStyle.ButtonStyle? = null
    var callAssist: ClientStyle.CallAssistStyle? = null
    var cardView: ClientStyle.CardViewStyle? = null
    var dialog: ClientStyle.DialogStyle? = null
    var quotaExceededDialogStyle: ClientStyle.QuotaExceededDialogStyle? = null
    var ticketDetail: ClientStyle.TicketDetailStyle? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for a name not in options, and that name has not been consumed yet.
      when (reader.selectName(options)) {
        // A key that is present with the value null is rejected here, with the reader's current
        // path in the message.
        0 -> textColor = intAtColorIntAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'textColor' was null at ${reader.path}")
        1 -> subTextColor = intAtColorIntAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'subTextColor' was null at ${reader.path}")
        2 -> backgroundColor = intAtColorIntAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'backgroundColor' was null at ${reader.path}")
        3 -> footerBackgroundColor = intAtColorIntAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'footerBackgroundColor' was null at ${reader.path}")
        4 -> backButton = backButtonStyleAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'backButton' was null at ${reader.path}")
        5 -> titleTextSize = textSizeAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'titleTextSize' was null at ${reader.path}")
        6 -> termsTextSize = textSizeAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'termsTextSize' was null at ${reader.path}")
        7 -> textField = textFieldStyleAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'textField' was null at ${reader.path}")
        8 -> keypad = keypadStyleAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'keypad' was null at ${reader.path}")
        9 -> button = buttonStyleAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'button' was null at ${reader.path}")
        10 -> callAssist = callAssistStyleAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'callAssist' was null at ${reader.path}")
        11 -> cardView = cardViewStyleAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'cardView' was null at ${reader.path}")
        12 -> dialog = dialogStyleAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'dialog' was null at ${reader.path}")
        // The error text uses the Kotlin property name, but the key matched in the input is
        // queuingQuotaExceededDialog.
        13 -> quotaExceededDialogStyle = quotaExceededDialogStyleAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'quotaExceededDialogStyle' was null at ${reader.path}")
        14 -> ticketDetail = ticketDetailStyleAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'ticketDetail' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both steps are needed. skipName drops the unmatched name and skipValue drops its
          // value, whether scalar, array or object, so the loop continues at the next name.
          // Unknown keys are therefore ignored rather than failing the read.
          reader.skipValue()
        }
      }
    }
    // The object is closed before the required checks run. As a result, ${reader.path} in the
    // missing-property errors points at the enclosing object, not at a field.
    reader.endObject()
    // Each absent field throws in argument order, so with several keys missing, only the first in
    // this list (starting at textColor) is reported.
    return ClientStyle(
        textColor = textColor ?: throw JsonDataException(
            "Required property 'textColor' missing at ${reader.path}"),
        subTextColor = subTextColor ?: throw JsonDataException(
            "Required property 'subTextColor' missing at ${reader.path}"),
        backgroundColor = backgroundColor ?: throw JsonDataException(
            "Required property 'backgroundColor' missing at ${reader.path}"),
        footerBackgroundColor = footerBackgroundColor ?: throw JsonDataException(
            "Required property 'footerBackgroundColor' missing at ${reader.path}"),
        backButton = backButton ?: throw JsonDataException(
            "Required property 'backButton' missing at ${reader.path}"),
        titleTextSize = titleTextSize ?: throw JsonDataException(
            "Required property 'titleTextSize' missing at ${reader.path}"),
        termsTextSize = termsTextSize ?: throw JsonDataException(
            "Required property 'termsTextSize' missing at ${reader.path}"),
        textField = textField ?: throw JsonDataException(
            "Required property 'textField' missing at ${reader.path}"),
        keypad = keypad ?: throw JsonDataException(
            "Required property 'keypad' missing at ${reader.path}"),
        button = button ?: throw JsonDataException(
            "Required property 'button' missing at ${reader.path}"),
        callAssist = callAssist ?: throw JsonDataException(
            "Required property 'callAssist' missing at ${reader.path}"),
        cardView = cardView ?: throw JsonDataException(
            "Required property 'cardView' missing at ${reader.path}"),
        dialog = dialog ?: throw JsonDataException(
            "Required property 'dialog' missing at ${reader.path}"),
        quotaExceededDialogStyle = quotaExceededDialogStyle ?: throw JsonDataException(
            "Required property 'quotaExceededDialogStyle' missing at ${reader.path}"),
        ticketDetail = ticketDetail ?: throw JsonDataException(
            "Required property 'ticketDetail' missing at ${reader.path}")
    )
  }

  /**
   * A null value is refused. Callers that need to write JSON null must use nullSafe(), as the
   * message says.
   */
  override fun toJson(writer: JsonWriter, value: ClientStyle?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All fifteen keys are written on every call, in this order. Each delegate adapter writes its
    // own nested value, and those adapters define how null fields inside the nested styles are
    // handled.
    writer.beginObject()
    writer.name("textColor")
    intAtColorIntAdapter.toJson(writer, value.textColor)
    writer.name("subTextColor")
    intAtColorIntAdapter.toJson(writer, value.subTextColor)
    writer.name("backgroundColor")
    intAtColorIntAdapter.toJson(writer, value.backgroundColor)
    writer.name("footerBackgroundColor")
    intAtColorIntAdapter.toJson(writer, value.footerBackgroundColor)
    writer.name("backButton")
    backButtonStyleAdapter.toJson(writer, value.backButton)
    writer.name("titleTextSize")
    textSizeAdapter.toJson(writer, value.titleTextSize)
    writer.name("termsTextSize")
    textSizeAdapter.toJson(writer, value.termsTextSize)
    writer.name("textField")
    textFieldStyleAdapter.toJson(writer, value.textField)
    writer.name("keypad")
    keypadStyleAdapter.toJson(writer, value.keypad)
    writer.name("button")
    buttonStyleAdapter.toJson(writer, value.button)
    writer.name("callAssist")
    callAssistStyleAdapter.toJson(writer, value.callAssist)
    writer.name("cardView")
    cardViewStyleAdapter.toJson(writer, value.cardView)
    writer.name("dialog")
    dialogStyleAdapter.toJson(writer, value.dialog)
    // This must stay the same key that options lists at index 13, or a written style would not
    // read back into the same field.
    writer.name("queuingQuotaExceededDialog")
    quotaExceededDialogStyleAdapter.toJson(writer, value.quotaExceededDialogStyle)
    writer.name("ticketDetail")
    ticketDetailStyleAdapter.toJson(writer, value.ticketDetail)
    writer.endObject()
  }

  /**
   * The number passed to buildString is only the builder's initial capacity, and it does not limit
   * the result.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ClientStyle").append(')') }
}
