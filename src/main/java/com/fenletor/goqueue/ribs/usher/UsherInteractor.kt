/*
 * The interactor runs the usher screen. On activation it builds the first view model, maps
 * presenter events to router attachments, and sends battery, network and MQTT connection changes
 * to presenter.updateView. Incoming MQTT messages are routed by the last segment of their topic to
 * a JSON adapter and written into UsherRepository. Each reconnect starts a coroutine that loads
 * four data sets from WebAPI and retries the ones that fail. The screenLocked flag and
 * screenLockBoundary work together for the idle lock: user input restarts a timeout window, a
 * timeout attaches the lock screen, and LockScreenListener.onUnlocked resets both.
 */
package com.fenletor.goqueue.ribs.usher

import com.jakewharton.rxrelay2.Relay
import com.ralvato.appextensions.App
import com.orhanobut.logger.Logger
import com.uber.autodispose.AutoDispose
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import com.fenletor.goqueue.ObjectMapper
import com.fenletor.goqueue.R
import com.fenletor.goqueue.WebAPI
import com.fenletor.goqueue.model.Config
import com.fenletor.goqueue.model.MQTTMessage
import com.fenletor.goqueue.ribs.battery_monitor.util.BatteryStatus
import com.fenletor.goqueue.ribs.lock_screen.LockScreenInteractor
import com.fenletor.goqueue.ribs.network_monitor.util.Network
import com.fenletor.goqueue.ribs.sound_player.SoundPlayerInteractor
import com.fenletor.goqueue.ribs.sound_player.util.Sound
import com.fenletor.goqueue.ribs.usher.system_info.SystemInfoInteractor
import com.fenletor.goqueue.ribs.usher.ui.UsherModeSwitch
import com.fenletor.goqueue.ribs.usher.util.UsherRepository
import com.fenletor.goqueue.ribs.usher.util.UsherViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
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

class UsherInteractor : Interactor<UsherInteractor.UsherPresenter, UsherRouter>(), CoroutineScope {

    /**
     * processMQTTMessage compares these values with the last segment of an MQTT topic; a segment
     * that matches none of them is silently ignored.
     */
    private enum class Action(val value: String) {
        QueuingStatusBroadcast("ticket-list"),
        QueuingHistoryBroadcast("history-list"),
        BookingStatusBroadcast("booking-list"),
        BookingQuotasBroadcast("booking-quota"),
    }

    /**
     * The getter delegates to mainScope, so launch in fetchLatestData runs under MainScope's job
     * and cancel() in willResignActive also stops a running fetch loop; because it is a getter,
     * mainScope being declared below causes no init-order problem.
     */
    override val coroutineContext: CoroutineContext get() = mainScope.coroutineContext
    private val mainScope = MainScope()

    @Inject
    lateinit var presenter: UsherPresenter

    @Inject
    lateinit var network: Observable<Network>

    @Inject
    lateinit var battery: Observable<BatteryStatus>

    @Inject
    @JvmField
    @field:Named("isAcPower")
    var isAcPower: Boolean = false

    @Inject
    @JvmField
    @field:Named("bookingEnabled")
    var isBookingEnabled: Boolean = false

    @Inject
    @field:Named("userInteraction")
    lateinit var userInteraction: Observable<Any>

    @Inject
    lateinit var soundPlayer: Relay<Sound>

    @Inject
    lateinit var config: Config

    @Inject
    lateinit var objectMapper: ObjectMapper

    @Inject
    @field:Named("mqttPublisher")
    lateinit var mqttPublisher: Relay<MQTTMessage>

    @Inject
    @field:Named("mqttSubscriber")
    lateinit var mqttSubscriber: Observable<MQTTMessage>

    @Inject
    @field:Named("mqttConnection")
    lateinit var mqttConnection: Observable<Boolean>

    @Inject
    lateinit var webAPI: WebAPI

    @Inject
    lateinit var usherRepository: UsherRepository

    /**
     * Set before each attachLockScreen and cleared in onUnlocked; both lock paths filter on it, so
     * a second lock screen is never attached while one is shown.
     */
    private var screenLocked: Boolean = false
    /**
     * Kept so a new connection cancels the previous fetch loop before starting another, leaving at
     * most one loop running.
     */
    private var fetchLatestDataJob: Job? = null
    /**
     * Each true closes the current idle window and opens a new one; the replayed initial false is
     * filtered out, and toSerialized is needed because both the computation thread and onUnlocked
     * emit into it.
     */
    private val screenLockBoundary: Subject<Boolean> = BehaviorSubject.createDefault(false).toSerialized()

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        val initialMode = UsherModeSwitch.Mode.Queue
        // Seeds the view with the injected flags and config before any stream has emitted.
        presenter.updateView(UsherViewModel.initialize(
                mode = initialMode,
                shopCode = config.shopInfo.code,
                password = config.queue.password,
                isAcPower = isAcPower,
                isBookingEnabled = isBookingEnabled,
        ))
        presenter.switchMode()
                .`as`(AutoDispose.autoDisposable(this))
                .subscribe { switch(it) }

        // throttleFirst drops repeat taps within 1400 ms, so a double tap attaches system info
        // once.
        presenter.clickStatusBar()
                .throttleFirst(1400, TimeUnit.MILLISECONDS)
                .`as`(AutoDispose.autoDisposable(this))
                .subscribe { router.attachSystemInfo() }

        // Shares the screenLocked guard with the idle-timeout path, so a manual lock while already
        // locked is ignored.
        presenter.lockScreen()
                .throttleFirst(1400, TimeUnit.MILLISECONDS)
                .filter { !screenLocked }
                .doOnNext { screenLocked = true }
                .`as`(AutoDispose.autoDisposable(this))
                .subscribe { router.attachLockScreen() }

        // take(1) lets only the first relaunch request through and then ends the subscription.
        presenter.relaunch()
                .take(1)
                .`as`(AutoDispose.autoDisposable(this))
                .subscribe { App.relaunch() }

        // distinctUntilChanged skips battery view models that are equal to the previous one, while
        // the network stream below has no such filter and updates on every emission.
        battery
                .observeOn(Schedulers.computation())
                .map { UsherViewModel.create(it) }
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(this))
                .subscribe { presenter.updateView(it) }

        network
                .observeOn(Schedulers.computation())
                .map { UsherViewModel.create(it) }
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(this))
                .subscribe { presenter.updateView(it) }

        // On every true (connected) emission the data is fetched again before the flag reaches the
        // view, so changes missed while disconnected are reloaded.
        mqttConnection
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { if (it) fetchLatestData() }
                .`as`(AutoDispose.autoDisposable(this))
                .subscribe { presenter.updateView(UsherViewModel.mqttConnectionChanged(it)) }

        // Parsing and repository writes in processMQTTMessage run on the computation scheduler,
        // not the main thread.
        mqttSubscriber
                .observeOn(Schedulers.computation())
                .`as`(AutoDispose.autoDisposable(this))
                .subscribe { processMQTTMessage(it) }

        // Lock the screen once no user interaction arrives within screenTimeout seconds
        val screenTimeout: Long = config.queue.screenTimeout
        // doOnNext emits the boundary before the item passes, so each interaction closes the old
        // window and starts a new timer. With screenTimeout 60 and input at t=0 and t=30, a window
        // opens at t=30; if nothing follows by t=90, timeout errors. materialize turns that error
        // into a notification rather than ending the chain, and the isOnError filter then locks
        // the screen.
        userInteraction
                .observeOn(Schedulers.computation())
                .doOnNext { screenLockBoundary.onNext(true) }
                .window(screenLockBoundary.observeOn(Schedulers.computation()).filter { it })
                .concatMap { it.timeout(screenTimeout, TimeUnit.SECONDS).materialize() }
                .observeOn(AndroidSchedulers.mainThread())
                .filter { it.isOnError && !screenLocked }
                .doOnNext { screenLocked = true }
                .`as`(AutoDispose.autoDisposable(this))
                .subscribe { router.attachLockScreen() }

        // While locked, play a sound whenever the number of tickets grows
        usherRepository.tickets()
                .observeOn(Schedulers.computation())
                .scan(0 to 0) { oldValue, newValue -> oldValue.second to newValue.size }
                .skip(1)
                .observeOn(AndroidSchedulers.mainThread())
                .filter { screenLocked && it.second > it.first }
                .`as`(AutoDispose.autoDisposable(this))
                .subscribe { soundPlayer.accept(Sound(R.raw.sound_1, 1)) }

        // Registers sound_1, which the ticket stream above plays. Its scan pairs the previous and
        // current ticket counts: 3 then 5 gives (3,5) and a sound while locked, while 5 then 4
        // gives none. skip(1) drops the (0,0) seed.
        router.attachSoundPlayer(intArrayOf(
                R.raw.sound_1,
        ))

        // Called after every subscription is in place, so the Queue child matches the initial view
        // model's mode.
        switch(initialMode)
    }

    override fun willResignActive() {
        super.willResignActive()
        // Cancels mainScope, which ends any fetch loop; the Rx subscriptions are disposed
        // separately through AutoDispose.
        cancel()
    }

    private fun switch(mode: UsherModeSwitch.Mode) {
        when (mode) {
            UsherModeSwitch.Mode.Queue -> router.attachQueue()
            UsherModeSwitch.Mode.Booking -> router.attachBooking()
        }
    }

    private fun processMQTTMessage(message: MQTTMessage) {
        try {
            // For the topic "shop/abc/ticket-list", the matches are "shop", "/abc" and
            // "/ticket-list"; after the slash is removed, last() gives "ticket-list". A topic with
            // no match makes last() throw, and the catch below logs it.
            val action = Regex("(/?[\\w-]+)")
                    .findAll(message.topic)
                    .map { it.groupValues[1].removePrefix("/") }
                    .toList()
                    .last()

            when (action) {
                Action.QueuingStatusBroadcast.value -> {
                    // requireNotNull turns a null parse result into an IllegalArgumentException,
                    // which is logged with the payload like any other failure.
                    val content = requireNotNull(objectMapper.queuingStatusBroadcast.fromJson(message.payload)).queue
                    usherRepository.update(content)
                }
                Action.QueuingHistoryBroadcast.value -> {
                    val content = requireNotNull(objectMapper.queuingHistoryBroadcast.fromJson(message.payload)).history
                    usherRepository.updateQueuingHistory(content)
                }
                Action.BookingStatusBroadcast.value -> {
                    val content = requireNotNull(objectMapper.bookingStatusBroadcast.fromJson(message.payload)).booking
                    usherRepository.update(content)
                }
                Action.BookingQuotasBroadcast.value -> {
                    val content = requireNotNull(objectMapper.bookingSettingsBroadcast.fromJson(message.payload)).settings
                    usherRepository.updateBookingSettings(content)
                }
            }
        } catch (e: Exception) {
            // Any failure is logged and the message is dropped; because it is caught here, the
            // mqttSubscriber subscription stays alive for later messages.
            Logger.e(e, "payload@${message.payload}")
        }
    }

    // Fetches every data set, retrying the failed ones every 2 seconds until all have succeeded
    private fun fetchLatestData() {
        fetchLatestDataJob?.cancel()
        // Runs on a dispatcher backed by Schedulers.io(), so the WebAPI calls stay off the main
        // thread.
        fetchLatestDataJob = launch(Schedulers.io().asCoroutineDispatcher()) {
            // Each flag marks a data set that has loaded, so a retry pass repeats only the fetches
            // that failed.
            var queuingStatusDone = false
            var queuingHistoryDone = false
            var bookingStatusDone = false
            var bookingSettingsDone = false

            while (true) {
                if (!queuingStatusDone) try {
                    usherRepository.update(webAPI.fetchQueuingStatus())
                    queuingStatusDone = true
                } catch (e: Exception) {
                    // Rethrows cancellation so that cancelling the job ends the loop instead of
                    // counting as a failed fetch and retrying.
                    if (e is CancellationException) throw e
                }
                if (!queuingHistoryDone) try {
                    usherRepository.updateQueuingHistory(webAPI.fetchQueuingHistory())
                    queuingHistoryDone = true
                } catch (e: Exception) {
                    if (e is CancellationException) throw e
                }
                if (!bookingStatusDone) try {
                    // The !! operators make a null response, or any null entry, throw, and this is
                    // treated as a failure that will be retried.
                    usherRepository.update(webAPI.fetchBookingStatus()!!.mapValues { it.value!! })
                    bookingStatusDone = true
                } catch (e: Exception) {
                    if (e is CancellationException) throw e
                }
                if (!bookingSettingsDone) try {
                    usherRepository.updateBookingSettings(webAPI.fetchBookingSettings()!!.mapValues { it.value!! })
                    bookingSettingsDone = true
                } catch (e: Exception) {
                    if (e is CancellationException) throw e
                }
                if (queuingStatusDone && queuingHistoryDone && bookingStatusDone && bookingSettingsDone) break
                // For example, if only the history fetch failed, the next pass 2000 ms later calls
                // fetchQueuingHistory alone; delay is also where cancellation can stop an idle
                // loop.
                delay(2000)
            }
        }
    }

// region ====================================================================
    inner class SystemInfoListener : SystemInfoInteractor.Listener {
        /**
         * Detaches the system info child when it reports that it is done.
         */
        override fun onFinished() {
            router.detachSystemInfo()
        }
    }

    inner class LockScreenListener : LockScreenInteractor.Listener {
        override fun onUnlocked() {
            // The boundary is emitted first so the idle timer restarts from the moment of unlock;
            // screenLocked is cleared last, which re-enables both lock paths.
            screenLockBoundary.onNext(true)
            router.detachLockScreen()
            screenLocked = false
        }
    }

    /**
     * Every callback is empty, so load failures and play results have no effect here.
     */
    inner class SoundPlayerListener : SoundPlayerInteractor.Listener {
        override fun onLoadFailed(resId: Int) {
        }

        override fun onLoadCompleted(resId: Int) {
        }

        override fun onLoadSuccessful(resId: Int) {
        }

        override fun onPlay(resId: Int, streamID: Int, isSuccess: Boolean) {
        }
    }
// endregion =================================================================

    interface UsherPresenter {
        fun updateView(viewModel: UsherViewModel)
        fun clickStatusBar(): Observable<Any>
        /**
         * Emissions are throttled to one per 1400 ms and ignored while the screen is locked.
         */
        fun lockScreen(): Observable<Any>
        fun switchMode(): Observable<UsherModeSwitch.Mode>
        fun relaunch(): Observable<Any>
    }
}
