/*
 * Pairs an MQTT topic with its payload, both held as plain strings.
 */
package com.fenletor.goqueue.model

data class MQTTMessage(
    val topic: String,
    val payload: String
)
