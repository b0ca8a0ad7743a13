package com.fenletor.goqueue

import com.fenletor.goqueue.model.Label

/**
 * The config label under the key; a key the config lacks throws NoSuchElementException.
 */
fun Map<String, Label>.find(key: String): Label = getValue(key)

@JvmName("findLabel")
fun find(labels: Map<String, Label>, key: String): Label = labels.find(key)
