/*
 * Maps a JSON configuration document onto Kotlin objects through Moshi adapters generated at build
 * time. QueueConfig holds arrays of queues, periods and categories, along with limits and their
 * message labels, and sound, IVRS and web-page popup settings. Most properties have an explicit
 * Json name, often different from the Kotlin name. Renaming a property therefore leaves the wire
 * format unchanged, but changing a Json name breaks parsing.
 */
package com.fenletor.goqueue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.fenletor.goqueue.model.adapter.FloatString

/**
 * Every property is non-null and has no default, so the generated adapter rejects input where any
 * key is missing or null. Properties without a Json name, such as hasIvrs or idleTimeout, are read
 * under their Kotlin names.
 */
@JsonClass(generateAdapter = true)
data class QueueConfig(
        @field:Json(name = "queueTypes") val queues: Array<Queue>,
        @field:Json(name = "periods") val timePeriods: Array<TimePeriod>,
        @field:Json(name = "queueCategories") val categories: Array<Category>,

        @field:Json(name = "maxRequest") val maxPax: Int,
        @field:Json(name = "maxRequestMsg") val maxPaxMsg: Label,
        @field:Json(name = "paxWarning") val paxWarning: Int,
        @field:Json(name = "paxWarningMsg") val paxWarningMsg: Label,
        @field:Json(name = "expireTicketMsg") val ticketExpirationMsg: Label,
        @field:Json(name = "termsMsg") val termsMsg: Label,
        @field:Json(name = "serviceDisabledMsg") val serviceDisabledMsg: Label,
        @field:Json(name = "sufficientModeMsg") val sufficientSeatMsg: Label,
        @field:Json(name = "breakTimeMsg") val breakTimeMsg: Label,
        @field:Json(name = "callAssistMsg") val outForWorkMsg: Label,
        @field:Json(name = "callAssistButton") val callAssistBtnLabel: Label,
        @field:Json(name = "showQueuingQuotaExceededMsg") val isShowQuotaExceededMsg: Boolean,
        @field:Json(name = "queuingQuotaExceededMsg") val quotaExceededMsg: Label,
        @field:Json(name = "queuingQuotaExceededDlgBtn") val quotaExceededContinueBtnLabel: Label,
        @field:Json(name = "inputTel") val inputTel: Boolean,
        @field:Json(name = "inputTelPattern") val telValidationRegex: String,
        @field:Json(name = "inputTelMsg") val invalidTelMsg: String,
        @field:Json(name = "specialrequest") val specialRequestsConfig: SpecialRequestsConfig,
        @field:Json(name = "queueInterruptable") val interruptableSound: Boolean,
        val hasIvrs: Boolean,
        val ivrs: Ivrs,
        @field:Json(name = "sound") val sound: SoundConfig,
        val skipCalledTicketKeep: Int,
        val swipeActionEnabled: Boolean,
        @FloatString val validSwipeGestureRange: Float,
        val password: String,
        @field:Json(name = "mainLogo") val mainLogo: String,
        @field:Json(name = "screenSaver") val screenTimeout: Long,
        val idleTimeout: Long,
        @field:Json(name = "webPagePopup") val webPageConfig: WebPageConfig
) {

    // Parsed from the webPagePopup object: width and height come from windowWidth and
    // windowHeight, and each Config is a nested sub-object.
    @JsonClass(generateAdapter = true)
    data class WebPageConfig(
            @field:Json(name = "windowWidth") val width: Int,
            @field:Json(name = "windowHeight") val height: Int,

            @field:Json(name = "linkTableAfterSeated") val linkTableAfterSeated: Config,
            @field:Json(name = "tablePlan") val tablePlan: Config
    ) {

        /**
         * Shared by linkTableAfterSeated and tablePlan, so both JSON entries need an enable flag
         * and a webPage string.
         */
        @JsonClass(generateAdapter = true)
        data class Config(
                @field:Json(name = "enable") val isEnabled: Boolean,
                @field:Json(name = "webPage") val url: String
        )
    }
}
