/*
 * Watches Wi-Fi and connectivity broadcasts while the interactor is active and reports the current
 * active network to an injected listener. Each broadcast drops a token into a conflated channel. A
 * coroutine on the RxJava computation scheduler drains that channel and runs checkActiveNetwork,
 * so a burst of broadcasts collapses into a few checks. The check classifies the network through
 * NetworkCapabilities on API 23+ or NetworkInfo below that. It then builds a Network value with
 * Wi-Fi details or a non-loopback IPv4 address. didBecomeActive registers the receiver, and
 * willResignActive undoes it and cancels the scope.
 */
package com.fenletor.goqueue.ribs.network_monitor

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import android.os.Build
import android.text.format.Formatter
import com.uber.rib.core.Bundle
import com.uber.rib.core.EmptyPresenter
import com.uber.rib.core.Interactor
import com.fenletor.goqueue.ribs.network_monitor.util.Network
import io.reactivex.schedulers.Schedulers
import java.net.Inet4Address
import java.net.NetworkInterface
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asCoroutineDispatcher

/**
 * Acting as its own MainScope means cancel() stops every coroutine launched here.
 */
class NetworkMonitorInteractor : Interactor<EmptyPresenter, NetworkMonitorRouter>(), CoroutineScope by MainScope() {

    @Inject lateinit var context: Context
    /**
     * Called from a computation-scheduler thread, not the main thread.
     */
    @Inject lateinit var listener: Listener

    /**
     * The same instance must be passed to both registerReceiver and unregisterReceiver.
     */
    private val networkChangeReceiver = NetworkChangeReceiver()
    /**
     * CONFLATED keeps only the newest token and offer never suspends, so broadcasts arriving
     * mid-check cause at most one further check.
     */
    private val events = Channel<Notification>(Channel.CONFLATED)
    /**
     * Assigned inside the coroutine before the loop reads it; reading it earlier throws.
     */
    private lateinit var frequencyMap: Map<Int, Int>

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)
        context.applicationContext.registerReceiver(networkChangeReceiver, IntentFilter().also {
            it.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION)
            it.addAction(WifiManager.SUPPLICANT_CONNECTION_CHANGE_ACTION)
            it.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION)
            it.addAction(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION)
            it.addAction(WifiManager.RSSI_CHANGED_ACTION)
            it.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        })
        launch(Schedulers.computation().asCoroutineDispatcher()) {
            // Maps each listed frequency to its 1-based position, e.g. 2412 to 1, 2437 to 6, 2484
            // to 14.
            frequencyMap = listOf(2412, 2417, 2422, 2427, 2432, 2437, 2442, 2447, 2452, 2457, 2462, 2467, 2472, 2484)
                .withIndex().associate { (i, v) -> v to i + 1 }
            // The token's value is ignored, and the loop ends only when the scope is cancelled.
            for (event in events) {
                checkActiveNetwork()
            }
        }
    }

    override fun willResignActive() {
        super.willResignActive()
        // Unregistering a receiver that was never registered throws, so this relies on
        // didBecomeActive having run first.
        context.applicationContext.unregisterReceiver(networkChangeReceiver)
        cancel()
    }

    private enum class Notification { NetworkStatusChanged }

    private fun checkActiveNetwork() {
        val manager = context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE)
                as ConnectivityManager
        // With no active network, both stay at these defaults and the result is Network.None.
        var networkType: NetworkType? = null
        var networkConnected = false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            manager.activeNetwork?.let { network ->
                manager.getNetworkCapabilities(network)?.let { capabilities ->
                    networkType = when {
                        // The first matching transport wins, so a network reporting both Wi-Fi and
                        // cellular counts as Wi-Fi.
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> NetworkType.Ethernet
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> NetworkType.Wifi
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> NetworkType.Cellular
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) -> NetworkType.Bluetooth
                        else -> null
                    }
                    // An unrecognised transport leaves networkConnected false.
                    networkType?.let {
                        networkConnected = capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                    }
                }
            }
        } else {
            manager.activeNetworkInfo?.let { info ->
                networkType = when (info.type) {
                    ConnectivityManager.TYPE_MOBILE -> NetworkType.Cellular
                    ConnectivityManager.TYPE_WIFI -> NetworkType.Wifi
                    ConnectivityManager.TYPE_BLUETOOTH -> NetworkType.Bluetooth
                    ConnectivityManager.TYPE_ETHERNET -> NetworkType.Ethernet
                    else -> null
                }
                networkType?.let {
                    networkConnected = info.isAvailable && info.isConnected
                }
            }
        }
        val network = if (networkType == NetworkType.Wifi) {
            val wm = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
            wm.connectionInfo.let { info ->
                val ssid = info.ssid.removeSurrounding("\"")
                // Buckets RSSI into five levels, 0 through 4.
                val signalLevel = WifiManager.calculateSignalLevel(info.rssi, 5)
                // Finds the scan entry for the connected BSSID; no match, or a frequency outside
                // the list, gives -1.
                val frequency = wm.scanResults.firstOrNull { it.BSSID == info.bssid }?.let {
                    frequencyMap[it.frequency] ?: -1
                } ?: -1
                val ipAddress = Formatter.formatIpAddress(info.ipAddress)
                Network.Wifi(ssid, signalLevel, frequency, networkConnected, ipAddress)
            }
        } else {
            // A null networkType makes this let return null, which falls through to Network.None.
            networkType?.let { type ->
                var ipAddress: String? = null
                // Any failure while enumerating interfaces is swallowed and leaves ipAddress null.
                try {
                    // keeps the last non-loopback IPv4 address found
                    NetworkInterface.getNetworkInterfaces().asSequence().forEach { intf ->
                        intf.inetAddresses.asSequence().forEach { addr ->
                            if (!addr.isLoopbackAddress && addr is Inet4Address) {
                                ipAddress = addr.hostAddress.toString()
                            }
                        }
                    }
                } catch (ex: Exception) {
                }
                // Wifi is handled earlier, so else exists only to keep the when exhaustive, and
                // its null becomes Network.None.
                when (type) {
                    NetworkType.Ethernet -> Network.Ethernet(
                            networkConnected,
                            ipAddress
                    )
                    NetworkType.Cellular -> Network.Cellular(
                            networkConnected,
                            ipAddress
                    )
                    NetworkType.Bluetooth -> Network.Bluetooth(
                            networkConnected,
                            ipAddress
                    )
                    else -> null
                }
            } ?: Network.None
        }
        listener.onActiveNetworkStatusChanged(network)
    }

    private fun checkConnection(info: NetworkCapabilities): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            info.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                    info.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) &&
                    info.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_SUSPENDED) &&
                    info.hasCapability(NetworkCapabilities.NET_CAPABILITY_FOREGROUND)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            info.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                    info.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        } else {
            info.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        }
    }

    inner class NetworkChangeReceiver : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            // The event is only queued here; classification happens on the coroutine, off the
            // broadcast thread.
            events.offer(Notification.NetworkStatusChanged)
        }
    }

    enum class NetworkType { Ethernet, Wifi, Cellular, Bluetooth }

    interface Listener {

        fun onActiveNetworkStatusChanged(network: Network)
    }
}
