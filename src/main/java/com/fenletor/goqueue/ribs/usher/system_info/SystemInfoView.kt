/*
 * Renders a system information screen covering battery, shop details, app version, sound source,
 * MQTT connection and network details, and reports taps on a close control as an Observable.
 * ButterKnife fills every lateinit field once inflation finishes, so updateView and clickClose
 * must not run before onFinishInflate. Otherwise an UninitializedPropertyAccessException is
 * thrown. updateView applies a SystemInfoViewModel in which a null field means "leave the current
 * display as it is", so the caller can push partial updates. The network rows are also hidden or
 * shown depending on whether they end up with text.
 */
package com.fenletor.goqueue.ribs.usher.system_info

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import butterknife.BindArray
import butterknife.BindString
import butterknife.BindView
import butterknife.BindViews
import butterknife.ButterKnife
import com.jakewharton.rxbinding2.view.RxView
import com.fenletor.goqueue.R
import com.fenletor.goqueue.ribs.network_monitor.util.Network
import com.fenletor.goqueue.ribs.usher.system_info.util.SystemInfoViewModel
import com.fenletor.goqueue.ribs.usher.ui.AdvanceTextClock
import io.reactivex.Observable

class SystemInfoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    ConstraintLayout(context, attrs, defStyle), SystemInfoInteractor.SystemInfoPresenter {

    /**
     * Passed batteryStatus.level as the single format argument in updateView.
     */
    @BindString(R.string.battery_level_format) lateinit var batteryLevelFormat: String
    @BindString(R.string.battery_charging) lateinit var batteryChargingString: String
    @BindString(R.string.connection_connected) lateinit var connectedString: String
    @BindString(R.string.connection_disconnected) lateinit var disconnectedString: String
    @BindString(R.string.networkType_wifi) lateinit var wifiString: String
    @BindString(R.string.networkType_ethernet) lateinit var ethernetString: String
    @BindString(R.string.networkStatus_normal) lateinit var networkStatusNormal: String
    @BindString(R.string.networkStatus_offline) lateinit var networkStatusOffline: String

    /**
     * Indexed directly by Network.Wifi.signalLevel, so a level outside 0 until size throws
     * ArrayIndexOutOfBoundsException.
     */
    @BindArray(R.array.wifi_signal_levels) lateinit var wifiSignalLevels: Array<String>

    /**
     * ButterKnife fills this array in the same order as the ids listed, and titles below works the
     * same way.
     */
    @BindViews(R.id.textView_usher_systemInfo_about_header,
        R.id.textView_usher_systemInfo_network_header,
        R.id.textView_usher_systemInfo_system_header) lateinit var headers: Array<AppCompatTextView>

    @BindViews(R.id.textView_usher_systemInfo_date_title,
        R.id.textView_usher_systemInfo_time_title,
        R.id.textView_usher_systemInfo_battery_title,
        R.id.textView_usher_systemInfo_shopCode_title,
        R.id.textView_usher_systemInfo_shopAddress_title,
        R.id.textView_usher_systemInfo_shopTel_title,
        R.id.textView_usher_systemInfo_appVersion_title,
        R.id.textView_usher_systemInfo_mqttConnection_title,
        R.id.textView_usher_systemInfo_networkStatus_title,
        R.id.textView_usher_systemInfo_networkType_title,
        R.id.textView_usher_systemInfo_ipAddress_title,
        R.id.textView_usher_systemInfo_wifiSSID_title,
        R.id.textView_usher_systemInfo_wifiSignal_title,
        R.id.textView_usher_systemInfo_wifiChannel_title,
        R.id.textView_usher_systemInfo_soundFrom_title) lateinit var titles: Array<AppCompatTextView>

    @BindView(R.id.textView_usher_systemInfo_date_value) lateinit var date: AdvanceTextClock
    @BindView(R.id.textView_usher_systemInfo_time_value) lateinit var time: AdvanceTextClock
    @BindView(R.id.textView_usher_systemInfo_battery_value) lateinit var battery: AppCompatTextView
    @BindView(R.id.textView_usher_systemInfo_shopCode_value) lateinit var shopCode: AppCompatTextView
    @BindView(R.id.textView_usher_systemInfo_shopAddress_value) lateinit var shopAddress: AppCompatTextView
    @BindView(R.id.textView_usher_systemInfo_shopTel_value) lateinit var shopTel: AppCompatTextView
    @BindView(R.id.textView_usher_systemInfo_appVersion_value) lateinit var appVersion: AppCompatTextView
    @BindView(R.id.textView_usher_systemInfo_soundFrom_value) lateinit var soundFrom: AppCompatTextView
    @BindView(R.id.textView_usher_systemInfo_mqttConnection_value) lateinit var mqttConnection: AppCompatTextView
    @BindView(R.id.textView_usher_systemInfo_networkStatus_value) lateinit var networkStatus: AppCompatTextView
    @BindView(R.id.textView_usher_systemInfo_networkType_value) lateinit var networkType: AppCompatTextView
    @BindView(R.id.textView_usher_systemInfo_ipAddress_value) lateinit var ipAddress: AppCompatTextView
    @BindView(R.id.textView_usher_systemInfo_wifiSSID_value) lateinit var wifiSSID: AppCompatTextView
    @BindView(R.id.textView_usher_systemInfo_wifiSignal_value) lateinit var wifiSignal: AppCompatTextView
    @BindView(R.id.textView_usher_systemInfo_wifiChannel_value) lateinit var wifiChannel: AppCompatTextView

    /**
     * Each group wraps a whole row, so switching the group's visibility hides or shows the row as
     * one unit instead of just its value view.
     */
    @BindView(R.id.viewGroup_usher_systemInfo_battery) lateinit var batteryGroup: ViewGroup
    @BindView(R.id.viewGroup_usher_systemInfo_networkType) lateinit var networkTypeGroup: ViewGroup
    @BindView(R.id.viewGroup_usher_systemInfo_ipAddress) lateinit var ipAddressGroup: ViewGroup
    @BindView(R.id.viewGroup_usher_systemInfo_wifiSSID) lateinit var wifiSSIDGroup: ViewGroup
    @BindView(R.id.viewGroup_usher_systemInfo_wifiSignal) lateinit var wifiSignalGroup: ViewGroup
    @BindView(R.id.viewGroup_usher_systemInfo_wifiChannel) lateinit var wifiChannelGroup: ViewGroup

    @BindView(R.id.view_usher_systemInfo_close) lateinit var close: View

    /**
     * The child views exist only after inflation has finished, so binding here is the earliest
     * point at which the view lookups can succeed.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        ButterKnife.bind(this)
    }

    /**
     * Every block below writes only when its field is non-null, so a model carrying just one value
     * changes only that row.
     */
    override fun updateView(viewModel: SystemInfoViewModel) {
        // Running on AC power hides the battery row; on battery power it is shown; null keeps the
        // current visibility.
        val acPower = viewModel.isAcPower
        if (acPower != null) {
            batteryGroup.visibility = if (acPower) GONE else VISIBLE
        }

        val batteryStatus = viewModel.batteryStatus
        if (batteryStatus != null) {
            // With level 80 and a charging state, the text becomes the formatted level, then two
            // spaces, then the charging string.
            var text = batteryLevelFormat.format(batteryStatus.level)
            if (batteryStatus.state.isCharging)
                text += "  " + batteryChargingString
            battery.text = text
        }

        val shopCode = viewModel.shopCode
        if (shopCode != null) {
            this.shopCode.text = shopCode
        }

        val shopAddress = viewModel.shopAddress
        if (shopAddress != null) {
            this.shopAddress.text = shopAddress
        }

        val shopTel = viewModel.shopTel
        if (shopTel != null) {
            this.shopTel.text = shopTel
        }

        val appVersion = viewModel.appVersion
        if (appVersion != null) {
            this.appVersion.text = appVersion
        }

        val soundFrom = viewModel.soundFrom
        if (soundFrom != null) {
            this.soundFrom.text = soundFrom
        }

        val mqttConnected = viewModel.isMqttConnected
        if (mqttConnected != null) {
            mqttConnection.text = if (mqttConnected) connectedString else disconnectedString
        }

        // Once a network is present, the status and IP are always overwritten, and every network
        // row is rewritten and its visibility recomputed.
        val network = viewModel.network
        if (network != null) {
            networkStatus.text = if (network.isConnected) networkStatusNormal else networkStatusOffline
            ipAddress.text = network.ip

            // Wifi fills all four type-specific rows. Ethernet sets the type and clears the Wi-Fi
            // rows. Any other Network subtype clears the type as well, so only status and IP can
            // remain.
            when (network) {
                is Network.Wifi -> {
                    networkType.text = wifiString
                    wifiSSID.text = network.ssid
                    wifiSignal.text = wifiSignalLevels[network.signalLevel]
                    // The channel is shown as its plain decimal value, for example 6 becomes "6".
                    wifiChannel.text = network.channel.toString()
                }
                is Network.Ethernet -> {
                    networkType.text = ethernetString
                    // Setting null text on a TextView stores an empty string, which the isNotEmpty
                    // checks below then treat as missing.
                    wifiSSID.text = null
                    wifiSignal.text = null
                    wifiChannel.text = null
                }
                else -> {
                    networkType.text = null
                    wifiSSID.text = null
                    wifiSignal.text = null
                    wifiChannel.text = null
                }
            }

            // Rows without a value are hidden
            networkTypeGroup.visibility = if (networkType.text.isNotEmpty()) VISIBLE else GONE
            // The IP row uses the same rule, so an empty network.ip hides it whatever the type. On
            // Ethernet, for example, only the type and IP rows stay visible.
            ipAddressGroup.visibility = if (ipAddress.text.isNotEmpty()) VISIBLE else GONE
            wifiSSIDGroup.visibility = if (wifiSSID.text.isNotEmpty()) VISIBLE else GONE
            wifiSignalGroup.visibility = if (wifiSignal.text.isNotEmpty()) VISIBLE else GONE
            wifiChannelGroup.visibility = if (wifiChannel.text.isNotEmpty()) VISIBLE else GONE
        }
    }

    /**
     * Each call wraps the close view in a new RxBinding stream, which emits one item per click
     * while subscribed and installs the view's click listener when subscribed to.
     */
    override fun clickClose(): Observable<Any> {
        return RxView.clicks(close)
    }
}
