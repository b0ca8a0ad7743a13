/*
 * Holds six service-state flags read from a JSON object, each tied to its key by @Json and marked
 * with the BooleanInt qualifier so a qualifier-matched adapter converts it.
 */
package com.fenletor.goqueue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.fenletor.goqueue.model.adapter.BooleanInt

/**
 * All six properties are non-null, so a JSON object missing any of these keys cannot be turned
 * into this class.
 */
@JsonClass(generateAdapter = true)
data class SystemStatus(
    @Json(name = "service") @BooleanInt val isServiceEnabled: Boolean,
    @Json(name = "remote") @BooleanInt val isRemoteQueuingEnabled: Boolean,
    @Json(name = "break") @BooleanInt val isBreakTime: Boolean,
    @Json(name = "sufficient") @BooleanInt val isSufficientSeat: Boolean,
    @Json(name = "queuingQuota") @BooleanInt val isQueuingQuotaExceeded: Boolean,
    @Json(name = "callAssist") @BooleanInt val isCallAssistEnabled: Boolean
)
