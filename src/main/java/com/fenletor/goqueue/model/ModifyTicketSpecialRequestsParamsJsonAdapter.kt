/*
 * Converts ModifyTicketSpecialRequestsParams to and from a JSON object with the keys "group",
 * "ticketNo" and "specialrequest", which hold queueIndex, digits and specialRequests. fromJson
 * reads the keys in any order and hands each value to an adapter that Moshi supplies when this
 * adapter is built. It creates the object only after the closing brace. toJson writes all three
 * keys in a fixed order. The IntArray goes through the adapter that Moshi resolves for the
 * SpecialRequestsString qualifier, so that adapter decides its JSON form.
 */
package com.fenletor.goqueue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.fenletor.goqueue.model.adapter.SpecialRequestsString

class ModifyTicketSpecialRequestsParamsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ModifyTicketSpecialRequestsParams>() {
  /**
   * The position of each name is the index that selectName returns, so this order must match the
   * when branches in fromJson: 0 is group, 1 is ticketNo, 2 is specialrequest.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("group", "ticketNo",
      "specialrequest")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "queueIndex")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "digits")

  /**
   * The qualifier is read back from this backing field by its name string, so renaming the
   * property without changing the string breaks the lookup.
   */
  @field:SpecialRequestsString
  private val intArrayAtSpecialRequestsStringAdapter: JsonAdapter<IntArray> =
      moshi.adapter(IntArray::class.java,
      Types.getFieldJsonQualifierAnnotations(javaClass,
      "intArrayAtSpecialRequestsStringAdapter"), "specialRequests")

  override fun fromJson(reader: JsonReader): ModifyTicketSpecialRequestsParams {
    var queueIndex: Int? = null
    var digits: String? = null
    var specialRequests: IntArray? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Keys not in options give -1 and are skipped. A repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> {
          queueIndex = intAdapter.fromJson(reader)
          if (queueIndex == null) {
            // An explicit JSON null is rejected here; a key that is absent is reported later, when
            // the object is built.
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
          specialRequests = intArrayAtSpecialRequestsStringAdapter.fromJson(reader)
          if (specialRequests == null) {
            throw JsonDataException("Non-null value 'specialRequests' was null at ${reader.path}")
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any of the three keys missing throws here. Arguments are checked in order, so the first
    // absent one is reported.
    return ModifyTicketSpecialRequestsParams(
        queueIndex = queueIndex
            ?: throw JsonDataException("Required property 'queueIndex' missing at ${reader.path}"),
        digits = digits
            ?: throw JsonDataException("Required property 'digits' missing at ${reader.path}"),
        specialRequests = specialRequests
            ?: throw JsonDataException("Required property 'specialRequests' missing at ${reader.path}")
    )
  }

  override fun toJson(writer: JsonWriter, value: ModifyTicketSpecialRequestsParams?) {
    if (value == null) {
      // This adapter never writes null itself; callers that need null output use the nullSafe()
      // wrapper.
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("group")
    intAdapter.toJson(writer, value.queueIndex)
    writer.name("ticketNo")
    stringAdapter.toJson(writer, value.digits)
    writer.name("specialrequest")
    intArrayAtSpecialRequestsStringAdapter.toJson(writer, value.specialRequests)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ModifyTicketSpecialRequestsParams)"
}
