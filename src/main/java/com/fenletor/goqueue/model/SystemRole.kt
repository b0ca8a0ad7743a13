package com.fenletor.goqueue.model

/**
 * The role chosen in the setup flow; value is what the preference and the server keep.
 */
enum class SystemRole(val value: String, val application: Application) {
    Usher("usher", Application.Queue),
    Client("client", Application.Queue),
    Signage("signage", Application.Signage);

    companion object {
        private val values = values().associateBy { it.value }

        fun init(value: String): SystemRole = requireNotNull(values[value])
    }
}
