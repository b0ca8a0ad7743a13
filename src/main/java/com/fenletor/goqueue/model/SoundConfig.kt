/*
 * Sound settings read from JSON: "soundFrom" as a SystemRole, "locale" as a Speech array, plus
 * interval.
 */
package com.fenletor.goqueue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SoundConfig(
    @Json(name = "soundFrom") val from: SystemRole,
    @Json(name = "locale") val speeches: Array<Speech>,
    val interval: Int)
