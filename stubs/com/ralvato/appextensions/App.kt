// A small replacement for the maker's library member com.ralvato.appextensions.App, written from
// the app's callers: Preferences, GoQueue, RootInteractor, UsherInteractor,
// PreferencesSettingsActivity and the Initialize pieces.
package com.ralvato.appextensions

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.PermissionInfo
import android.os.Process
import com.orhanobut.logger.Logger
import com.ralvato.extensions.setAlarm
import java.io.File
import java.util.Calendar

object App {
    /**
     * The running application, asked for on use, so no start-up hook is needed: Preferences
     * reads it from the first RootActivity.onCreate.
     */
    private val currentApplication by lazy {
        Class.forName("android.app.ActivityThread").getMethod("currentApplication")
    }

    val context: Context
        get() = currentApplication.invoke(null) as Context

    /**
     * The dangerous permissions the manifest requests: the ones that need a runtime grant.
     */
    val requiredPermissions: Array<String>
        @Suppress("DEPRECATION") get() {
            val packageManager = context.packageManager
            val requested = packageManager
                .getPackageInfo(context.packageName, PackageManager.GET_PERMISSIONS)
                .requestedPermissions ?: return emptyArray()
            return requested.filter {
                try {
                    (packageManager.getPermissionInfo(it, 0).protectionLevel and
                            PermissionInfo.PROTECTION_MASK_BASE) == PermissionInfo.PROTECTION_DANGEROUS
                } catch (e: PackageManager.NameNotFoundException) {
                    false
                }
            }.toTypedArray()
        }

    fun isGrantedRequiredPermissions(): Boolean = requiredPermissions.all {
        context.checkCallingOrSelfPermission(it) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Starts the launcher activity again in a new task, the old task cleared.
     */
    fun relaunch() {
        context.startActivity(launchIntent() ?: return)
    }

    /**
     * Relaunches, then ends this process, so a crash (GoQueue.uncaughtException) or a
     * restart-app / reboot-device message starts the app afresh.
     */
    fun restart() {
        relaunch()
        Process.killProcess(Process.myPid())
    }

    /**
     * The launcher activity is started again at restartTime by an alarm.
     */
    fun scheduleRestart(restartTime: Calendar) {
        val pendingIntent = PendingIntent.getActivity(
            context,
            0,
            launchIntent() ?: return,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.setAlarm(AlarmManager.RTC_WAKEUP, restartTime.timeInMillis, pendingIntent)
        Logger.t("App").d("Restart scheduled at %s", restartTime.time)
    }

    /**
     * Installing an APK is a device feature (package installer): this stand-in only logs it.
     */
    fun update(apk: File) {
        Logger.t("App").i("Update %s: install left to the device", apk.absolutePath)
    }

    private fun launchIntent(): Intent? =
        context.packageManager.getLaunchIntentForPackage(context.packageName)
            ?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
}
