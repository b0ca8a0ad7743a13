/*
 * A ConstraintLayout that draws the usher screen's status bar, which shows the shop code, network,
 * MQTT and battery state, and the mode switch, and reports user actions as Rx streams. After
 * inflation, onFinishInflate binds the child views and resources, puts the battery level drawables
 * into the battery indicator's layer, and sends mode switch clicks to a relay. updateView applies
 * only the view model fields that are not null, so a partial model leaves the other widgets as
 * they are. Clicking the status bar opens a popup menu built from a header, items added by the
 * registered options-menu listeners, and a footer. A chosen item either emits on a relay, opens
 * preferences with the last known password, or is offered to the listeners.
 */
package com.fenletor.goqueue.ribs.usher

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.PopupMenu
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import butterknife.BindColor
import butterknife.BindDrawable
import butterknife.BindString
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxrelay2.PublishRelay
import com.fenletor.goqueue.colorStateListOf
import com.fenletor.goqueue.getColorFromAttr
import com.fenletor.goqueue.R
import com.fenletor.goqueue.ribs.network_monitor.util.Network
import com.fenletor.goqueue.ribs.usher.ui.BatteryIndicator
import com.fenletor.goqueue.ribs.usher.ui.StatefulTintColorImageView
import com.fenletor.goqueue.ribs.usher.ui.UsherModeSwitch
import com.fenletor.goqueue.ribs.usher.util.UsherViewModel
import com.fenletor.goqueue.service.OptionsMenuService
import com.fenletor.goqueue.service.PREFERENCES_SERVICE
import com.fenletor.goqueue.service.PreferencesService

import io.reactivex.Observable

import java.util.concurrent.CopyOnWriteArrayList

class UsherView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
: ConstraintLayout(context, attrs, defStyle),
    UsherInteractor.UsherPresenter, OptionsMenuService {

    @BindView(R.id.viewGroup_usher_statusBar) lateinit var statusBar: LinearLayout
    @BindView(R.id.textView_usher_shopCode) lateinit var shopCode: AppCompatTextView
    @BindView(R.id.view_usher_usherModeSwitch) lateinit var usherModeSwitch: UsherModeSwitch
    @BindView(R.id.imageView_mqttConnectionIcon) lateinit var mqttConnection: StatefulTintColorImageView
    @BindView(R.id.imageView_networkConnectionIcon) lateinit var networkConnection: StatefulTintColorImageView
    @BindView(R.id.viewgroup_usher_battery) lateinit var batteryViewGroup: LinearLayout
    @BindView(R.id.view_usher_battery) lateinit var battery: BatteryIndicator
    @BindView(R.id.textView_usher_battery) lateinit var batteryValue: AppCompatTextView
    @BindView(R.id.viewGroup_usher_container) lateinit var container: FrameLayout

    @BindString(R.string.battery_level_format) lateinit var batteryLevelFormat: String
    // The -1 defaults are overwritten by ButterKnife.bind in onFinishInflate, so these colors only
    // hold real values after inflation has finished.
    @BindColor(R.color.batteryNormal) @JvmField var batteryNormalColor: Int = -1
    @BindColor(R.color.batteryCharging) @JvmField var batteryChargingColor: Int = -1
    @BindColor(R.color.batteryLow) @JvmField var batteryLowColor: Int = -1
    @BindDrawable(R.drawable.ic_battery_20) lateinit var battery20Level: Drawable
    @BindDrawable(R.drawable.ic_battery_40) lateinit var battery40Level: Drawable
    @BindDrawable(R.drawable.ic_battery_60) lateinit var battery60Level: Drawable
    @BindDrawable(R.drawable.ic_battery_80) lateinit var battery80Level: Drawable
    @BindDrawable(R.drawable.ic_battery_100) lateinit var battery100Level: Drawable

    // ContextCompat.getDrawable returns a nullable Drawable, so these fields are nullable, and
    // setImageDrawable in updateView accepts them as they are.
    private val wifiSignalLevelZero = ContextCompat.getDrawable(context, R.drawable.ico_wifi_0)
    private val wifiSignalLevelOne = ContextCompat.getDrawable(context, R.drawable.ico_wifi_1)
    private val wifiSignalLevelTwo = ContextCompat.getDrawable(context, R.drawable.ico_wifi_2)
    private val wifiSignalLevelThree = ContextCompat.getDrawable(context, R.drawable.ico_wifi_3)
    private val wifiSignalLevelFour = ContextCompat.getDrawable(context, R.drawable.ico_wifi_4)
    private val ethernetConnected = ContextCompat.getDrawable(context, R.drawable.ico_ethernet_connected)
    private val ethernetLostConnection = ContextCompat.getDrawable(context, R.drawable.ico_ethernet_lost_connection)
    private val mqttConnected = ContextCompat.getDrawable(context, R.drawable.ico_mqtt_connected)
    private val mqttLostConnection = ContextCompat.getDrawable(context, R.drawable.ico_mqtt_lost_connection)

    // PublishRelay does not keep values, so anything accepted before a subscriber attaches is
    // lost. toSerialized orders accept calls that arrive from several threads.
    private val modeRelay = PublishRelay.create<UsherModeSwitch.Mode>().toSerialized()
    private val lockScreenRelay = PublishRelay.create<Any>().toSerialized()
    private val relaunchRelay = PublishRelay.create<Any>().toSerialized()
    // A copy-on-write list lets listeners be added or removed while showAdvancedOptions or the
    // menu click listener is iterating over it.
    private val menuListeners = CopyOnWriteArrayList<OptionsMenuService.Listener>()

    private var popupMenu: PopupMenu? = null
    // Holds the password from the last view model that carried one and stays null until then. It
    // is passed to the preferences change request.
    private var password: String? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Binding must happen first, because every bound view and resource used below stays
        // uninitialised until it does.
        ButterKnife.bind(this)

        // On API levels below M, the tint depends on isActivated: activated uses textColor100Pct,
        // and any other state falls back to the error color. updateView drives this through
        // isActivated.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // Set non material design colorStateList
            mqttConnection.setStatefulTintColor(
                colorStateListOf(
                    intArrayOf(android.R.attr.state_activated) to context.getColorFromAttr(R.attr.textColor100Pct),
                    intArrayOf() to context.getColorFromAttr(R.attr.usherStatusBarIconErrorColor)
                ))
            networkConnection.setStatefulTintColor(
                colorStateListOf(
                    intArrayOf(android.R.attr.state_activated) to context.getColorFromAttr(R.attr.textColor100Pct),
                    intArrayOf() to context.getColorFromAttr(R.attr.usherStatusBarIconErrorColor)
                ))
        }

        // Setup Battery Indicator
        battery20Level.setColorFilter(batteryLowColor, PorterDuff.Mode.SRC_IN)
        // Only the 20 and 40 level drawables get a fixed low-battery tint here. The 60, 80 and 100
        // drawables are tinted in updateView, depending on whether the device is charging.
        battery40Level.setColorFilter(batteryLowColor, PorterDuff.Mode.SRC_IN)
        (battery.drawable as LayerDrawable).setDrawableByLayerId(
            R.id.drawable_battery_level,
            StateListDrawable().apply {
                addState(intArrayOf(R.attr.state_battery_20), battery20Level)
                addState(intArrayOf(R.attr.state_battery_40), battery40Level)
                addState(intArrayOf(R.attr.state_battery_60), battery60Level)
                addState(intArrayOf(R.attr.state_battery_80), battery80Level)
                addState(intArrayOf(R.attr.state_battery_100), battery100Level)
            }
        )

        // Listen for mode switches
        usherModeSwitch.listener = object : UsherModeSwitch.Listener {
            override fun onClicked(mode: UsherModeSwitch.Mode) {
                // Forwards the tapped mode to subscribers of switchMode. The tap is dropped if
                // nobody is subscribed.
                modeRelay.accept(mode)
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Closes a menu opened from this view, so it does not stay on screen after the view has
        // left the window.
        popupMenu?.dismiss()
    }

    override fun addOptionsMenuListener(listener: OptionsMenuService.Listener) {
        menuListeners.add(listener)
    }

    override fun removeOptionsMenuListener(listener: OptionsMenuService.Listener) {
        menuListeners.remove(listener)
    }

    @OnClick(R.id.viewGroup_usher_statusBar)
    fun showAdvancedOptions(view: View) {
        // Dismisses the previous menu before replacing it, so repeated taps show only one popup.
        popupMenu?.dismiss()
        popupMenu = PopupMenu(context, view).apply {
            menuInflater.inflate(R.menu.usher_advanced_options_header, menu)
            // Listener items are inflated between the header and the footer, in the order the
            // listeners were registered.
            menuListeners.forEach { it.onPrepareOptionsMenu(menuInflater, menu) }
            menuInflater.inflate(R.menu.usher_advanced_options_footer, menu)
            setOnMenuItemClickListener(menuItemClickListener)
            show()
        }
    }

    // A null field means that part of the screen stays unchanged, so callers can send partial
    // updates.
    override fun updateView(viewModel: UsherViewModel) {
        viewModel.mode?.let { usherModeSwitch.mode = it }
        viewModel.shopCode?.let  { shopCode.text = it }
        viewModel.password?.let  { password = it }
        viewModel.mqttConnected?.let { mqttConnection.isActivated = it }
        // A network that is neither Ethernet nor Wifi hides the icon entirely. For those two
        // types, isActivated also selects the tint color.
        viewModel.network?.let { network ->
            val isEthernet = network is Network.Ethernet
            if (isEthernet || network is Network.Wifi) {
                with(networkConnection) {
                    visibility = View.VISIBLE
                    isActivated = network.isConnected
                    setImageDrawable(
                        when {
                            isEthernet ->
                                if (network.isConnected) ethernetConnected
                                else ethernetLostConnection
                            // A connected Wifi network with a signal level outside 1..4, such as 0
                            // or 5, shows the zero-bar icon. A disconnected Wifi network shows the
                            // zero-bar icon as well.
                            network is Network.Wifi ->
                                if (network.isConnected) when (network.signalLevel) {
                                    1 -> wifiSignalLevelOne
                                    2 -> wifiSignalLevelTwo
                                    3 -> wifiSignalLevelThree
                                    4 -> wifiSignalLevelFour
                                    else -> wifiSignalLevelZero
                                } else wifiSignalLevelZero
                            else -> null
                        }
                    )
                }
            } else networkConnection.visibility = View.GONE
        }
        viewModel.batteryStatus?.let {
            battery.level = it.level
            battery.isCharging = it.state.isCharging
            // The level is placed into the batteryLevelFormat string resource.
            batteryValue.text = String.format(batteryLevelFormat, it.level)
            // Levels of 40 or below use the drawables already tinted low in onFinishInflate, so
            // charging does not change their color. For example, level 75 while charging selects
            // battery80Level with the charging tint, and any level above 80 selects
            // battery100Level. The filter is set on the shared drawable, so it stays in place
            // until the next update.
            if (it.level > 40) {
                val drawable = when (it.level) {
                    in 41..60 -> battery60Level
                    in 61..80 -> battery80Level
                    else -> battery100Level
                }
                val tint = if (it.state.isCharging) batteryChargingColor else batteryNormalColor
                drawable.setColorFilter(tint, PorterDuff.Mode.SRC_IN)
            }
        }
        // On AC power the whole battery group is hidden.
        viewModel.isAcPower?.let { batteryViewGroup.visibility = if (it) View.GONE else View.VISIBLE }
        // INVISIBLE rather than GONE keeps the switch's space in the layout, so the surrounding
        // views do not move.
        viewModel.isBookingEnabled?.let { usherModeSwitch.visibility = if (it) View.VISIBLE else View.INVISIBLE }
    }

    // hide() hands out a plain Observable, so subscribers cannot push values into the relay.
    override fun switchMode(): Observable<UsherModeSwitch.Mode> =
        modeRelay.hide()

    // Emits each click on the status bar view, as reported by RxView.
    override fun clickStatusBar(): Observable<Any> =
        RxView.clicks(statusBar)

    override fun lockScreen(): Observable<Any> =
        lockScreenRelay.hide()

    override fun relaunch(): Observable<Any> =
        relaunchRelay.hide()

    private val menuItemClickListener =
        PopupMenu.OnMenuItemClickListener { item ->
            when (item.itemId) {
                // The three built-in items are handled here and always return true. Any other id
                // is offered to the listeners in order: any stops at the first listener that
                // returns true, and the result is false if none does.
                R.id.option_lockScreen,
                R.id.option_preferences,
                R.id.option_relaunch -> {
                    when (item.itemId) {
                        R.id.option_lockScreen -> lockScreenRelay.accept(Notification.INSTANCE)
                        // The cast throws if the context returns null or another type for
                        // PREFERENCES_SERVICE.
                        R.id.option_preferences ->
                            (context.getSystemService(PREFERENCES_SERVICE) as PreferencesService)
                                .changeRequest(password)
                        R.id.option_relaunch -> relaunchRelay.accept(Notification.INSTANCE)
                    }
                    true
                }
                else -> {
                    // Try to delegate to other service listeners
                    menuListeners.any { it.onOptionsItemSelected(item) }
                }
            }
        }

    // A single object used as the payload for the lock-screen and relaunch streams, whose element
    // type is Any.
    sealed class Notification {
        object INSTANCE : Notification()
    }
}
