/*
 * Holds the quota entries sent to Moshi; each Quota's dateTime and value travel in JSON as "date"
 * and "quota".
 */
package com.fenletor.goqueue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SaveQuotaSettingsParams(val quotas: Array<Quota>) {
    @JsonClass(generateAdapter = true)
    data class Quota(@Json(name = "date") val dateTime: String, @Json(name = "quota") val value: Int)
}
