package com.fenletor.goqueue.service

interface PreferencesService {
    /**
     * The password that guards the change request.
     */
    fun changeRequest(correctPassword: String?)
    fun reload()
    /**
     * Stores the given preferences (String and Boolean values); reload applies them at once.
     */
    fun synchronizePreferences(preferences: Map<String, Any>, reload: Boolean)
    /**
     * The stored preferences whose keys start with prefix; all of them when prefix is null.
     */
    fun list(prefix: String?): Map<String, *>
}

val PREFERENCES_SERVICE = "com.example.ribs.preferences_service"
