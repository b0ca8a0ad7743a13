/*
 * Watches battery broadcasts while the unit is active and reports each one as a BatteryStatus to
 * the injected listener. The receiver only pushes intents into a conflated channel. A coroutine on
 * RxJava's computation scheduler drains that channel, decodes status, level and plug source, and
 * calls the listener on that thread. didBecomeActive registers the receiver and starts the loop,
 * and willResignActive unregisters and cancels the scope, so injection must happen before
 * activation.
 */
package com.fenletor.goqueue.ribs.battery_monitor

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import com.uber.rib.core.Bundle
import com.uber.rib.core.EmptyPresenter
import com.uber.rib.core.Interactor
import com.fenletor.goqueue.ribs.battery_monitor.util.BatteryStatus
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asCoroutineDispatcher

class BatteryMonitorInteractor :
    Interactor<EmptyPresenter, BatteryMonitorRouter>(),
    CoroutineScope by MainScope() {

    @Inject
    lateinit var listener: Listener

    @Inject
    lateinit var context: Context

    /**
     * Conflated: if intents arrive faster than the loop handles them, only the newest waits, so
     * stale readings are dropped.
     */
    private val events = Channel<Intent>(Channel.CONFLATED)
    private val receiver = BatteryChangeReceiver()

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        context.applicationContext.registerReceiver(receiver, IntentFilter().apply {
            addAction(Intent.ACTION_BATTERY_CHANGED)
        })

        launch(Schedulers.computation().asCoroutineDispatcher()) {
            for (intent in events) {
                val state = BatteryStatus.State.init(intent.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN))

                val level: Int = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
                val scale: Int = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
                // Converts the level to a percentage, e.g. level 3 and scale 4 give 75; a missing
                // extra or a zero scale gives 0.
                val finalLevel: Int = if (level > -1 && scale > 0) {
                    (level * 100) / scale
                } else {
                    0
                }

                val powerSource = BatteryStatus.PowerSource.init(
                    intent.getIntExtra(
                        BatteryManager.EXTRA_PLUGGED,
                        -1
                    )
                )

                listener.onBatteryStatusChanged(BatteryStatus(state, finalLevel, powerSource))
            }
        }
    }

    override fun willResignActive() {
        super.willResignActive()
        context.applicationContext.unregisterReceiver(receiver)
        // Cancels the whole MainScope, which ends the for loop over the channel.
        cancel()
    }

    interface Listener {
        fun onBatteryStatusChanged(batteryStatus: BatteryStatus)
    }

    inner class BatteryChangeReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent?.let {
                // offer never suspends onReceive; with a conflated channel it replaces any unread
                // intent.
                events.offer(it)
            }
        }
    }

}
