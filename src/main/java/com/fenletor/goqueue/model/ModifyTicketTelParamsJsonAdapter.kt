/*
 * Converts ModifyTicketTelParams to and from JSON. group and ticketNo are required; tel and
 * ivrsLang are optional and may be null. fromJson records whether each optional key appeared,
 * builds the object from the required values, then copies in only the optional values that were
 * present. toJson writes all four names in a fixed order.
 */
package com.fenletor.goqueue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ModifyTicketTelParamsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ModifyTicketTelParams>() {
  private val options: JsonReader.Options = JsonReader.Options.of("group", "ticketNo", "tel",
      "ivrsLang")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "queueIndex")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "digits")

  /**
   * Typed as nullable so that a JSON null for tel or ivrsLang is accepted instead of rejected.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "tel")

  override fun fromJson(reader: JsonReader): ModifyTicketTelParams {
    var queueIndex: Int? = null
    var digits: String? = null
    var tel: String? = null
    // The _set flags separate a key that is present with a null value from a key that is absent.
    // Only present keys override the constructor default.
    var tel_set = false
    var ivrsLang: String? = null
    var ivrsLang_set = false

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          queueIndex = intAdapter.fromJson(reader)
          if (queueIndex == null) {
            throw JsonDataException("Non-null value 'queueIndex' was null at ${reader.path}")
          }
        }
        1 -> {
          digits = stringAdapter.fromJson(reader)
          if (digits == null) {
            throw JsonDataException("Non-null value 'digits' was null at ${reader.path}")
          }
        }
        2 -> {
          // No null check: null is a valid value, and the flag marks the key as seen.
          tel = nullableStringAdapter.fromJson(reader)
          tel_set = true
        }
        3 -> {
          ivrsLang = nullableStringAdapter.fromJson(reader)
          ivrsLang_set = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only the required fields are passed, so tel and ivrsLang take their constructor defaults
    // here. Missing group or ticketNo throws.
    val result = ModifyTicketTelParams(
        queueIndex = queueIndex
            ?: throw JsonDataException("Required property 'queueIndex' missing at ${reader.path}"),
        digits = digits
            ?: throw JsonDataException("Required property 'digits' missing at ${reader.path}")
    )
    // Fields absent from the JSON keep the constructor defaults.
    return result.copy(
        tel = if (tel_set) tel else result.tel,
        ivrsLang = if (ivrsLang_set) ivrsLang else result.ivrsLang
    )
  }

  override fun toJson(writer: JsonWriter, value: ModifyTicketTelParams?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("group")
    intAdapter.toJson(writer, value.queueIndex)
    writer.name("ticketNo")
    stringAdapter.toJson(writer, value.digits)
    // A null tel or ivrsLang goes through the nullable adapter as a JSON null value rather than
    // throwing.
    writer.name("tel")
    nullableStringAdapter.toJson(writer, value.tel)
    writer.name("ivrsLang")
    nullableStringAdapter.toJson(writer, value.ivrsLang)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ModifyTicketTelParams)"
}
