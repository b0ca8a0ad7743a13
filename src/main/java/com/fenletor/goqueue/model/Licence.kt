/*
 * Models the licence server's answer: the device's registration details, an optional app update
 * with its APK file, and a list of images to preload.
 */
package com.fenletor.goqueue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * The device licence answered by the licence server; app is null when no update is offered.
 */
data class Licence(
        val device: DeviceInfo,
        val app: AppInfo?,
        val preloadImages: Array<String>
) {
    /**
     * restartTime falls back to null when its key is absent.
     */
    @JsonClass(generateAdapter = true)
    data class DeviceInfo(
            val application: String,
            val deviceId: String,
            val name: String,
            val ipAddress: String?,
            val isAcPower: Boolean,
            val preferences: Map<String, Any>?,
            val restartTime: Date? = null
    )

    data class AppInfo(
            val versionCode: Int,
            val versionName: String,
            val downloadPath: String,
            val apk: ApkInfo
    ) {
        /**
         * The file's name arrives under the JSON key filename.
         */
        @JsonClass(generateAdapter = true)
        data class ApkInfo(
                @Json(name = "filename") val name: String,
                val size: Long,
                val mimetype: String
        )
    }
}
