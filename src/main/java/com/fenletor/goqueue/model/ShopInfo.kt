/*
 * Shop details carried as JSON: a Label under "shopAddress" and strings under "shopTel" and
 * "shopCode".
 */
package com.fenletor.goqueue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShopInfo(
    @Json(name = "shopAddress") val address: Label,
    @Json(name = "shopTel") val telephone: String,
    @Json(name = "shopCode") val code: String)
