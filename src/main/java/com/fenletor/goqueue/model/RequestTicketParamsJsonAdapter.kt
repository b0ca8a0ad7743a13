/*
 * Converts RequestTicketParams to and from JSON, taking qualifier-annotated adapters from Moshi
 * for pax, isFastPass and specialRequests. fromJson reads each key into a local and requires pax,
 * periodCode, categoryCode and source. It then builds the object with its defaults and overlays
 * the optional values through copy. The isSet flags let a key that is present with a null value
 * override a default, while an absent key keeps it. toJson writes a name for all eight properties,
 * including the nullable ones.
 */
package com.fenletor.goqueue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.fenletor.goqueue.model.adapter.BooleanInt
import com.fenletor.goqueue.model.adapter.IntString
import com.fenletor.goqueue.model.adapter.SpecialRequestsString

public class RequestTicketParamsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RequestTicketParams>() {
  /**
   * The order must match indices 0 to 7 in the when inside fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ppl",
      "period",
      "category",
      "source",
      "fastpass",
      "tel",
      "ivrsLang",
      "specialrequest")

  @field:IntString
  private val intAtIntStringAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.javaPrimitiveType, Types.getFieldJsonQualifierAnnotations(javaClass,
      "intAtIntStringAdapter"), "pax")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "periodCode")

  @field:BooleanInt
  private val booleanAtBooleanIntAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType,
      Types.getFieldJsonQualifierAnnotations(javaClass, "booleanAtBooleanIntAdapter"), "isFastPass")

  /**
   * Accepts null, unlike stringAdapter; it is shared by tel and ivrsLang.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "tel")

  @field:SpecialRequestsString
  private val nullableIntArrayAtSpecialRequestsStringAdapter: JsonAdapter<IntArray?> =
      moshi.adapter(IntArray::class.java,
      Types.getFieldJsonQualifierAnnotations(javaClass, "nullableIntArrayAtSpecialRequestsStringAdapter"),
      "specialRequests")

  override fun fromJson(reader: JsonReader): RequestTicketParams {
    var pax: Int? = null
    var periodCode: String? = null
    var categoryCode: String? = null
    var source: String? = null
    // This stays null when fastpass is absent, so the constructor default of false applies during
    // the copy below.
    var isFastPass: Boolean? = null
    var tel: String? = null
    // A flag is needed because null is also a valid decoded value; it tells a JSON null apart from
    // a key that never appeared.
    var tel_isSet = false
    var ivrsLang: String? = null
    var ivrsLang_isSet = false
    var specialRequests: IntArray? = null
    var specialRequests_isSet = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // ppl is decoded by the IntString-qualified adapter, and a JSON null is rejected at once.
        0 -> pax = intAtIntStringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'pax' was null at ${reader.path}")
        1 -> periodCode = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'periodCode' was null at ${reader.path}")
        2 -> categoryCode = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'categoryCode' was null at ${reader.path}")
        3 -> source = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'source' was null at ${reader.path}")
        4 -> isFastPass = booleanAtBooleanIntAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'isFastPass' was null at ${reader.path}")
        5 -> {
          tel = nullableStringAdapter.fromJson(reader)
          tel_isSet = true
        }
        6 -> {
          ivrsLang = nullableStringAdapter.fromJson(reader)
          ivrsLang_isSet = true
        }
        7 -> {
          specialRequests = nullableIntArrayAtSpecialRequestsStringAdapter.fromJson(reader)
          specialRequests_isSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RequestTicketParams(
        pax = pax ?: throw JsonDataException("Required property 'pax' missing at ${reader.path}"),
        periodCode = periodCode ?: throw JsonDataException("Required property 'periodCode' missing at ${reader.path}"),
        categoryCode = categoryCode ?: throw JsonDataException("Required property 'categoryCode' missing at ${reader.path}"),
        source = source ?: throw JsonDataException("Required property 'source' missing at ${reader.path}")
    ).run {
      // If the input has no fastpass key, isFastPass is null here and this.isFastPass, which is
      // false, is kept.
      copy(isFastPass = isFastPass ?: this.isFastPass)
    }.run {
      // With "tel":null the flag is set and tel is copied in as null; with no tel key the
      // constructor default stays.
      if (tel_isSet) copy(tel = tel)
      else this
    }.run {
      if (ivrsLang_isSet) copy(ivrsLang = ivrsLang)
      else this
    }
        .run {
          // Each copy builds a new instance, and the decoded IntArray reference is passed into the
          // final one.
          if (specialRequests_isSet) copy(specialRequests = specialRequests)
          else this
        }
  }

  override fun toJson(writer: JsonWriter, value: RequestTicketParams?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ppl")
    intAtIntStringAdapter.toJson(writer, value.pax)
    writer.name("period")
    stringAdapter.toJson(writer, value.periodCode)
    writer.name("category")
    stringAdapter.toJson(writer, value.categoryCode)
    writer.name("source")
    stringAdapter.toJson(writer, value.source)
    writer.name("fastpass")
    // The value is written through the BooleanInt adapter even when it equals the default.
    booleanAtBooleanIntAdapter.toJson(writer, value.isFastPass)
    writer.name("tel")
    nullableStringAdapter.toJson(writer, value.tel)
    writer.name("ivrsLang")
    nullableStringAdapter.toJson(writer, value.ivrsLang)
    writer.name("specialrequest")
    // The array goes through the SpecialRequestsString adapter, which also receives a null array.
    nullableIntArrayAtSpecialRequestsStringAdapter.toJson(writer, value.specialRequests)
    writer.endObject()
  }

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("RequestTicketParams").append(')') }
}
