/*
 * Holds one required token string, with a Moshi adapter generated for it.
 */
package com.fenletor.goqueue.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PrintData(
  val token: String
)
