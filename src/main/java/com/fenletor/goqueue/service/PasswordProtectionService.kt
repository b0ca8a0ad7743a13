/*
 * Asks for a password under an optional title and runs `onPass` when it matches `correctPassword`.
 */
package com.fenletor.goqueue.service

interface PasswordProtectionService {
    fun validate(title: String?, correctPassword: String?, onPass: () -> Unit)
}

val PASSWORD_PROTECTION_SERVICE = "com.example.ribs.password_protection_service"
