/*
 * Maps ShopInfo to and from a JSON object with the keys "shopAddress", "shopTel" and "shopCode".
 * The address goes through a Label adapter obtained from Moshi, while both string fields share one
 * String adapter. fromJson fills three nullable locals while scanning names in any order and skips
 * unknown keys. It constructs ShopInfo only after endObject, and the absence of any field raises
 * JsonDataException. toJson writes the three keys in a fixed order.
 */
package com.fenletor.goqueue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ShopInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ShopInfo>() {
    /**
     * The index order here (0 address, 1 telephone, 2 code) must match the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("shopAddress", "shopTel",
        "shopCode")

    private val labelAdapter: JsonAdapter<Label> = moshi.adapter(Label::class.java, emptySet(),
        "address")

    /**
     * Shared by both telephone and code, though it is requested under the "telephone" name.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "telephone")

    override fun fromJson(reader: JsonReader): ShopInfo {
        var address: Label? = null
        var telephone: String? = null
        var code: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Label parsing is delegated entirely to labelAdapter; a JSON null for this
                    // key throws rather than leaving address unset.
                    address = labelAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'address' was null at " + reader.path)
                }
                1 -> {
                    telephone = stringAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'telephone' was null at " + reader.path)
                }
                2 -> {
                    code = stringAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'code' was null at " + reader.path)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"shopTel":"1","shopCode":"A"} reaches this point with address still null
        // and fails with a message naming 'address'.
        return ShopInfo(
            address = address ?: throw JsonDataException("Required property 'address' missing at " + reader.path),
            telephone = telephone ?: throw JsonDataException("Required property 'telephone' missing at " + reader.path),
            code = code ?: throw JsonDataException("Required property 'code' missing at " + reader.path)
        )
    }

    override fun toJson(writer: JsonWriter, value: ShopInfo?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("shopAddress")
        labelAdapter.toJson(writer, value.address)
        writer.name("shopTel")
        stringAdapter.toJson(writer, value.telephone)
        writer.name("shopCode")
        stringAdapter.toJson(writer, value.code)
        writer.endObject()
    }

    override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("ShopInfo").append(')')
        }
}
