/*
 * Moshi qualifier, kept at runtime, that marks values for adapters registered under ColorInt.
 */
package com.fenletor.goqueue.model.adapter

import com.squareup.moshi.JsonQualifier

@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ColorInt
