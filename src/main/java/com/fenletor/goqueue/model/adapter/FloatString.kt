/*
 * Moshi qualifier that makes StringToFloatAdapter carry a Float as a JSON string.
 */
package com.fenletor.goqueue.model.adapter

import com.squareup.moshi.JsonQualifier

@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class FloatString
