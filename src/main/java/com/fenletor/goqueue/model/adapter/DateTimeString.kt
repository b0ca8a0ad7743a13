/*
 * Moshi qualifier that routes a LocalDateTime through DateTimeStringAdapter's string pattern in
 * JSON.
 */
package com.fenletor.goqueue.model.adapter

import com.squareup.moshi.JsonQualifier

@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class DateTimeString
