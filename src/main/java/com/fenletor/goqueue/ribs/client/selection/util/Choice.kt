/*
 * Holds one selectable option with two-language titles and optional extras.
 */
package com.fenletor.goqueue.ribs.client.selection.util

data class Choice(
    val value: String,
    val titleTc: String,
    val titleEn: String,
    val remark: String?,
    val highlightedTextTc: String?,
    val highlightedTextEn: String?,
    val iconUrl: String?
)
