/*
 * Two application modes, each tied to its lowercase string value.
 */
package com.fenletor.goqueue.model

enum class Application(val value: String) {
    Queue("queue"),
    Signage("signage")
}
