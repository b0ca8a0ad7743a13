/*
 * Converts GradientColors to and from a JSON object with the keys startColor and endColor. Both
 * values go through one Int adapter that Moshi picks by the ColorInt qualifier on its field.
 * Reading skips unknown keys and throws JsonDataException on explicit nulls or missing keys.
 * Writing emits both keys in a fixed order and refuses a null value.
 */
package com.fenletor.goqueue.model.style

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.fenletor.goqueue.model.adapter.ColorInt

class GradientColorsJsonAdapter(moshi: Moshi) : JsonAdapter<GradientColors>() {
    /**
     * Index order matters: selectName returns 0 for startColor and 1 for endColor, and the when
     * branches in fromJson rely on that.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("startColor", "endColor")

    /**
     * The annotation sits on the backing field so that getFieldJsonQualifierAnnotations can find
     * it by the name string below; renaming the property without updating that string loses the
     * qualifier.
     */
    @field:ColorInt
    private val intAtColorIntAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        Types.getFieldJsonQualifierAnnotations(javaClass, "intAtColorIntAdapter"), "startColor")

    override fun fromJson(reader: JsonReader): GradientColors {
        var startColor: Int? = null
        var endColor: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> startColor = intAtColorIntAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'startColor' was null at ${reader.path}")
                1 -> endColor = intAtColorIntAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'endColor' was null at ${reader.path}")
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GradientColors(
            startColor = startColor ?: throw JsonDataException("Required property 'startColor' missing at ${reader.path}"),
            endColor = endColor ?: throw JsonDataException("Required property 'endColor' missing at ${reader.path}")
        )
    }

    override fun toJson(writer: JsonWriter, value: GradientColors?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("startColor")
        intAtColorIntAdapter.toJson(writer, value.startColor)
        writer.name("endColor")
        intAtColorIntAdapter.toJson(writer, value.endColor)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GradientColors)"
}
