/*
 * Drives the client screen. Listener inner classes collect a party size, time period and
 * categories, and each one calls request(). Subscriptions set up in didBecomeActive keep the view,
 * notices and announcements in step with the injected streams. Connection state and system status
 * are folded into one Notice; that Notice, isQuotaExceeded and state decide whether a notice, the
 * quota announcement or nothing is shown. reset() clears the selections, MQTT print results become
 * TicketPrintingCallback values, and every coroutine runs in one scope that willResignActive
 * cancels.
 */
package com.fenletor.goqueue.ribs.client

import android.content.Context
import android.graphics.drawable.Drawable
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import com.orhanobut.logger.Logger
import com.uber.autodispose.AutoDispose.autoDisposable
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import com.fenletor.goqueue.ObjectMapper
import com.fenletor.goqueue.WebAPI
import com.fenletor.goqueue.find
import com.fenletor.goqueue.model.Category
import com.fenletor.goqueue.model.Config
import com.fenletor.goqueue.model.Label
import com.fenletor.goqueue.model.MQTTMessage
import com.fenletor.goqueue.model.SystemStatus
import com.fenletor.goqueue.model.TimePeriod
import com.fenletor.goqueue.ribs.ScreenStack
import com.fenletor.goqueue.ribs.client.announcement.AnnouncementInteractor
import com.fenletor.goqueue.ribs.client.announcement.util.Announcement
import com.fenletor.goqueue.ribs.client.category.CategoryInteractor
import com.fenletor.goqueue.ribs.client.dialog.DialogInteractor
import com.fenletor.goqueue.ribs.client.pax.PaxInteractor
import com.fenletor.goqueue.ribs.client.ticket_printing_flow.TicketPrintingFlowInteractor
import com.fenletor.goqueue.ribs.client.ticket_printing_flow.util.TicketPrintingCallback
import com.fenletor.goqueue.ribs.client.time_period.TimePeriodInteractor
import com.fenletor.goqueue.ribs.client.util.ClientViewModel
import com.fenletor.goqueue.service.PREFERENCES_SERVICE
import com.fenletor.goqueue.service.PreferencesService
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers.mainThread
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Delegating CoroutineScope to MainScope means request(), callAssist() and attachDialog() launch
 * on the main dispatcher, and the single cancel() in willResignActive stops them all together.
 */
class ClientInteractor : Interactor<ClientInteractor.ClientPresenter, ClientRouter>(),
    CoroutineScope by MainScope() {

    @Inject
    lateinit var presenter: ClientPresenter
    @Inject
    lateinit var screenStack: ScreenStack
    @Inject
    @field:Named("logo")
    lateinit var logo: Drawable
    @Inject
    @field:Named("clientBackground")
    @JvmField
    var clientBackground: Drawable? = null
    @Inject
    @field:Named("userInteraction")
    lateinit var userInteraction: Observable<Any>
    @Inject
    @field:Named("mqttConnection")
    lateinit var mqttConnection: Observable<Boolean>
    @Inject
    lateinit var systemStatus: Observable<SystemStatus>
    @Inject
    @field:Named("backgroundColor")
    lateinit var backgroundColor: Relay<Int>
    @Inject
    @field:Named("loading")
    lateinit var loading: Relay<Boolean>
    @Inject
    lateinit var config: Config
    @Inject
    lateinit var context: Context
    @Inject
    lateinit var webAPI: WebAPI
    @Inject
    lateinit var objectMapper: ObjectMapper
    @Inject
    lateinit var categories: Array<Category>
    @Inject
    @field:Named("awaitingPrintingCallbackToken")
    lateinit var awaitingPrintingCallbackToken: Relay<String>
    @Inject
    @field:Named("ticketPrintingCallback")
    lateinit var ticketPrintingCallback: Relay<TicketPrintingCallback>
    @Inject
    @field:Named("mqttPublisher")
    lateinit var mqttPublisher: Relay<MQTTMessage>
    @Inject
    @field:Named("mqttSubscriber")
    lateinit var mqttSubscriber: Observable<MQTTMessage>
    @Inject
    @field:Named("reset")
    lateinit var reset: Relay<Any>

    /**
     * Dialog icon taps are pushed here so they count toward the same tap sequence as
     * presenter.clickIcon().
     */
    private val dialogIconClickEvent = PublishRelay.create<Any>()

    /**
     * Latest Notice from the combined connection and status stream; reset() and the quota
     * subscription show the quota announcement only while this is None.
     */
    private var notice: Notice = Notice.None
    /**
     * Latest quota value; it is only written when config.queue.isShowQuotaExceededMsg is on, so
     * otherwise it stays false.
     */
    private var isQuotaExceeded: Boolean = false
    /**
     * Selections gathered by the listeners; reset() sets all three back to null.
     */
    var pax: Int? = null
    var timePeriod: TimePeriod? = null
    var selectedCategories: Array<Category>? = null
    /**
     * The idle timeout, the return to None and the quota subscription act only while this is
     * Ready; reset() sets it back to Ready.
     */
    var state: State = State.Ready

    /**
     * Only one notice is shown at a time; the order of checks in didBecomeActive decides which one
     * wins.
     */
    sealed class Notice {
        object None : Notice()
        object Offline : Notice()
        object ServiceDisabled : Notice()
        object BreakTime : Notice()
        object SufficientSeat : Notice()
        object OutForWork : Notice()
    }

    enum class State {
        Ready,
        Running
    }

    /**
     * Rejects a party size above config.queue.maxPax. With maxPax 8, an entry of 8 is stored and
     * requested, while 9 signals the reset relay and shows maxPaxMsg for three seconds. The
     * rejected path does not call reset(), so the fields and state are left unchanged.
     */
    inner class PaxListener : PaxInteractor.Listener {
        override fun onEnter(pax: Int) {
            if (pax <= config.queue.maxPax) {
                this@ClientInteractor.pax = pax
                request()
            } else {
                reset.accept(Notification.Signal)
                attachDialog(config.queue.maxPaxMsg)
            }
        }
    }

    inner class TimePeriodListener : TimePeriodInteractor.Listener {
        /**
         * reset() runs only after the three-second dialog is dismissed; if another dialog replaces
         * this one first, the reset is skipped.
         */
        override fun nonBusinessHours() {
            attachDialog(
                config.labels.find("sys-non-business-hours"),
                { reset() }
            )
        }

        override fun onTimePeriodSelected(timePeriod: TimePeriod) {
            this@ClientInteractor.timePeriod = timePeriod
            request()
        }
    }

    inner class CategoryListener : CategoryInteractor.Listener {
        override fun onCategoriesSelected(categories: Array<Category>) {
            selectedCategories = categories
            request()
        }
    }

    inner class TicketPrintingFlowListener : TicketPrintingFlowInteractor.Listener {
        /**
         * Restores the configured background colour after reset(), which undoes any colour change
         * pushed to backgroundColor during the flow.
         */
        override fun onFlowFinished() {
            reset()
            router.detachTicketDetails()
            backgroundColor.accept(config.customize.client.backgroundColor)
        }
    }

    inner class DialogListener : DialogInteractor.Listener {
        override fun onIconClicked() = dialogIconClickEvent.accept(Notification.Signal)
        override fun onCallAssistClicked() = callAssist()
        /**
         * Taps on the dialog body are ignored.
         */
        override fun onDialogClicked() = Unit
    }

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        // The static view parts (logo, background, style and labels) are pushed once before any
        // stream can send partial updates.
        presenter.updateView(
            ClientViewModel.initialize(
                ClientViewModel.InitialValue(
                    logo = logo,
                    background = clientBackground,
                    clientStyle = config.customize.client,
                    labels = config.labels
                )
            )
        )

        // throttleFirst lets through only the first back tap in each 300 ms, so a quick double tap
        // detaches one screen, not two.
        presenter.clickBack()
            .throttleFirst(300, TimeUnit.MILLISECONDS)
            .`as`(autoDisposable(this@ClientInteractor))
            .subscribe { router.detachLatest() }

        // Emits only when the stack changes between the start screen alone and more, not on every push
        // or pop.
        screenStack.size
            .map(GreaterThanOneMapper)
            .distinctUntilChanged()
            .map(ClientViewModel.Companion::updateBackButtonVisibility)
            .`as`(autoDisposable(this@ClientInteractor))
            .subscribe(presenter::updateView)

        // hide() subscribes without exposing the relay, and distinctUntilChanged skips repeat
        // colours.
        backgroundColor.hide()
            .distinctUntilChanged()
            .`as`(autoDisposable(this@ClientInteractor))
            .subscribe {
                presenter.updateView(
                    ClientViewModel.updateBackgroundColor(it)
                )
            }

        loading.hide()
            .distinctUntilChanged()
            .`as`(autoDisposable(this@ClientInteractor))
            .subscribe {
                presenter.updateView(
                    ClientViewModel.loading(it)
                )
            }

        // Checks run in priority order. Example: connected, service enabled, call assist off,
        // break time on and sufficient seat on gives BreakTime, because BreakTime is tested before
        // SufficientSeat.
        Observable.combineLatest(
            mqttConnection,
            systemStatus,
            BiFunction<Boolean, SystemStatus, Notice> { connection, status ->

                when {
                    !connection -> Notice.Offline
                    !status.isServiceEnabled -> Notice.ServiceDisabled
                    status.isCallAssistEnabled -> Notice.OutForWork
                    status.isBreakTime -> Notice.BreakTime
                    status.isSufficientSeat -> Notice.SufficientSeat
                    else -> Notice.None
                }
            }
        )
            .subscribeOn(Schedulers.computation())
            .distinctUntilChanged()
            .observeOn(mainThread())
            .`as`(autoDisposable(this))
            .subscribe {

                // Stored before acting so that reset(), which may run just below, already sees the
                // new notice.
                notice = it

                when {
                    it is Notice.None -> {
                        router.detachNotice()
                        // Returning to None resets only an idle screen, so a visitor part-way
                        // through a selection keeps their progress.
                        if (state == State.Ready) reset()
                    }
                    else -> when (it) {
                        Notice.Offline -> config.labels.find("sys-notice-offline")
                        Notice.ServiceDisabled -> config.queue.serviceDisabledMsg
                        Notice.OutForWork -> config.queue.outForWorkMsg
                        Notice.BreakTime -> config.queue.breakTimeMsg
                        Notice.SufficientSeat -> config.queue.sufficientSeatMsg
                        else -> {
                            null
                        }
                    }?.let {
                        // A notice replaces any quota announcement, and the label is attached only
                        // when it is non-null.
                        router.detachAnnouncement()
                        router.attachNotice(it)
                    }
                }
            }

        // The quota stream is subscribed only when the config enables it, so without that flag no
        // quota announcement ever appears.
        if (config.queue.isShowQuotaExceededMsg) systemStatus
            .observeOn(Schedulers.computation())
            .map(QueuingQuotaExceededMapper)
            .distinctUntilChanged()
            .observeOn(mainThread())
            .`as`(autoDisposable(this))
            .subscribe {

                isQuotaExceeded = it
                when (it) {
                    true -> {
                        // An exceeded quota is not announced over a notice or during a selection;
                        // reset() shows it later once both conditions hold.
                        if (state == State.Ready && notice == Notice.None) {
                            attachQuotaExceededMsg()
                        }
                    }
                    false -> router.detachAnnouncement()
                }
            }

        // Only the first call-assist tap in each 700 ms starts a request.
        presenter.callAssist()
            .throttleFirst(700, TimeUnit.MILLISECONDS)
            .`as`(autoDisposable(this@ClientInteractor))
            .subscribe { callAssist() }

        systemStatus
            .map { it.isCallAssistEnabled }
            .distinctUntilChanged()
            .observeOn(mainThread())
            .`as`(autoDisposable(this@ClientInteractor))
            .subscribe(presenter.callAssistEnabled())

        // Parsing runs on the computation scheduler, so ticketPrintingCallback is fed from that
        // thread.
        mqttSubscriber
            .observeOn(Schedulers.computation())
            .`as`(autoDisposable(this@ClientInteractor))
            .subscribe(::processMQTTMessage)

        // reset when idle timeout
        config.queue.idleTimeout.let { idleTimeout ->

            val lastInteractionEnabledRelay =
                BehaviorSubject.createDefault(false).toSerialized()

            // Each interaction pushes true, which closes the current window and opens a new one,
            // so the timer restarts with the latest touch. If idleTimeout seconds pass with no
            // further touch, timeout errors that window. materialize turns the error into an item
            // so the chain survives, and the filter keeps only those items. Example: with
            // idleTimeout 60, a touch followed by 60 silent seconds calls reset(), but only while
            // state is Ready.
            userInteraction
                .doOnNext { lastInteractionEnabledRelay.onNext(true) }
                .window(
                    lastInteractionEnabledRelay
                        .observeOn(Schedulers.computation())
                        .filter { it }
                )
                .concatMap { window ->
                    window.timeout(idleTimeout, TimeUnit.SECONDS).materialize()
                }
                .filter { it.isOnError }
                .observeOn(mainThread())
                .filter { state == State.Ready }
                .`as`(autoDisposable(this@ClientInteractor))
                .subscribe { reset() }
        }

        // preferences request
        val counter = BehaviorSubject.createDefault(0).toSerialized()
        // Counts taps in bursts. The first tap of a burst raises counter to 1, which opens a fresh
        // window that receives that same tap. The window ends once 200 ms pass without a tap, and
        // its count is emitted after counter is set back to 0. Only a count of exactly 6 calls
        // preferencesChangeRequest: six taps each under 200 ms apart trigger it, while seven do
        // not.
        Observable.merge(presenter.clickIcon(), dialogIconClickEvent)
            .doOnNext { counter.onNext(counter.blockingFirst() + 1) }
            .window(counter.filter { it == 1 })
            .concatMap { window ->
                window.timeout(200, TimeUnit.MILLISECONDS)
                    .onErrorResumeNext(Observable.empty<Any>())
                    .count()
                    .toObservable()
                    .materialize()
            }
            .filter { it.isOnNext }
            .doOnNext { counter.onNext(0) }
            .filter { it.value == 6L }
            .`as`(autoDisposable(this@ClientInteractor))
            .subscribe { preferencesChangeRequest() }

        // Attached after all subscriptions, followed by a first request().
        router.attachTicketPrintingFlow()

        request()
    }

    override fun willResignActive() {
        super.willResignActive()

        cancel()
    }

    /**
     * Back handling is delegated to the router's dispatchBackPress.
     */
    override fun handleBackPress() = router.dispatchBackPress

    private fun request() {

        launch { fetchRequest() }
    }

    private fun callAssist() {

        launch { fetchCallAssist() }
    }

    private fun processMQTTMessage(message: MQTTMessage) {
        try {
            // Takes the last segment of the topic, as returned by TopicSegmentExtractor, as the
            // action. A topic with no segments makes last() throw, which the catch below logs.
            val action = Regex("(/?[\\w-]+)")
                .findAll(message.topic)
                .map(TopicSegmentExtractor)
                .toList()
                .last()
            if (action ==
                Action.PrintSuccessfully.value ||
                action ==
                Action.PrintingFailed.value
            ) {
                // requireNotNull turns a payload that parses to null into an exception, so it is
                // logged rather than emitted.
                requireNotNull(
                    objectMapper.printJobCallbackAction.fromJson(
                        message.payload
                    )
                ).let {
                    ticketPrintingCallback.accept(
                        TicketPrintingCallback(
                            token = it.printJob.token,
                            message = it.printJob.printMsg,
                            isSuccess = action == Action.PrintSuccessfully.value
                        )
                    )
                }
            }
        } catch (e: Exception) {
            // The payload is logged for any failure, whether from the topic, the JSON or a null
            // result.
            Logger.e(e, "payload@${message.payload}")
        }
    }

    internal fun attachDialog(
        message: Label,
        onDismiss: (() -> Unit)? = null
    ) {
        // Cancelling the previous job stops its timer, so its detach and onDismiss never run and
        // only the newest dialog's three-second timer remains.
        dialogJob?.cancel()
        dialogJob = launch {
            router.attachDialog(message)
            delay(3000)
            router.detachDialog()
            onDismiss?.invoke()
        }
    }

    /**
     * Detaches the selection screens and clears the collected values. state is set to Ready last,
     * after the quota announcement may have been re-attached.
     */
    fun reset() {
        router.detachCategory()
        router.detachTimePeriod()

        pax = null
        timePeriod = null
        selectedCategories = null
        // Also tells other listeners on the shared reset relay to clear their own state.
        reset.accept(Notification.Signal)

        // Re-shows an exceeded quota announcement that was held back earlier, but never over a
        // notice.
        if (isQuotaExceeded && notice == Notice.None) attachQuotaExceededMsg()

        state = State.Ready
    }

    /**
     * Holds the coroutine for the dialog currently shown so attachDialog can replace it.
     */
    private var dialogJob: Job? = null

    private fun attachQuotaExceededMsg() {
        router.attachAnnouncement(
            announcement = Announcement.Builder()
                .message(config.queue.quotaExceededMsg)
                .messageTextColor(config.customize.client.quotaExceededDialogStyle.textColor)
                .messageTextSize(config.customize.client.quotaExceededDialogStyle.textSize)
                .positiveButtonText(config.queue.quotaExceededContinueBtnLabel)
                .positiveButtonTextSize(config.customize.client.quotaExceededDialogStyle.buttonTextSize)
                .positiveButtonTextColor(config.customize.client.quotaExceededDialogStyle.buttonTextColor)
                .positiveButtonPressedTextColor(config.customize.client.quotaExceededDialogStyle.buttonPressedTextColor)
                .positiveButtonBackgroundColor(config.customize.client.quotaExceededDialogStyle.buttonBackgroundColor)
                .positiveButtonPressedBackgroundColor(config.customize.client.quotaExceededDialogStyle.buttonPressedBackgroundColor)
                .backgroundColor(config.customize.client.quotaExceededDialogStyle.backgroundColor)
                .listener(object : AnnouncementInteractor.Listener {
                    // The positive button only closes the announcement; the quota state is
                    // unchanged, so the next reset() shows it again.
                    override fun onPositiveButtonClicked() = router.detachAnnouncement()
                })
                .build()
        )
    }

    /**
     * Forwards the configured password with the change request to the service registered under
     * PREFERENCES_SERVICE.
     */
    private fun preferencesChangeRequest() {
        (context.getSystemService(
            PREFERENCES_SERVICE
        ) as PreferencesService).changeRequest(
            correctPassword = config.queue.password
        )
    }

    /**
     * Last topic segments that mark a print result; any other action is ignored.
     */
    private enum class Action(val value: String) {
        PrintSuccessfully("show-print-finish"),
        PrintingFailed("show-print-failure")
    }

    /**
     * Marker value emitted into relays whose item content is not used.
     */
    private sealed class Notification {
        object Signal : Notification()
    }

    /**
     * Implemented by the view layer: it supplies the tap streams and receives view models and the
     * call-assist enabled flag.
     */
    interface ClientPresenter {
        fun callAssistEnabled(): Consumer<Boolean>
        fun updateView(viewModel: ClientViewModel)
        fun clickIcon(): Observable<Any>
        fun clickBack(): Observable<Any>
        fun callAssist(): Observable<Any>
    }
}
