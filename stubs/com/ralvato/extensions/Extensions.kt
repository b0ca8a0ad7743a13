// A small replacement for the maker's library extensions com.ralvato.extensions (redraw,
// setAlarm, writeToDisk), written from the app's callers.
package com.ralvato.extensions

import android.app.AlarmManager
import android.app.PendingIntent
import android.os.Build
import androidx.recyclerview.widget.RecyclerView
import com.orhanobut.logger.Logger
import java.io.File
import java.io.IOException
import java.io.InputStream

/**
 * Setting the adapter again drops every holder, so rows are created anew and read the adapter's
 * current values (TicketHeightRunnable: ticketHeight is read only when a holder is created).
 */
fun RecyclerView.redraw() {
    adapter = adapter
}

/**
 * An exact alarm, also while the device idles (TimePeriodsMonitorInteractor, App.scheduleRestart).
 */
fun AlarmManager.setAlarm(type: Int, triggerAtMillis: Long, operation: PendingIntent) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        setExactAndAllowWhileIdle(type, triggerAtMillis, operation)
    } else {
        setExact(type, triggerAtMillis, operation)
    }
}

/**
 * Writes the whole stream to directory/fileName and closes it; null when writing fails
 * (InitializeInteractor: the downloaded APK).
 */
fun InputStream.writeToDisk(directory: File, fileName: String): File? = try {
    directory.mkdirs()
    File(directory, fileName).also { file ->
        use { input -> file.outputStream().use { input.copyTo(it) } }
    }
} catch (e: IOException) {
    Logger.e(e, "writeToDisk %s", fileName)
    null
}
