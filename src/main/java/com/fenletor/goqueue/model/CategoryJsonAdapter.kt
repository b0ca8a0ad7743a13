/*
 * Converts Category to and from JSON, renaming "label" to name and "subCategorySelectTitle" to
 * selectionTitle. Code, name and title are required: an explicit null fails at once, and an absent
 * key fails after the object closes. The subCategories and selectionTitle fields stay null when
 * they are absent or null. Child categories are decoded through a Category array adapter from the
 * same Moshi instance, so nesting can go to any depth, with each level parsed by the same rules.
 * Unknown keys are skipped, and writing emits all five keys in a fixed order.
 */
package com.fenletor.goqueue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CategoryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Category>() {
    /**
     * The position of each name gives the branch number in fromJson, from 0 for "code" to 4 for
     * "subCategorySelectTitle".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "label", "title",
        "subCategories", "subCategorySelectTitle")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "code")

    /**
     * This single adapter decodes both the "label" and "title" keys.
     */
    private val labelAdapter: JsonAdapter<Label> = moshi.adapter(Label::class.java,
        emptySet(), "name")

    /**
     * Elements are Category again, so each child object goes through this same kind of adapter.
     */
    private val nullableArrayOfCategoryAdapter: JsonAdapter<Array<Category>?> =
        moshi.adapter(Types.arrayOf(Category::class.java), emptySet(), "subCategories")

    /**
     * This is built from the same Label class as labelAdapter; only the declared nullable type
     * differs, which is why no null check follows its use.
     */
    private val nullableLabelAdapter: JsonAdapter<Label?> = moshi.adapter(Label::class.java,
        emptySet(), "selectionTitle")

    override fun toString(): String = "GeneratedJsonAdapter(Category)"

    override fun fromJson(reader: JsonReader): Category {
        var code: String? = null
        var name: Label? = null
        var title: Label? = null
        var subCategories: Array<Category>? = null
        var selectionTitle: Label? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    code = stringAdapter.fromJson(reader)
                    if (code == null) {
                        throw JsonDataException("Non-null value 'code' was null at ${reader.path}")
                    }
                }
                1 -> {
                    // The JSON key "label" fills the name property.
                    name = labelAdapter.fromJson(reader)
                    if (name == null) {
                        throw JsonDataException("Non-null value 'name' was null at ${reader.path}")
                    }
                }
                2 -> {
                    title = labelAdapter.fromJson(reader)
                    if (title == null) {
                        throw JsonDataException("Non-null value 'title' was null at ${reader.path}")
                    }
                }
                // An absent key and an explicit null both leave this field null, so the two cases
                // cannot be told apart afterwards.
                3 -> subCategories = nullableArrayOfCategoryAdapter.fromJson(reader)
                4 -> selectionTitle = nullableLabelAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing required keys are detected only here, once the whole object has been consumed.
        return Category(
            code = code ?: throw JsonDataException("Required property 'code' missing at ${reader.path}"),
            name = name ?: throw JsonDataException("Required property 'name' missing at ${reader.path}"),
            title = title ?: throw JsonDataException("Required property 'title' missing at ${reader.path}"),
            subCategories = subCategories,
            selectionTitle = selectionTitle
        )
    }

    override fun toJson(writer: JsonWriter, value: Category?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        // The JSON name is written rather than the property name, so the output reads back through
        // the same options table.
        writer.name("label")
        labelAdapter.toJson(writer, value.name)
        writer.name("title")
        labelAdapter.toJson(writer, value.title)
        // Both optional keys are written even when their values are null, and what the writer does
        // with a null depends on its own settings.
        writer.name("subCategories")
        nullableArrayOfCategoryAdapter.toJson(writer, value.subCategories)
        writer.name("subCategorySelectTitle")
        nullableLabelAdapter.toJson(writer, value.selectionTitle)
        writer.endObject()
    }
}
