// A small replacement for the maker's library member com.ralvato.deviceextensions.Device, written
// from the app's callers: the device id, and stand-ins for the root-only device features.
package com.ralvato.deviceextensions

import android.provider.Settings
import com.orhanobut.logger.Logger
import com.ralvato.appextensions.App
import java.util.Calendar

object Device {
    /**
     * Read as a property (ConnectPaperCup, InitializeInteractor) and as getAndroidId()
     * (RootInteractor, BaseInterceptor, InitializeInteractorRegisterDevice).
     */
    val androidId: String
        @JvmName("androidId") get() = getAndroidId()

    fun getAndroidId(): String =
        Settings.Secure.getString(App.context.contentResolver, Settings.Secure.ANDROID_ID)

    /**
     * Root is a device feature: this stand-in answers false, as property and as call.
     */
    val isRooted: Boolean
        @JvmName("isRootedValue") get() = isRooted()

    fun isRooted(): Boolean = false

    val isRootAccessGiven: Boolean
        @JvmName("isRootAccessGivenValue") get() = isRootAccessGiven()

    fun isRootAccessGiven(): Boolean = false

    /**
     * Rebooting the device needs root: this stand-in only logs it.
     */
    fun restart() {
        Logger.t("Device").i("Device reboot requested: needs root, left to the device")
    }

    fun scheduleRestart(restartTime: Calendar) {
        Logger.t("Device").i("Device reboot at %s requested: needs root, left to the device", restartTime.time)
    }
}
