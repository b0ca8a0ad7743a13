package com.fenletor.goqueue.ribs.initialize

import com.ralvato.appextensions.App
import com.ralvato.deviceextensions.Device

/**
 * Queries root access, then returns whether the required permissions are granted.
 */
private suspend fun checkRequiredPermissionsIsGranted(): Boolean {
  // The result of this call is discarded; only the permission check below decides the return.
  Device.isRootAccessGiven()

  return App.isGrantedRequiredPermissions()
}
