/*
 * Keeps a relay filled with the periods that are available now, and schedules itself to recompute
 * at the next boundary. When it becomes active, it registers a broadcast receiver for an action
 * string specific to the app's package and runs update(). update() filters the periods on a
 * computation thread and publishes the result. It then calls scheduleNextUpdate(), which sets an
 * RTC_WAKEUP alarm that broadcasts the same action, and the receiver calls update() again. When it
 * resigns, it unregisters the receiver, cancels its coroutines and cancels the alarm.
 */
package com.fenletor.goqueue.ribs.time_periods_monitor

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.jakewharton.rxrelay2.Relay
import com.ralvato.extensions.setAlarm
import com.orhanobut.logger.Logger
import com.uber.rib.core.Bundle
import com.uber.rib.core.EmptyPresenter
import com.uber.rib.core.Interactor
import com.fenletor.goqueue.model.TimePeriod
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asCoroutineDispatcher
import kotlinx.coroutines.withContext
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import javax.inject.Inject

class TimePeriodsMonitorInteractor : Interactor<EmptyPresenter, TimePeriodsMonitorRouter>(),
    CoroutineScope by MainScope() {

    @Inject
    lateinit var context: Context

    @Inject
    lateinit var timePeriods: Array<TimePeriod>

    @Inject
    lateinit var currentTimePeriods: Relay<Array<TimePeriod>>

    /**
     * Set in didBecomeActive, so it must not be read before that. The receiver filter and the
     * alarm intent both use it, so alarm broadcasts reach this receiver.
     */
    private lateinit var action: String

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)
        action = "${context.packageName}.time_periods_monitor.UPDATE"
        // The receiver is registered before the first update, so the alarm that update schedules
        // has a listener.
        context.registerReceiver(receiver, IntentFilter(action))
        update()
    }

    override fun willResignActive() {
        super.willResignActive()
        context.unregisterReceiver(receiver)
        // Cancels the MainScope, which stops any update coroutine that is still running.
        cancel()
        val am = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // The PendingIntent uses the same request code 0 and the same action as in
        // scheduleNextUpdate, so it matches the scheduled alarm and cancels it.
        am.cancel(
            PendingIntent.getBroadcast(context, 0, Intent(action), PendingIntent.FLAG_UPDATE_CURRENT)
        )
    }

    private fun update() {
        // now is captured once, so the filter and the scheduling both use the same instant.
        val now = LocalDateTime.now()
        launch {
            // Filtering runs on the computation pool. The coroutine then resumes on the main scope
            // to publish.
            val currentTimePeriods = withContext(Schedulers.computation().asCoroutineDispatcher()) {
                timePeriods.filter { it.isAvailable(now) }.toTypedArray()
            }
            // The qualified this is needed because the local val shadows the injected relay.
            this@TimePeriodsMonitorInteractor.currentTimePeriods.accept(currentTimePeriods)
            with(Logger.t("time-periods-monitor")) {
                d("Current time periods [${currentTimePeriods.joinToString { it.name.en }}]")
            }
            scheduleNextUpdate(now, currentTimePeriods)
        }
    }

    // Sets an alarm at the earliest upcoming start, end, availability or unavailability time.
    suspend fun scheduleNextUpdate(now: LocalDateTime, currentTimePeriods: Array<TimePeriod>) =
        withContext(Schedulers.computation().asCoroutineDispatcher()) {
            // Despite its name, this holds the earliest candidate across all four loops: starts,
            // ends, availability and unavailability.
            var nextStartTime: LocalDateTime? = null
            if (!currentTimePeriods.isEmpty()) {
                // For current periods that have not started, the candidate is the start time. A
                // start at or before now is moved one day ahead. For example, with now at 22:00, a
                // start of 08:00 becomes 08:00 the next day.
                currentTimePeriods.filter { !it.isStarted(now) }.forEach {
                    var startTime = it.startTime(now)
                    if (startTime.isBefore(now) || startTime.isEqual(now))
                        startTime = startTime.plusDays(1L)
                    if (nextStartTime == null || startTime < nextStartTime) {
                        nextStartTime = startTime
                    }
                }
                // For current periods that have already started, the candidate is the end time,
                // moved one day ahead the same way.
                currentTimePeriods.filter { it.isStarted(now) }.forEach {
                    var endTime = it.endTime(now)
                    if (endTime.isBefore(now) || endTime.isEqual(now))
                        endTime = endTime.plusDays(1L)
                    if (nextStartTime == null || endTime < nextStartTime) {
                        nextStartTime = endTime
                    }
                }
            }
            // This loop covers all periods, not only current ones, so a period that becomes
            // available also triggers an update.
            timePeriods.forEach {
                var time = it.availableTime(now)
                if (time.isBefore(now) || time.isEqual(now))
                    time = time.plusDays(1L)
                if (nextStartTime == null || time < nextStartTime) {
                    nextStartTime = time
                }
            }
            // Current periods also wake when they stop being available.
            currentTimePeriods.forEach {
                var time = it.unavailableTime(now)
                if (time.isBefore(now) || time.isEqual(now))
                    time = time.plusDays(1L)
                if (nextStartTime == null || time < nextStartTime) {
                    nextStartTime = time
                }
            }
            val am = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            // The request code and action match the intent in willResignActive, so that cancel
            // finds this alarm.
            val pendingIntent = PendingIntent.getBroadcast(
                context,
                0,
                Intent(action),
                PendingIntent.FLAG_UPDATE_CURRENT
            )
            // Nothing to schedule when timePeriods is empty, since nothing set a time.
            val startTime = nextStartTime ?: return@withContext
            // Converts the local time to epoch milliseconds using the device's default zone.
            val triggerAtMillis =
                startTime.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
            am.setAlarm(AlarmManager.RTC_WAKEUP, triggerAtMillis, pendingIntent)
            with(Logger.t("time-periods-monitor")) {
                d("Schedule next update at $nextStartTime $triggerAtMillis")
            }
        }

    /**
     * A single instance is created with the interactor, so register and unregister refer to the
     * same receiver.
     */
    private val receiver = ScheduledUpdateReceiver()

    inner class ScheduledUpdateReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Each alarm broadcast runs update(), which takes a fresh now and schedules the
            // following alarm.
            update()
            with(Logger.t("time-periods-monitor")) {
                d("Start update at ${LocalDateTime.now()}")
            }
        }

    }

}
