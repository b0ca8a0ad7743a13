/*
 * Describes the current network link as a closed set of kinds, each with a connection flag and
 * optional IP; Wifi also carries SSID, signal level and channel.
 */
package com.fenletor.goqueue.ribs.network_monitor.util

sealed class Network(val isConnected: Boolean, val ip: String?) {
    object None: Network(false, null)
    class Ethernet(isConnected: Boolean, ip: String?): Network(isConnected, ip)
    class Wifi(val ssid: String, val signalLevel: Int, val channel: Int, isConnected: Boolean, ip: String?): Network(isConnected, ip)
    class Cellular(isConnected: Boolean, ip: String?): Network(isConnected, ip)
    class Bluetooth(isConnected: Boolean, ip: String?): Network(isConnected, ip)
}
