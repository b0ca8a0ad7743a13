/*
 * Acts as the app's root: on activation it either starts the setup flow or initialization, then
 * bridges child interactors, a web API and an MQTT client through shared relays. initialize()
 * fills the atomic references and attaches the child routers. Until it runs, the role, mapper, API
 * and version are null, so publishing helpers send nothing, processMQTTMessage ignores input and
 * fetchSystemStatus does nothing. Incoming MQTT traffic arrives as EventBus events, is pushed into
 * mqttSubscriber and is dispatched on the topic's last segment. Outgoing messages are all pushed
 * into mqttPublisher, whose subscriber hands them to PaperCupPhoneAdapter on a computation thread.
 */
package com.fenletor.goqueue.ribs.root

import com.jakewharton.rxrelay2.Relay
import com.ralvato.appextensions.App
import com.ralvato.appextensions.Preferences
import com.ralvato.deviceextensions.Device
import com.ralvato.papercupphone.PaperCupPhone
import com.ralvato.papercupphone.PaperCupPhoneAdapter
import com.orhanobut.logger.Logger
import com.uber.autodispose.AutoDispose
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import com.fenletor.goqueue.ObjectMapper
import com.fenletor.goqueue.R
import com.fenletor.goqueue.WebAPI
import com.fenletor.goqueue.model.Components
import com.fenletor.goqueue.model.MQTTConnection
import com.fenletor.goqueue.model.MQTTMessage
import com.fenletor.goqueue.model.SystemRole
import com.fenletor.goqueue.model.SystemStatus
import com.fenletor.goqueue.ribs.battery_monitor.BatteryMonitorInteractor
import com.fenletor.goqueue.ribs.battery_monitor.util.BatteryStatus
import com.fenletor.goqueue.ribs.initialize.InitializeInteractor
import com.fenletor.goqueue.ribs.network_monitor.NetworkMonitorInteractor
import com.fenletor.goqueue.ribs.network_monitor.util.Network
import com.fenletor.goqueue.ribs.setup_flow.SetupFlowInteractor
import com.fenletor.goqueue.ribs.text_to_speech.TextToSpeechInteractor

import io.reactivex.schedulers.Schedulers

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

import javax.inject.Inject
import javax.inject.Named

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asCoroutineDispatcher

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RootInteractor : Interactor<RootInteractor.RootPresenter, RootRouter>(), CoroutineScope {

    interface RootPresenter {

    }

    /**
     * Coroutines launched here run in mainScope, so the mainScope.cancel() in willResignActive
     * also cancels the retry loop and pending status uploads.
     */
    override val coroutineContext: CoroutineContext
        get() = mainScope.coroutineContext

    /**
     * When setup completes, the setup flow is swapped for the initialize step, the same step a
     * device with setup already done starts at.
     */
    inner class SetupFlowListener : SetupFlowInteractor.Listener {
        override fun onFlowFinished() {
            router.detachSetupFlow()
            router.attachInitialize()
        }
    }

    inner class InitializeListener : InitializeInteractor.Listener {
        /**
         * On false nothing happens and the initialize child stays attached. On true, initialize()
         * runs before the role is read, so systemRole is already set when choosing the Usher or
         * Client child.
         */
        override fun onInitializationResult(result: Boolean) {
            if (result) {
                initialize()
                router.detachInitialize()
                systemRole.get()?.let { systemRole ->
                    when (systemRole) {
                        SystemRole.Usher -> router.attachUsher()
                        SystemRole.Client -> router.attachClient()
                        SystemRole.Signage -> TODO("not supported")
                    }
                }
            }
        }
    }

    inner class NetworkMonitorListener : NetworkMonitorInteractor.Listener {
        override fun onActiveNetworkStatusChanged(network: Network) {
            // Republishes the child's network status into the shared relay so other subscribers
            // see it.
            this@RootInteractor.network.accept(network)
        }
    }

    inner class BatteryMonitorListener : BatteryMonitorInteractor.Listener {
        override fun onBatteryStatusChanged(batteryStatus: BatteryStatus) {
            battery.accept(batteryStatus)
        }
    }

    inner class TextToSpeechListener : TextToSpeechInteractor.Listener {
        override fun onInit(isSuccess: Boolean) {
        }

        override fun onStart(text: String) {
        }

        /**
         * After an announcement has been spoken, an empty payload is sent on this device's
         * end-call-number topic.
         */
        override fun onDone(text: String) {
            mqttPublisher.accept(
                MQTTMessage(
                    "cmd/queue/${Device.getAndroidId()}/end-call-number",
                    ""
                )
            )
        }

        override fun onError(text: String) {
        }
    }

    /**
     * Each value is compared with the last path segment of an incoming topic, e.g.
     * "cmd/queue/x/restart-app" selects Restart.
     */
    private enum class Action(val value: String) {
        Reboot("reboot-device"),
        Restart("restart-app"),
        ReloadConfig("reload-config"),
        SystemStatusChanged("system-status"),
        CallNumber("start-call-number")
    }

    @Inject
    lateinit var components: Components

    @Inject
    lateinit var presenter: RootPresenter

    @Inject
    lateinit var network: Relay<Network>

    @Inject
    lateinit var battery: Relay<BatteryStatus>

    @Inject
    lateinit var status: Relay<SystemStatus>

    /**
     * Carries ConnectionStatus events from the MQTT client; true values trigger a status upload
     * and fetch.
     */
    @Inject
    lateinit var mqttConnection: Relay<Boolean>

    @Inject
    @Named("mqttPublisher")
    lateinit var mqttPublisher: Relay<MQTTMessage>

    @Inject
    lateinit var mqttSubscriber: Relay<MQTTMessage>

    @Inject
    @Named("textToSpeech")
    lateinit var textToSpeech: Relay<String>

    private val mainScope = MainScope()

    /**
     * Written in initialize() and read from computation and io threads, hence atomic holders; each
     * is null until initialize() runs.
     */
    private val systemRole = AtomicReference<SystemRole?>(null)

    private val webAPI = AtomicReference<WebAPI?>(null)

    private val objectMapper = AtomicReference<ObjectMapper?>(null)

    private val version = AtomicReference<String?>(null)

    /**
     * Holds the current retry loop so a new fetch can cancel the previous one before starting.
     */
    private val fetchSystemStatusJob = AtomicReference<Job?>(null)

    /**
     * Defaults to false, so battery uploads are not skipped before initialization, but they still
     * publish nothing while systemRole is null.
     */
    private val isAcPower = AtomicBoolean()

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        // Registration lets the two @Subscribe handlers receive client events; it is undone in
        // willResignActive.
        EventBus.getDefault().register(this)

        // AutoDispose ties each of these subscriptions to this interactor's active lifecycle, so
        // they end when it resigns.
        battery
            .observeOn(Schedulers.computation())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe(::uploadBatteryStatus)

        mqttConnection
            .observeOn(Schedulers.computation())
            .filter { it }
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe {
                uploadDeviceStatus()
                fetchSystemStatus()
            }

        mqttSubscriber
            .observeOn(Schedulers.computation())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe(::processMQTTMessage)

        mqttPublisher
            .observeOn(Schedulers.computation())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe {
                PaperCupPhoneAdapter.publishMessage(
                    it.topic,
                    it.payload,
                    1,
                    false
                )
            }

        router.attachNetworkMonitor()

        // A fresh install has no stored flag, reads false and goes through the setup flow first.
        val isSetupDone = Preferences.getBoolean(
            R.string.pref_setup_key,
            false
        )

        if (isSetupDone) {
            router.attachInitialize()
        } else {
            router.attachSetupFlow()
        }
    }

    override fun willResignActive() {
        super.willResignActive()

        EventBus.getDefault().unregister(this)
        mainScope.cancel()
    }

    override fun handleBackPress(): Boolean {
        return router.dispatchBackPress()
    }

    private fun initialize() {
        // Throws IllegalArgumentException if no role name is stored.
        val systemRoleName = requireNotNull(
            Preferences.getString(
                R.string.pref_system_role_key,
                null
            )
        )

        systemRole.set(SystemRole.init(systemRoleName))
        webAPI.set(components.webAPI)
        objectMapper.set(components.objectMapper)
        version.set(components.config.version)
        isAcPower.set(components.licence.device.isAcPower)

        fetchSystemStatus()
        uploadDeviceStatus()

        // Each child is detached and then attached again, so a repeated initialize rebuilds it
        // rather than keeping the earlier instance.
        router.detachTimePeriodsMonitor()
        router.attachTimePeriodsMonitor()

        router.detachTextToSpeech()
        router.attachTextToSpeech()

        router.detachBatteryMonitor()
        // Devices on AC power get no battery monitor, and uploadBatteryStatus also returns early
        // for them.
        if (!isAcPower.get()) {
            router.attachBatteryMonitor()
        }
    }

    private fun informConnected() {
        systemRole.get()?.let { systemRole ->
            mqttPublisher.accept(
                MQTTMessage(
                    "dt/${systemRole.application.value}/${Device.getAndroidId()}/connected",
                    MQTTConnection.Connected.value
                )
            )
        }
    }

    private fun uploadBatteryStatus(batteryStatus: BatteryStatus) {
        if (isAcPower.get()) return

        systemRole.get()?.let { systemRole ->
            mqttPublisher.accept(
                MQTTMessage(
                    "dt/${systemRole.application.value}/${Device.getAndroidId()}/charging",
                    when (batteryStatus.state.isCharging) {
                        // For a charging device at level 80 this sends "1" on the charging topic,
                        // then "80" on the battery topic.
                        true -> "1"
                        false -> "0"
                    }
                )
            )

            mqttPublisher.accept(
                MQTTMessage(
                    "dt/${systemRole.application.value}/${Device.getAndroidId()}/battery",
                    batteryStatus.level.toString()
                )
            )
        }
    }

    private fun uploadSystemRole() {
        systemRole.get()?.let { systemRole ->
            mqttPublisher.accept(
                MQTTMessage(
                    "dt/${systemRole.application.value}/${Device.getAndroidId()}/mode",
                    when (systemRole) {
                        // The role is encoded as a digit on the mode topic: Usher is "0" and
                        // Client is "1".
                        SystemRole.Usher -> "0"
                        SystemRole.Client -> "1"
                        SystemRole.Signage -> TODO("not supported")
                    }
                )
            )
        }
    }

    private fun uploadDeviceStatus() {
        // Runs on the computation dispatcher because blockingFirst blocks the thread until the
        // battery relay delivers an item; the role upload waits behind it.
        launch(Schedulers.computation().asCoroutineDispatcher()) {
            informConnected()
            val batteryStatus = battery.blockingFirst()
            uploadBatteryStatus(batteryStatus)
            uploadSystemRole()
        }
    }

    private fun fetchSystemStatus() {
        // Both the API and the version come from initialize(), so a connection event before then
        // fetches nothing.
        webAPI.get()?.let { webAPI ->
            version.get()?.let { version ->
                fetchSystemStatusJob.get()?.cancel()

                fetchSystemStatusJob.set(
                    launch(Schedulers.io().asCoroutineDispatcher()) {
                        // Retry every 2 seconds until the status has been fetched
                        while (true) {
                            try {
                                status.accept(
                                    webAPI
                                        .fetchSystemStatus(version)
                                        .systemStatus
                                )
                                break
                            } catch (e: Exception) {
                                // Cancellation is rethrown so cancelling the job or mainScope ends
                                // the loop instead of retrying; any other failure waits two
                                // seconds and tries again.
                                if (e is CancellationException) {
                                    throw e
                                }
                            }

                            delay(2000)
                        }
                    }
                )
            }
        }
    }

    /**
     * POSTING delivers on whatever thread the client posted from; the relay then moves processing
     * to computation.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onMessageEvent(event: PaperCupPhone.Event.IncomingMessage) {
        mqttSubscriber.accept(
            MQTTMessage(
                event.topic,
                event.message
            )
        )
    }

    private fun processMQTTMessage(message: MQTTMessage) {
        objectMapper.get()?.let { objectMapper ->
            try {
                // Last segment of the topic path
                val topic = "(/?[\\w-]+)".toRegex()
                    .findAll(message.topic)
                    .map { it.groupValues[1].removePrefix("/") }
                    .toList()
                    .last()

                // The regex splits the topic into segments with optional leading slashes and keeps
                // the last one. "cmd/queue/abc/reboot-device" gives "reboot-device".
                // "$CONNECTED/abc" gives "abc" and falls to else. An empty topic makes last()
                // throw, and the exception is logged.
                when (topic) {
                    Action.Reboot.value -> {
                        // A rooted device reboots fully; otherwise only the app restarts.
                        if (Device.isRooted()) {
                            Device.restart()
                        } else {
                            App.restart()
                        }
                    }
                    Action.Restart.value -> {
                        App.restart()
                    }
                    Action.ReloadConfig.value -> {
                        App.relaunch()
                    }
                    Action.SystemStatusChanged.value -> {
                        // A payload that parses to null makes requireNotNull throw, so the status
                        // is not updated and no receipt is sent.
                        status.accept(
                            requireNotNull(
                                objectMapper
                                    .systemStatusAction
                                    .fromJson(message.payload)
                            ).systemStatus
                        )
                    }
                    Action.CallNumber.value -> {
                        // The ticket number from the payload is pushed to the textToSpeech relay
                        // to be announced; TextToSpeechListener.onDone later sends the end-call
                        // message.
                        textToSpeech.accept(
                            requireNotNull(
                                objectMapper
                                    .callNumberAction
                                    .fromJson(message.payload)
                            ).ticket
                                .no
                        )
                    }
                    else -> {
                        // A connect notice addressed to this device triggers a fresh status
                        // upload.
                        if (message.topic == "\$CONNECTED/${Device.getAndroidId()}") {
                            uploadDeviceStatus()
                        }
                    }
                }

                // Every message that gets this far is also parsed as an action to send back its id
                // on the received topic, including topics that matched no action.
                val action = requireNotNull(
                    objectMapper
                        .mqttAction
                        .fromJson(message.payload)
                )

                systemRole.get()?.let { systemRole ->
                    mqttPublisher.accept(
                        MQTTMessage(
                            "dt/${systemRole.application.value}/${Device.getAndroidId()}/received",
                            action.id
                        )
                    )
                }
            } catch (e: Exception) {
                // Catching here keeps the subscriber alive, because the exception never reaches
                // the Rx stream, and it logs the topic and payload of the bad message.
                Logger.e(e, "topic@${message.topic} payload@${message.payload}")
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onMessageEvent(event: PaperCupPhone.Event.ConnectionStatus) {
        // Feeds the connection relay that didBecomeActive filters for connected events.
        mqttConnection.accept(event.isConnected)
    }
}
