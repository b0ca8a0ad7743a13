/*
 * Builds the Moshi instance used for JSON conversion. It registers custom adapters for the app's
 * model types ahead of a reflective Kotlin fallback.
 */
package com.fenletor.goqueue.ribs.initialize

import android.content.Context
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.fenletor.goqueue.model.adapter.ColorCodeToColorAdapter
import com.fenletor.goqueue.model.adapter.DateTimeStringAdapter
import com.fenletor.goqueue.model.adapter.IntToBooleanAdapter
import com.fenletor.goqueue.model.adapter.IvrsStatusAdapter
import com.fenletor.goqueue.model.adapter.ReservationStatusAdapter
import com.fenletor.goqueue.model.adapter.SpecialRequestsStringAdapter
import com.fenletor.goqueue.model.adapter.StringToFloatAdapter
import com.fenletor.goqueue.model.adapter.StringToIntAdapter
import com.fenletor.goqueue.model.adapter.SystemRoleAdapter
import java.util.Date

internal suspend fun createMoshi(context: Context): Moshi {
    // Moshi consults adapters in the order they are added, so each custom adapter takes precedence
    // and KotlinJsonAdapterFactory must stay last. nullSafe lets a JSON null become a null Date
    // instead of reaching the RFC 3339 parser.
    return Moshi.Builder()
        .add(Date::class.java, Rfc3339DateJsonAdapter().nullSafe())
        .add(StringToIntAdapter())
        .add(StringToFloatAdapter())
        .add(ColorCodeToColorAdapter())
        .add(IntToBooleanAdapter())
        .add(SystemRoleAdapter())
        .add(SpecialRequestsStringAdapter())
        .add(IvrsStatusAdapter())
        .add(DateTimeStringAdapter(context))
        .add(ReservationStatusAdapter())
        .add(KotlinJsonAdapterFactory())
        .build()
}
