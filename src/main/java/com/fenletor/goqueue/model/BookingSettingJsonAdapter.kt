/*
 * Converts BookingSetting to and from a JSON object with the keys "quotas" and "fullBooks",
 * passing each array to an element adapter that Moshi supplies. Reading makes one pass over the
 * object's names, matches them against a prebuilt options table, and skips any key it does not
 * know. Both fields may be null, so a missing key simply leaves that field null. Writing always
 * emits both keys, in a fixed order.
 */
package com.fenletor.goqueue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class BookingSettingJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BookingSetting>() {
    /**
     * The index of each name here must match the numbered branches in fromJson: "quotas" is 0 and
     * "fullBooks" is 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("quotas", "fullBooks")

    /**
     * The third argument only names the field in Moshi's error messages if it cannot build this
     * adapter.
     */
    private val nullableArrayOfQuotaAdapter: JsonAdapter<Array<BookingSetting.Quota>?> =
        moshi.adapter(Types.arrayOf(BookingSetting.Quota::class.java), emptySet(),
            "quotas")

    private val nullableArrayOfFullBookAdapter: JsonAdapter<Array<BookingSetting.FullBook>?>
            = moshi.adapter(Types.arrayOf(BookingSetting.FullBook::class.java), emptySet(),
        "fullBooks")

    override fun toString(): String = "GeneratedJsonAdapter(BookingSetting)"

    override fun fromJson(reader: JsonReader): BookingSetting {
        var quotas: Array<BookingSetting.Quota>? = null
        var fullBooks: Array<BookingSetting.FullBook>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> quotas = nullableArrayOfQuotaAdapter.fromJson(reader)
                1 -> fullBooks = nullableArrayOfFullBookAdapter.fromJson(reader)
                -1 -> {
                    // Dropping both the name and its whole value, nested content included, lets
                    // extra server fields pass without failing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If a key appears twice, the later value overwrites the earlier one.
        return BookingSetting(
            quotas = quotas,
            fullBooks = fullBooks
        )
    }

    /**
     * A null value is rejected rather than written as JSON null; callers must use nullSafe() for
     * that.
     */
    override fun toJson(writer: JsonWriter, value: BookingSetting?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("quotas")
        nullableArrayOfQuotaAdapter.toJson(writer, value.quotas)
        writer.name("fullBooks")
        nullableArrayOfFullBookAdapter.toJson(writer, value.fullBooks)
        writer.endObject()
    }
}
