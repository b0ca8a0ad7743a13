/*
 * Reads and writes ClientStyle.TicketDetailStyle as one JSON object with ten keys. fromJson
 * matches each key to an index in options, decodes it with one of four shared adapters and keeps
 * it in a nullable local. Every local must be set after endObject, so all ten keys are required,
 * and a repeated key keeps its last value. Three sizes use TextSize while ticketNoTextSize uses
 * Float, and all five colors go through the ColorInt-qualified Int adapter. The key showInfo
 * carries the nested information object, and toJson writes the keys in the same order as options.
 */
package com.fenletor.goqueue.model.style

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.fenletor.goqueue.model.adapter.ColorInt

class ClientStyle_TicketDetailStyleJsonAdapter(moshi: Moshi) : JsonAdapter<ClientStyle.TicketDetailStyle>() {

  /**
   * selectName returns a key's position in this list, so inserting or reordering a key here needs
   * the same change in the when branches. "showInfo" at index 9 fills information, not a field
   * with that name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("titleTextColor", "titleTextSize",
      "ticketNoTextColor", "ticketNoTextSize", "infoTitleTextColor", "infoTitleTextSize",
      "infoTextColor", "infoTextSize", "backgroundColor", "showInfo")

  /**
   * This field is read by name through getFieldJsonQualifierAnnotations, so the string must match
   * the property name for the ColorInt qualifier to be found.
   */
  @field:ColorInt
  private val intAtColorIntAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.javaPrimitiveType!!, Types.getFieldJsonQualifierAnnotations(javaClass,
          "intAtColorIntAdapter"), "titleTextColor")

  /**
   * This one adapter serves all three TextSize fields: titleTextSize, infoTitleTextSize and
   * infoTextSize.
   */
  private val textSizeAdapter: JsonAdapter<TextSize> = moshi.adapter(TextSize::class.java,
      emptySet(), "titleTextSize")

  /**
   * Float is used only for ticketNoTextSize; every other size in this style goes through
   * textSizeAdapter.
   */
  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType!!,
      emptySet(), "ticketNoTextSize")

  /**
   * Decodes the nested object found under the JSON key showInfo. That object has its own short key
   * names, handled by the Information adapter.
   */
  private val informationAdapter: JsonAdapter<ClientStyle.TicketDetailStyle.Information> =
      moshi.adapter(ClientStyle.TicketDetailStyle.Information::class.java, emptySet(), "information")

  override fun fromJson(reader: JsonReader): ClientStyle.TicketDetailStyle {
    var titleTextColor: Int? = null
    var titleTextSize: TextSize? = null
    var ticketNoTextColor: Int? = null
    var ticketNoTextSize: Float? = null
    var infoTitleTextColor: Int? = null
    var infoTitleTextSize: TextSize? = null
    var infoTextColor: Int? = null
    var infoTextSize: TextSize? = null
    var backgroundColor: Int? = null
    var information: ClientStyle.TicketDetailStyle.Information? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // -1 means the name is not in options. skipName and then skipValue drop the whole pair so
      // the loop continues with the next key.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> titleTextColor = intAtColorIntAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'titleTextColor' was null at ${reader.path}")
        1 -> titleTextSize = textSizeAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'titleTextSize' was null at ${reader.path}")
        2 -> ticketNoTextColor = intAtColorIntAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'ticketNoTextColor' was null at ${reader.path}")
        3 -> ticketNoTextSize = floatAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'ticketNoTextSize' was null at ${reader.path}")
        4 -> infoTitleTextColor = intAtColorIntAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'infoTitleTextColor' was null at ${reader.path}")
        5 -> infoTitleTextSize = textSizeAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'infoTitleTextSize' was null at ${reader.path}")
        6 -> infoTextColor = intAtColorIntAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'infoTextColor' was null at ${reader.path}")
        7 -> infoTextSize = textSizeAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'infoTextSize' was null at ${reader.path}")
        8 -> backgroundColor = intAtColorIntAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'backgroundColor' was null at ${reader.path}")
        // The JSON key here is showInfo, but the error names 'information', the property it fills.
        9 -> information = informationAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'information' was null at ${reader.path}")
      }
    }
    reader.endObject()
    // Kotlin evaluates these arguments in order, so when several keys are absent only the first
    // missing one, starting from titleTextColor, is reported.
    return ClientStyle.TicketDetailStyle(titleTextColor = titleTextColor ?: throw
        JsonDataException("Required property 'titleTextColor' missing at ${reader.path}"),
        titleTextSize = titleTextSize ?: throw JsonDataException("Required property " +
            "'titleTextSize' missing at ${reader.path}"), ticketNoTextColor =
        ticketNoTextColor ?: throw JsonDataException("Required property 'ticketNoTextColor' " +
        "missing at ${reader.path}"), ticketNoTextSize = ticketNoTextSize ?: throw
        JsonDataException("Required property 'ticketNoTextSize' missing at ${reader.path}"),
        infoTitleTextColor = infoTitleTextColor ?: throw JsonDataException("Required " +
        "property 'infoTitleTextColor' missing at ${reader.path}"), infoTitleTextSize =
        infoTitleTextSize ?: throw JsonDataException("Required property 'infoTitleTextSize' " +
        "missing at ${reader.path}"), infoTextColor = infoTextColor ?: throw
        JsonDataException("Required property 'infoTextColor' missing at ${reader.path}"),
        infoTextSize = infoTextSize ?: throw JsonDataException("Required property " +
        "'infoTextSize' missing at ${reader.path}"), backgroundColor = backgroundColor ?: throw
        JsonDataException("Required property 'backgroundColor' missing at ${reader.path}"),
        information = information ?: throw JsonDataException("Required property 'information' missing at ${reader.path}"))
  }

  override fun toJson(writer: JsonWriter, value: ClientStyle.TicketDetailStyle?) {
    // Null input throws instead of writing JSON null; wrap the adapter with nullSafe() to allow
    // it.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("titleTextColor")
    intAtColorIntAdapter.toJson(writer, value.titleTextColor)
    writer.name("titleTextSize")
    textSizeAdapter.toJson(writer, value.titleTextSize)
    writer.name("ticketNoTextColor")
    intAtColorIntAdapter.toJson(writer, value.ticketNoTextColor)
    writer.name("ticketNoTextSize")
    floatAdapter.toJson(writer, value.ticketNoTextSize)
    writer.name("infoTitleTextColor")
    intAtColorIntAdapter.toJson(writer, value.infoTitleTextColor)
    writer.name("infoTitleTextSize")
    textSizeAdapter.toJson(writer, value.infoTitleTextSize)
    writer.name("infoTextColor")
    intAtColorIntAdapter.toJson(writer, value.infoTextColor)
    writer.name("infoTextSize")
    textSizeAdapter.toJson(writer, value.infoTextSize)
    writer.name("backgroundColor")
    intAtColorIntAdapter.toJson(writer, value.backgroundColor)
    // Written under showInfo to match index 9, so fromJson reads this output back into
    // information.
    writer.name("showInfo")
    informationAdapter.toJson(writer, value.information)
    writer.endObject()
  }

  override fun toString(): String = buildString(59) {
    append("GeneratedJsonAdapter(").append("ClientStyle.TicketDetailStyle").append(')')
  }
}
