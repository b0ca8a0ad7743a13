/*
 * Moshi qualifier that makes StringToIntAdapter carry an Int as a JSON string.
 */
package com.fenletor.goqueue.model.adapter

import com.squareup.moshi.JsonQualifier

@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class IntString
