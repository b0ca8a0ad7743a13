/*
 * Converts Licence.DeviceInfo to and from a six-key JSON object with Moshi. fromJson collects each
 * key into a nullable local and checks the four required ones only after endObject. The ipAddress
 * and preference keys may be absent or null, and either case leaves the property null. toJson
 * writes all six keys in a fixed order. Two keys differ from their properties: acPower maps to
 * isAcPower, and preference maps to preferences.
 */
package com.fenletor.goqueue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class Licence_DeviceInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Licence.DeviceInfo>() {
  /**
   * The order here must match the when branches in fromJson. Reordering or inserting a key without
   * updating both shifts every later index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("application", "deviceId", "name",
      "ipAddress", "acPower", "preference")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "application")

  /**
   * This is declared nullable so that a null result is stored as it is instead of raising an
   * error.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "ipAddress")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isAcPower")

  /**
   * The values are typed Any, so Moshi's built-in object adapter picks their types. With that
   * adapter, JSON numbers come back as Double.
   */
  private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
      emptySet(), "preferences")

  override fun fromJson(reader: JsonReader): Licence.DeviceInfo {
    var application: String? = null
    var deviceId: String? = null
    var name: String? = null
    var ipAddress: String? = null
    var isAcPower: Boolean? = null
    var preferences: Map<String, Any>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Each branch number is a position in options; for example, "ipAddress" is index 3.
      when (reader.selectName(options)) {
        0 -> application = stringAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'application' was null at ${reader.path}")
        1 -> deviceId = stringAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'deviceId' was null at ${reader.path}")
        2 -> name = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'name' was null at ${reader.path}")
        // There is no null check here, so a JSON null leaves ipAddress null, the same as an absent
        // key.
        3 -> ipAddress = nullableStringAdapter.fromJson(reader)
        4 -> isAcPower = booleanAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'isAcPower' was null at ${reader.path}")
        // The same applies to preference: null and absence both give a null map.
        5 -> preferences = nullableMapOfStringAnyAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value keeps the reader aligned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only application, deviceId, name and isAcPower are checked. For
    // {"application":"a","deviceId":"d","name":"n","acPower":true}, the result has ipAddress and
    // preferences set to null.
    return Licence.DeviceInfo(
        application = application ?: throw JsonDataException(
            "Required property 'application' missing at ${reader.path}"),
        deviceId = deviceId ?: throw JsonDataException(
            "Required property 'deviceId' missing at ${reader.path}"),
        name = name ?: throw JsonDataException("Required property 'name' missing at ${reader.path}"),
        ipAddress = ipAddress,
        isAcPower = isAcPower ?: throw JsonDataException(
            "Required property 'isAcPower' missing at ${reader.path}"),
        preferences = preferences
    )
  }

  override fun toJson(writer: JsonWriter, value: Licence.DeviceInfo?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("application")
    stringAdapter.toJson(writer, value.application)
    writer.name("deviceId")
    stringAdapter.toJson(writer, value.deviceId)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("ipAddress")
    nullableStringAdapter.toJson(writer, value.ipAddress)
    // The value is written under acPower rather than isAcPower, so output read back by fromJson
    // lands in branch 4.
    writer.name("acPower")
    booleanAdapter.toJson(writer, value.isAcPower)
    writer.name("preference")
    // A null map is still handed to the adapter after the key is named, rather than being skipped
    // here.
    nullableMapOfStringAnyAdapter.toJson(writer, value.preferences)
    writer.endObject()
  }

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(")
      append("Licence.DeviceInfo")
      append(')')
    }
}
