/*
 * Holds a snapshot of the system details shown to the user. Every field is nullable and null by
 * default, so one value can carry just part of the picture. The companion factories each build an
 * instance for one kind of event and leave all other fields null; initialize fills every field
 * except batteryStatus.
 */
package com.fenletor.goqueue.ribs.usher.system_info.util

import com.fenletor.goqueue.ribs.battery_monitor.util.BatteryStatus
import com.fenletor.goqueue.ribs.network_monitor.util.Network

data class SystemInfoViewModel (
        val isAcPower: Boolean? = null,
        val shopCode: String? = null,
        val shopAddress: String? = null,
        val shopTel: String? = null,
        val appVersion: String? = null,
        val soundFrom: String? = null,
        val isMqttConnected: Boolean? = null,
        val network: Network? = null,
        val batteryStatus: BatteryStatus? = null
) {
    companion object {
        fun initialize(isAcPower: Boolean, shopCode: String, shopAddress: String, shopTel: String, appVersion: String, soundFrom: String, mqttConnected: Boolean, network: Network) = SystemInfoViewModel(
                isAcPower = isAcPower,
                shopCode = shopCode,
                shopAddress = shopAddress,
                shopTel = shopTel,
                appVersion = appVersion,
                soundFrom = soundFrom,
                isMqttConnected = mqttConnected,
                network = network
        )

        /**
         * Only isMqttConnected is set here; every other field, network included, stays null.
         */
        fun mqttConnectionChanged(isConnected: Boolean) = SystemInfoViewModel(
                isMqttConnected = isConnected
        )

        fun networkChanged(network: Network) = SystemInfoViewModel(
                network = network
        )

        /**
         * Only batteryStatus is set here, the one field that initialize leaves null.
         */
        fun create(batteryStatus: BatteryStatus) = SystemInfoViewModel(
                batteryStatus = batteryStatus
        )
    }

}
