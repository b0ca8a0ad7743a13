/*
 * Holds one decoded battery reading and maps BatteryManager integer extras onto enums through
 * lookup maps built once per companion.
 */
package com.fenletor.goqueue.ribs.battery_monitor.util

import android.os.BatteryManager

data class BatteryStatus(
    val state: State,
    val level: Int,
    val powerSource: PowerSource?
) {

    enum class State {
        Unknown,
        Charging,
        Discharging,
        NotCharging,
        Full;

        /**
         * Full counts as charging, as does Charging.
         */
        val isCharging: Boolean
            get() = when (this) {
                Charging, Full -> true
                else -> false
            }

        companion object {
            /**
             * Any code outside 1..5, such as 0 or -1, falls back to Unknown; 5 maps to Full.
             */
            fun init(value: Int): State = values.getOrElse(value) { Unknown }

            // BatteryManager status codes start at 1 and follow the declaration order above
            private val values: Map<Int, State> = hashMapOf<Int, State>().also { map ->
                values().forEach {
                    map[it.ordinal + 1] = it
                }
            }
        }
    }

    enum class PowerSource(private val value: Int) {
        AC(BatteryManager.BATTERY_PLUGGED_AC),
        USB(BatteryManager.BATTERY_PLUGGED_USB),
        Wireless(BatteryManager.BATTERY_PLUGGED_WIRELESS);

        companion object {
            /**
             * Returns null when unplugged (extra 0 or missing -1) or for a value that matches no
             * single source.
             */
            fun init(value: Int): PowerSource? = values[value]

            private val values: Map<Int, PowerSource> = hashMapOf<Int, PowerSource>().also { map ->
                values().forEach {
                    map[it.value] = it
                }
            }
        }
    }
}
