/*
 * Registers this device with the web service, then continues to initialize(). The call is sent
 * with the stored system role, the Android ID and the current network IP, or an empty string if
 * there is none.
 */
package com.fenletor.goqueue.ribs.initialize

import com.ralvato.appextensions.Preferences
import com.ralvato.deviceextensions.Device
import com.orhanobut.logger.Logger
import com.fenletor.goqueue.R
import com.fenletor.goqueue.model.RegisterDeviceParams
import com.fenletor.goqueue.model.SystemRole
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.rx2.asCoroutineDispatcher
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

private suspend fun InitializeInteractor.registerDevice() {
    // Runs on the Rx IO scheduler because network.blockingFirst() and the web call block the
    // thread.
    withContext(Schedulers.io().asCoroutineDispatcher()) {
        try {
            val systemRole = SystemRole.init(requireNotNull(Preferences.getString(R.string.pref_system_role_key, defValue = null)))

            val id = Device.getAndroidId()
            val network = network.blockingFirst()
            val params = RegisterDeviceParams(systemRole.name, id, network.ip ?: "")
            webService.registerDevice(params)
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine stops. Any other failure, including a
            // missing system role preference, is only logged.
            if (e is CancellationException) throw e
            Logger.e(e, "register device")
        }
    }

    // Called outside the try, so initialize() runs after a successful registration and after a
    // logged failure.
    initialize()
}
