/*
 * When the preference is enabled, schedules a restart at the next occurrence of the stored HH:mm
 * time. The root-level Device.scheduleRestart is used only when the device is rooted and root
 * access is given. Otherwise App.scheduleRestart is used.
 */
package com.fenletor.goqueue.ribs.initialize

import com.ralvato.appextensions.App
import com.ralvato.appextensions.Preferences
import com.ralvato.deviceextensions.Device
import com.fenletor.goqueue.R
import java.util.Calendar

private fun scheduleRestart() {
    val isRestartEnabled = Preferences.getBoolean(R.string.pref_enableScheduleRestart_key, R.bool.pref_enableScheduleRestart_def)
    if (isRestartEnabled) {
        val restartTimeString = Preferences.getString(R.string.pref_scheduleRestartTime_key, R.string.pref_scheduleRestartTime_def)
        val now = Calendar.getInstance()
        // restart time is stored as "HH:mm"
        val (hour, minute) = restartTimeString.split(":").map { it.toInt() }.toTypedArray()
        // Example with a stored "14:30": at 14:30 the time counts as past, so the restart moves to
        // tomorrow at 14:30. At 14:29 it stays today.
        val isPastRestartTime = now.get(Calendar.HOUR_OF_DAY) > hour || now.get(Calendar.HOUR_OF_DAY) == hour && now.get(Calendar.MINUTE) >= minute
        // apply changes now in place, so restartTime is that same Calendar object.
        val restartTime = now.apply {
            if (isPastRestartTime) {
                add(Calendar.DAY_OF_YEAR, 1)
            }
            set(Calendar.HOUR_OF_DAY, hour)
            set(Calendar.MINUTE, minute)
            set(Calendar.SECOND, 0)
        }
        if (Device.isRooted && Device.isRootAccessGiven) {
            Device.scheduleRestart(restartTime)
        } else {
            App.scheduleRestart(restartTime)
        }
    }
}
