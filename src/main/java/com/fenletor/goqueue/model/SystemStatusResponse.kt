/*
 * Wraps a SystemStatus under a single required "systemStatus" key.
 */
package com.fenletor.goqueue.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SystemStatusResponse(
    val systemStatus: SystemStatus
)
