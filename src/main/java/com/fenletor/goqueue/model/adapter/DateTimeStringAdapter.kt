/*
 * Converts LocalDateTime values qualified with DateTimeString to and from JSON strings, using one
 * pattern read from the app's resources with the Traditional Chinese locale. The formatter is
 * built once, so the context is only needed at construction.
 */
package com.fenletor.goqueue.model.adapter

import android.content.Context
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.fenletor.goqueue.R
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter
import java.util.Locale

class DateTimeStringAdapter(context: Context) {
    private val formatter: DateTimeFormatter =
            DateTimeFormatter.ofPattern(context.getString(R.string.usher_dateTime_format), Locale.TRADITIONAL_CHINESE)

    @ToJson
    fun toJson(@DateTimeString value: LocalDateTime): String = formatter.format(value)

    @FromJson
    @DateTimeString
    fun fromJson(value: String): LocalDateTime = LocalDateTime.parse(value, formatter)
}
