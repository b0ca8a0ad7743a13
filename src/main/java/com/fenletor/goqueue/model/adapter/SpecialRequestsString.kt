/*
 * Moshi qualifier that marks an IntArray kept in JSON as comma-separated numbers by
 * SpecialRequestsStringAdapter.
 */
package com.fenletor.goqueue.model.adapter

import com.squareup.moshi.JsonQualifier

@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class SpecialRequestsString
