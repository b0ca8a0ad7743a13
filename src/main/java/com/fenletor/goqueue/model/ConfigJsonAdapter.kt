/*
 * Converts Config to and from a JSON object with six keys, handing each value to a nested adapter
 * that Moshi supplies. Reading matches each name to an index through the options table, stores the
 * decoded value in a nullable local, and builds Config only after the object ends and all six
 * locals are set. An explicit JSON null or a missing key raises JsonDataException, and unknown
 * keys are skipped. Writing always emits the six keys in the same fixed order.
 */
package com.fenletor.goqueue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ConfigJsonAdapter(moshi: Moshi) : JsonAdapter<Config>() {

    /**
     * The order here fixes the indexes 0 to 5 that selectName returns and that fromJson's when
     * branches use; reordering one without the other would store values in the wrong fields.
     */
    private val options = JsonReader.Options.of("version", "shopInfo", "queue", "booking", "customize", "labels")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "version")
    private val shopInfoAdapter: JsonAdapter<ShopInfo> = moshi.adapter(ShopInfo::class.java, emptySet(), "shopInfo")
    private val queueConfigAdapter: JsonAdapter<QueueConfig> = moshi.adapter(QueueConfig::class.java, emptySet(), "queue")
    private val bookingConfigAdapter: JsonAdapter<BookingConfig> = moshi.adapter(BookingConfig::class.java, emptySet(), "booking")
    private val customizeAdapter: JsonAdapter<Customize> = moshi.adapter(Customize::class.java, emptySet(), "customize")
    /**
     * The map needs a parameterized type so that Moshi decodes the values as Label rather than as
     * untyped objects.
     */
    private val mapOfStringLabelAdapter = moshi.adapter<Map<String, Label>>(Types.newParameterizedType(Map::class.java, String::class.java, Label::class.java), emptySet(), "labels")

    override fun fromJson(reader: JsonReader): Config {
        // The locals start as null so that the checks after endObject can tell which keys never
        // appeared; a repeated key simply overwrites the earlier value.
        var _version: String? = null
        var _shopInfo: ShopInfo? = null
        var _queue: QueueConfig? = null
        var _booking: BookingConfig? = null
        var _customize: Customize? = null
        var _labels: Map<String, Label>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any name that is not in options, which leads to the skip
            // branch.
            when (reader.selectName(options)) {
                0 ->
                    _version = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'version' was null at ${reader.path}")
                1 ->
                    _shopInfo = shopInfoAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'shopInfo' was null at ${reader.path}")
                2 ->
                    _queue = queueConfigAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'queue' was null at ${reader.path}")
                3 ->
                    _booking = bookingConfigAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'booking' was null at ${reader.path}")
                4 ->
                    _customize = customizeAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'customize' was null at ${reader.path}")
                5 ->
                    _labels = mapOfStringLabelAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'labels' was null at ${reader.path}")
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, including any nested object or array, so
                    // the next loop step starts on a name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Presence is checked only after the object is closed because the keys may come in any
        // order; for example, JSON with no labels key fails here, not inside the loop.
        if (_version == null) throw JsonDataException("Required property 'version' missing at ${reader.path}")
        if (_shopInfo == null) throw JsonDataException("Required property 'shopInfo' missing at ${reader.path}")
        if (_queue == null) throw JsonDataException("Required property 'queue' missing at ${reader.path}")
        if (_booking == null) throw JsonDataException("Required property 'booking' missing at ${reader.path}")
        if (_customize == null) throw JsonDataException("Required property 'customize' missing at ${reader.path}")
        if (_labels == null) throw JsonDataException("Required property 'labels' missing at ${reader.path}")

        // The argument order matches the constructor's parameter order, not the order in which the
        // keys were read.
        return Config(_version, _shopInfo, _queue, _booking, _customize, _labels)
    }

    override fun toJson(writer: JsonWriter, value_: Config?) {
        if (value_ == null) {
            // A null Config cannot be written directly; callers that need nulls must use the
            // nullSafe wrapper.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("version")
        stringAdapter.toJson(writer, value_.version)
        writer.name("shopInfo")
        shopInfoAdapter.toJson(writer, value_.shopInfo)
        writer.name("queue")
        queueConfigAdapter.toJson(writer, value_.queue)
        writer.name("booking")
        bookingConfigAdapter.toJson(writer, value_.booking)
        writer.name("customize")
        customizeAdapter.toJson(writer, value_.customize)
        writer.name("labels")
        mapOfStringLabelAdapter.toJson(writer, value_.labels)
        writer.endObject()
    }

    override fun toString(): String {
        // This fixed text only names the adapter when it is printed or logged.
        return "GeneratedJsonAdapter(Config)"
    }
}
