/*
 * Holds the password string as an immutable value with generated equality.
 */
package com.fenletor.goqueue.ribs.lock_screen.util

data class LockScreenViewModel(
        val password: String
)
