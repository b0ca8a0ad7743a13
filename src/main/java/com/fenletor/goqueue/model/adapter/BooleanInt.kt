package com.fenletor.goqueue.model.adapter

import com.squareup.moshi.JsonQualifier

/** Use 1/0 (IntegerType) internally instead of true/false (BooleanType) */
@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class BooleanInt
