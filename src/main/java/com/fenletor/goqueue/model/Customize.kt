/*
 * Styling section of the config: a required client style and an optional background image string.
 */
package com.fenletor.goqueue.model

import com.squareup.moshi.JsonClass
import com.fenletor.goqueue.model.style.ClientStyle

@JsonClass(generateAdapter = true)
data class Customize(
    val client: ClientStyle,
    val clientBackgroundImage: String?
)
