package com.fenletor.goqueue.service

interface PreferencesService {
    /**
     * The password that guards the change request.
     */
    fun changeRequest(correctPassword: String?)
    fun reload()
}

val PREFERENCES_SERVICE = "com.example.ribs.preferences_service"
