/*
 * Converts QueueConfig.WebPageConfig to and from a JSON object holding a window width and height
 * plus two nested Config objects, linkTableAfterSeated and tablePlan. fromJson collects each field
 * into a nullable local while walking the object and hands nested objects to the Config adapter
 * from Moshi. It constructs the result only after endObject, and every field must have been seen
 * by then. toJson writes the four keys back in a fixed order under the same wire names, so its
 * output reads back through fromJson.
 */
package com.fenletor.goqueue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("DEPRECATION")
class QueueConfig_WebPageConfigJsonAdapter(moshi: Moshi) :
    JsonAdapter<QueueConfig.WebPageConfig>() {
    /**
     * Order matters: positions 0 to 3 are the branches in fromJson, and the wire keys windowWidth
     * and windowHeight fill width and height.
     */
    private val options: JsonReader.Options =
      JsonReader.Options.of("windowWidth", "windowHeight", "linkTableAfterSeated", "tablePlan")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
        "width")

    /**
     * One Config adapter serves both nested fields, since they share a type.
     */
    private val configAdapter: JsonAdapter<QueueConfig.WebPageConfig.Config> =
        moshi.adapter<QueueConfig.WebPageConfig.Config>(QueueConfig.WebPageConfig.Config::class.java,
        emptySet(), "linkTableAfterSeated")

    override fun fromJson(reader: JsonReader): QueueConfig.WebPageConfig {
        var width: Int? = null
        var height: Int? = null
        var linkTableAfterSeated: QueueConfig.WebPageConfig.Config? = null
        var tablePlan: QueueConfig.WebPageConfig.Config? = null
        reader.beginObject()
        // If a key repeats, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> width = this.intAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'width' was null at ${reader.path}")
                1 -> height = this.intAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'height' was null at ${reader.path}")
                // An explicit JSON null throws here at once, while a key that is absent is caught
                // only after the loop.
                2 -> linkTableAfterSeated = this.configAdapter.fromJson(reader) ?:
                    throw JsonDataException("Non-null value 'linkTableAfterSeated' was null at ${reader.path}")
                3 -> tablePlan = this.configAdapter.fromJson(reader) ?:
                    throw JsonDataException("Non-null value 'tablePlan' was null at ${reader.path}")
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All four fields are required, and the first missing one in argument order throws.
        return QueueConfig.WebPageConfig(
                width = width ?: throw JsonDataException("Required property 'width' missing at ${reader.path}"),
                height = height ?: throw JsonDataException("Required property 'height' missing at ${reader.path}"),
                linkTableAfterSeated = linkTableAfterSeated ?:
                    throw JsonDataException("Required property 'linkTableAfterSeated' missing at ${reader.path}"),
                tablePlan = tablePlan ?: throw
                    JsonDataException("Required property 'tablePlan' missing at ${reader.path}")
        )
    }

    override fun toJson(writer: JsonWriter, value: QueueConfig.WebPageConfig?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Wire names are written here, not the Kotlin property names, which keeps them in step
        // with the options table.
        writer.name("windowWidth")
        this.intAdapter.toJson(writer, value.width)
        writer.name("windowHeight")
        this.intAdapter.toJson(writer, value.height)
        writer.name("linkTableAfterSeated")
        this.configAdapter.toJson(writer, value.linkTableAfterSeated)
        writer.name("tablePlan")
        this.configAdapter.toJson(writer, value.tablePlan)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(QueueConfig.WebPageConfig)"
}
