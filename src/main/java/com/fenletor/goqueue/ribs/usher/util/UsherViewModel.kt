/*
 * Carries the usher screen's status as a data class whose fields are all nullable and default to
 * null, so each factory fills only the fields it knows about.
 */
package com.fenletor.goqueue.ribs.usher.util

import com.fenletor.goqueue.ribs.battery_monitor.util.BatteryStatus
import com.fenletor.goqueue.ribs.network_monitor.util.Network
import com.fenletor.goqueue.ribs.usher.ui.UsherModeSwitch

data class UsherViewModel(
        val mode: UsherModeSwitch.Mode? = null,
        val shopCode: String? = null,
        val mqttConnected: Boolean? = null,
        val network: Network? = null,
        val batteryStatus: BatteryStatus? = null,
        val password: String? = null,
        val isAcPower: Boolean? = null,
        val isBookingEnabled: Boolean? = null
) {
  /**
   * initialize sets the fields known at startup. Each other factory sets one field, such as
   * mqttConnected, network or batteryStatus, and leaves the rest null.
   */
  companion object {
    fun initialize(mode: UsherModeSwitch.Mode, shopCode: String, password: String, isAcPower: Boolean, isBookingEnabled: Boolean) =
            UsherViewModel(mode = mode, shopCode = shopCode, password = password, isAcPower = isAcPower, isBookingEnabled = isBookingEnabled)

    fun mqttConnectionChanged(isConnected: Boolean) =
            UsherViewModel(mqttConnected = isConnected)

    fun create(network: Network) =
            UsherViewModel(network = network)

    fun create(batteryStatus: BatteryStatus) =
            UsherViewModel(batteryStatus = batteryStatus)
  }
}
