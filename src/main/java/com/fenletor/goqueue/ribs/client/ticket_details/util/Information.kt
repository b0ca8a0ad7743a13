/*
 * Holds one entry's two titles and two values, shown by InformationAdapter.
 */
package com.fenletor.goqueue.ribs.client.ticket_details.util

data class Information (
    val titleTc: String,
    val titleEn: String,
    val tc: String,
    val en: String
)
