package com.fenletor.goqueue

import com.ralvato.appextensions.resetPreferences
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.fenletor.goqueue.model.Components
import com.fenletor.goqueue.model.Config
import com.fenletor.goqueue.model.Licence
import com.fenletor.goqueue.model.MQTTMessage
import com.fenletor.goqueue.model.SystemStatus
import com.fenletor.goqueue.model.TimePeriod
import com.fenletor.goqueue.ribs.battery_monitor.util.BatteryStatus
import com.fenletor.goqueue.ribs.client.ClientBuilder
import com.fenletor.goqueue.ribs.initialize.createMoshi
import com.fenletor.goqueue.ribs.initialize.createRetrofit
import com.fenletor.goqueue.ribs.initialize.createWebService
import com.fenletor.goqueue.ribs.network_monitor.util.Network
import com.fenletor.goqueue.ribs.usher.UsherBuilder
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import com.ralvato.papercupphone.PaperCupPhone
import com.ralvato.papercupphone.PaperCupPhoneAdapter
import com.uber.rib.core.RibActivity
import com.uber.rib.core.ViewRouter
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.Closeable
import java.net.BindException
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * The licence check always refuses, so Client, Usher and Booking tests start behind it: Components
 * filled as InitializeInteractor.initializeComponents fills them (config, Retrofit/WebAPI and
 * ObjectMapper of the web service stand-in, a Licence built here, the logo), and the streams that
 * RootBuilder gives its children, fed as RootInteractor feeds them (system status from the server
 * and its broadcasts, MQTT over PaperCupPhone). One per test; configure changes the config read.
 */
class BehindLicence(configure: (Config) -> Config = { it }) : ClientBuilder.ParentComponent, UsherBuilder.ParentComponent, Closeable {

    val context: Context = RuntimeEnvironment.getApplication()
    private val components = Components()

    // RootBuilder's relays, with its first values; the tests give currentTimePeriods (TimePeriodsMonitor's job)
    val systemStatus: Relay<SystemStatus> =
        BehaviorRelay.createDefault(SystemStatus(false, false, false, false, false, false)).toSerialized()
    val currentTimePeriods: Relay<Array<TimePeriod>> =
        BehaviorRelay.createDefault<Array<TimePeriod>>(arrayOf()).toSerialized()
    val mqttConnection: Relay<Boolean> = BehaviorRelay.createDefault(false).toSerialized()
    val mqttSubscriber: Relay<MQTTMessage> = PublishRelay.create<MQTTMessage>().toSerialized()
    val mqttPublisher: Relay<MQTTMessage> = PublishRelay.create<MQTTMessage>().toSerialized()
    val userInteraction: Relay<Any> = PublishRelay.create<Any>().toSerialized()

    private val connected = CountDownLatch(1)
    private val publishing: Disposable
    private var host: ActivityController<Host>? = null

    init {
        resetPreferences()
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, ANDROID_ID)
        standIn // started once
        // The app's own Moshi, Retrofit and web service (ribs/initialize), then what initializeComponents sets
        runBlocking {
            val moshi = createMoshi(context)
            val retrofit = createRetrofit(context, moshi)
            val webService = createWebService(retrofit)
            components.retrofit = retrofit
            components.moshi = moshi
            components.objectMapper = ObjectMapper(moshi)
            components.config = configure(webService.goQueueJSON())
            components.webAPI = retrofit.create(WebAPI::class.java)
            components.licence = Licence(
                Licence.DeviceInfo("queue", ANDROID_ID, "behind the licence", "127.0.0.1", true, null), null, arrayOf()
            )
            components.domainUrl = retrofit.baseUrl().uri().toString().removeSuffix("/")
            components.drawables.logo = BitmapDrawable(
                context.resources,
                BitmapFactory.decodeStream(webService.downloadFile(components.config.queue.mainLogo).byteStream())
            )
            systemStatus.accept(components.webAPI.fetchSystemStatus(components.config.version).systemStatus)
        }
        EventBus.getDefault().register(this)
        PaperCupPhoneAdapter.connect(
            context, context.getString(R.string.pref_mqttBrokerIP_def), PaperCupPhoneAdapter.generateClientId(),
            true, true, 15, 15, null, null, arrayOf("cmd/queue/$ANDROID_ID/#", "dt/queue/$ANDROID_ID/#"), intArrayOf(1, 1)
        )
        publishing = mqttPublisher.subscribe { PaperCupPhoneAdapter.publishMessage(it.topic, it.payload, 1, false) }
        check(connected.await(10, TimeUnit.SECONDS)) { "MQTT broker not reached" }
    }

    @Subscribe
    fun onMessageEvent(event: PaperCupPhone.Event.ConnectionStatus) {
        mqttConnection.accept(event.isConnected)
        if (event.isConnected) connected.countDown()
    }

    @Subscribe
    fun onMessageEvent(event: PaperCupPhone.Event.IncomingMessage) {
        val message = MQTTMessage(event.topic, event.message)
        if (message.topic.endsWith("/system-status"))
            systemStatus.accept(components.objectMapper.systemStatusAction.fromJson(message.payload)!!.systemStatus)
        mqttSubscriber.accept(message)
    }

    /**
     * Builds the RIB in an activity's content and attaches it, as RootRouter attaches the Client.
     */
    fun <R : ViewRouter<*, *>> attach(build: (ViewGroup) -> R): R {
        var router: R? = null
        Host.building = { router = build(it); router!! }
        host = Robolectric.buildActivity(Host::class.java).setup()
        return router!!
    }

    override fun close() {
        host?.pause()?.stop()?.destroy()
        publishing.dispose()
        EventBus.getDefault().unregister(this)
    }

    // What RootBuilder's component gives the Client

    override fun components() = components
    override fun context(): Context = Host.current!!
    override fun systemStatus() = systemStatus.hide()
    override fun currentTimePeriods() = currentTimePeriods.hide()
    override fun userInteraction() = userInteraction.hide()
    override fun mqttPublisher() = mqttPublisher
    override fun mqttSubscriber() = mqttSubscriber.hide()
    override fun mqttConnection() = mqttConnection.hide()

    // and what it gives the Usher besides

    override fun network(): Observable<Network> = Observable.just(Network.Ethernet(true, "127.0.0.1"))
    override fun battery(): Observable<BatteryStatus> = Observable.never()

    // Looking at the screen

    /**
     * Runs the main looper (where the RIBs and coroutines post) until the condition holds; work on
     * Rx threads runs meanwhile.
     */
    fun waitUntil(seconds: Long = 10, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("still not so after $seconds s")
            Thread.sleep(20)
        }
    }

    /**
     * Lets the main looper's clock run on, for the delays the coroutines there wait out.
     */
    fun idleFor(seconds: Long) {
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
    }

    fun shown(text: String) = views().any { it is TextView && it.text.toString() == text && it.isShown }

    fun <V : View> view(id: Int): V = Host.current!!.findViewById(id)

    /**
     * Taps the shown text, or the view around it that takes the taps.
     */
    fun click(text: String) {
        var view: View = views().first { it is TextView && it.text.toString() == text && it.isShown }
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
    }

    /**
     * Every view on the screen, after a layout pass (which also binds RecyclerView items).
     */
    private fun views(): Sequence<View> {
        val decor = Host.current!!.window.decorView
        val metrics = context.resources.displayMetrics
        decor.measure(
            View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY)
        )
        decor.layout(0, 0, metrics.widthPixels, metrics.heightPixels)
        return descendants(decor)
    }

    /**
     * The view and every view below it.
     */
    fun descendants(view: View): Sequence<View> = sequenceOf(view) +
        ((view as? ViewGroup)?.let { group -> (0 until group.childCount).asSequence().flatMap { descendants(group.getChildAt(it)) } }
            ?: emptySequence())

    /**
     * Hosts the RIB as RootActivity hosts Root.
     */
    class Host : RibActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            current = this
            setTheme(R.style.LightTheme)
            super.onCreate(savedInstanceState)
        }

        override fun createRouter(parentViewGroup: ViewGroup): ViewRouter<*, *> = building!!(parentViewGroup)

        companion object {
            var building: ((ViewGroup) -> ViewRouter<*, *>)? = null
            var current: Host? = null
        }
    }

    companion object {
        const val ANDROID_ID = "behind-the-licence"

        /**
         * The web service stand-in, once per JVM (a running one, e.g. the README's, is used as is).
         */
        private val standIn by lazy {
            try {
                standin.WebServiceStandIn.main(arrayOf("8765"))
            } catch (e: BindException) {
            }
        }
    }
}
