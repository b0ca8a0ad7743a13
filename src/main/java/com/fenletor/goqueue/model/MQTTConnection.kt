/*
 * MQTT connection states, each carrying a string code from "0" to "2".
 */
package com.fenletor.goqueue.model

enum class MQTTConnection(val value: String) {
    Disconnected("0"),
    Connecting("1"),
    Connected("2")
}
