/*
 * Contract for asking for permissions and telling listeners the result as a map from permission to
 * granted flag; the constant names the service.
 */
package com.fenletor.goqueue.service

interface GrantPermissionsService {
    fun grant(permissions: Array<String>)
    fun addGrantPermissionsListener(listener: Listener)
    fun removeGrantPermissionsListener(listener: Listener)

    interface Listener {
        fun onRequestPermissionsResult(result: Map<String, Boolean>)
    }
}

val GRANT_PERMISSIONS_SERVICE = "com.example.ribs.grant_permissions_service"
