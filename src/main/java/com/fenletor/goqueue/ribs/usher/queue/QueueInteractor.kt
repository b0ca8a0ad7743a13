/*
 * Drives the usher's queue screen. It first pushes an initial view model built from config, then
 * creates three relays for the time period filter, the display-all flag and the selected queue. It
 * combines these relays with the data source's queue and ticket streams in several pipelines that
 * send QueueViewModel updates to the presenter on the main thread. Presenter events write to those
 * relays, set scroll-reset flags that the next list diff consumes, or trigger router attachments
 * and web API calls run as coroutines on the IO scheduler. Rx subscriptions end through
 * AutoDispose, and coroutines end when the scope is cancelled in willResignActive.
 */
package com.fenletor.goqueue.ribs.usher.queue

import android.content.Context
import androidx.recyclerview.widget.DiffUtil
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.Relay
import com.uber.autodispose.AutoDispose
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import com.fenletor.goqueue.ObjectMapper
import com.fenletor.goqueue.R
import com.fenletor.goqueue.WebAPI
import com.fenletor.goqueue.model.Category
import com.fenletor.goqueue.model.Config
import com.fenletor.goqueue.model.Queue
import com.fenletor.goqueue.model.QueueConfig
import com.fenletor.goqueue.model.ReprintTicketParams
import com.fenletor.goqueue.model.SystemRole
import com.fenletor.goqueue.model.SystemStatus
import com.fenletor.goqueue.model.Ticket
import com.fenletor.goqueue.model.TimePeriod
import com.fenletor.goqueue.ribs.usher.message_dialog.MessageDialogInteractor
import com.fenletor.goqueue.ribs.usher.message_dialog.util.MessageDialog
import com.fenletor.goqueue.ribs.usher.queue.history.HistoryInteractor
import com.fenletor.goqueue.ribs.usher.queue.settings.SettingsInteractor
import com.fenletor.goqueue.ribs.usher.queue.ticket_details.TicketDetailsInteractor
import com.fenletor.goqueue.ribs.usher.queue.util.QueueViewModel
import com.fenletor.goqueue.ribs.usher.queue.util.QueuesResult
import com.fenletor.goqueue.ribs.usher.queue.util.TicketsResult
import com.fenletor.goqueue.ribs.usher.util.QueueDataSource
import com.fenletor.goqueue.ribs.usher.util.QueuesDiffCallback
import com.fenletor.goqueue.ribs.usher.util.TicketsDiffCallback
import com.fenletor.goqueue.ribs.usher.web_page.WebPageInteractor
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function4
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asCoroutineDispatcher

/**
 * The class is its own CoroutineScope through MainScope(), so every launch below belongs to one
 * job that cancel() in willResignActive ends.
 */
@Suppress("EXPERIMENTAL_API_USAGE")
class QueueInteractor : Interactor<QueueInteractor.QueuePresenter, QueueRouter>(), CoroutineScope by MainScope() {

    @Inject lateinit var presenter: QueuePresenter
    @Inject lateinit var queueDataSource: QueueDataSource
    @Inject lateinit var objectMapper: ObjectMapper
    @Inject lateinit var webAPI: WebAPI
    /**
     * Supplies the time periods, the category tree and the queues that the filters below look up
     * by code.
     */
    @Inject lateinit var config: Config
    @Inject lateinit var webPageConfig: QueueConfig.WebPageConfig
    @Inject lateinit var context: Context
    /**
     * Prefixed to each time period's relative iconUrl when the initial filter list is built.
     */
    @field:[Inject Named("domainUrl")] lateinit var domainUrl: String
    /**
     * Each distinct status is mapped to a view model in its own pipeline.
     */
    @Inject lateinit var systemStatus: Observable<SystemStatus>

    /**
     * Set to true on a time period selection; the next queues scan step reads it with
     * compareAndSet(true, false), so exactly one QueuesResult carries reset = true and later diffs
     * carry false.
     */
    private val resetQueuesScroll = AtomicBoolean()
    /**
     * Set by time period, display-all and queue selection; consumed by the next tickets scan step
     * the same way resetQueuesScroll is.
     */
    private val resetTicketsScroll = AtomicBoolean()

    /**
     * The three relays are lateinit and only assigned in didBecomeActive, so any pipeline touching
     * them must be built after that assignment. They are serialized because they are written from
     * computation threads and from doAfterNext callbacks.
     */
    private lateinit var timePeriodFilterRelay: Relay<TimePeriodFilter>
    private lateinit var displayAllRelay: Relay<Boolean>
    private lateinit var queueFilterRelay: Relay<QueueFilter>

    /**
     * Order matters here: the initial view model goes out first, then the relays are created, and
     * only then are the pipelines that read them subscribed.
     */
    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        // The filter array always starts with TimePeriodFilter.None, followed by one Code entry
        // per configured time period in config order.
        presenter.updateView(
            QueueViewModel.initialize(
                timePeriodFilters = arrayListOf<TimePeriodFilter>(TimePeriodFilter.None).apply {
                    // A non-null iconUrl is joined directly after domainUrl, so domainUrl "a/" and
                    // iconUrl "b.png" give "a/b.png". A null iconUrl stays null.
                    config.queue.timePeriods.forEach {
                        add(
                            TimePeriodFilter.Code(
                                timePeriod = it,
                                iconUrl = it.iconUrl?.run { "$domainUrl$this" }
                            )
                        )
                    }
                }.toTypedArray(),
                queues = config.queue.queues,
                activatedSpecialRequests = config.queue.specialRequestsConfig.activated,
                password = config.queue.password,
                tablePlanConfig = webPageConfig.tablePlan
            )
        )

        // Default values let combineLatest emit as soon as the data source emits; without a seed
        // value, combineLatest would wait until every relay had been written once.
        timePeriodFilterRelay = BehaviorRelay.createDefault<TimePeriodFilter>(TimePeriodFilter.None).toSerialized()
        displayAllRelay = BehaviorRelay.createDefault(true).toSerialized()
        queueFilterRelay = BehaviorRelay.createDefault<QueueFilter>(QueueFilter.None).toSerialized()

        // Filters queues by the selected time period: None passes the list through, and a Code
        // keeps only queues whose category belongs to that period's category tree.
        val queuesResults = Observable.combineLatest(
            timePeriodFilterRelay,
            queueDataSource.queues(),
            BiFunction<TimePeriodFilter, Array<Queue>, Array<Queue>> { timePeriodFilter, queues ->
                when (timePeriodFilter) {
                    is TimePeriodFilter.None -> queues
                    is TimePeriodFilter.Code -> {
                        config.queue.timePeriods
                            .first { it.code == timePeriodFilter.code }
                            .let { timePeriod ->
                                val categoryFilterMap = HashMap<String, Boolean>()

                                // The map is used as a set of every category code reachable from
                                // the period. For example, period categories [A] with A having
                                // sub-category B keep queues coded A or B and drop one coded C.
                                timePeriod.categoryCodes.forEach { code ->
                                    val category = config.queue.categories.first { it.code == code }
                                    search(category, categoryFilterMap)
                                }
                                queues.filter { categoryFilterMap.contains(it.categoryCode) }.toTypedArray()
                            }
                    }
                }
            }
        )
            .subscribeOn(Schedulers.computation())
            .scan(
                QueuesResult(
                    queues = emptyArray(),
                    diffResult = null,
                    reset = false
                ),
                BiFunction<QueuesResult, Array<Queue>, QueuesResult> { previousQueuesResult, queues ->
                    QueuesResult(
                        queues = queues,
                        diffResult = DiffUtil.calculateDiff(QueuesDiffCallback(previousQueuesResult.queues, queues, objectMapper.queue)),
                        reset = resetQueuesScroll.compareAndSet(true, false)
                    )
                }
            )
            .skip(1)
            .doAfterNext { queuesResult ->
                val queues = queuesResult.queues
                // Keeps the selected queue pointing at a queue that is still listed, running after
                // each result has been delivered. blockingFirst returns the relay's current value
                // without waiting because the relay has a default. With no selection and a
                // non-empty list, the first queue is selected. A Code whose queue has vanished is
                // replaced by the first queue, or by None if the list is empty.
                when (val queueFilter = queueFilterRelay.blockingFirst()) {
                    is QueueFilter.None ->
                        if (queues.isEmpty())
                            // An empty list with no selection leaves the filter at None.
                            return@doAfterNext
                        else
                            queueFilterRelay.accept(QueueFilter.Code(queues.first()))
                    is QueueFilter.Code ->
                        try { queues.first { queueFilter.uniqueCode == it.uniqueCode } } catch (e: NoSuchElementException) {
                            // Reached only when the selected queue is no longer in the list; an
                            // empty list clears the selection.
                            if (queues.isEmpty()) {
                                if (queueFilter !is QueueFilter.None) queueFilterRelay.accept(QueueFilter.None)
                            } else
                                queueFilterRelay.accept(QueueFilter.Code(queues.first()))
                        }
                }
            }

        // The scan before this pairs each list with the previous one so DiffUtil can compute
        // changes. Its seed holds an empty array and a null diff, and skip(1) keeps that seed from
        // reaching the view.
        queuesResults
            .map(QueueInteractorQueuesResultToViewModel(QueueViewModel))
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe(presenter::updateView)

        // Builds the header. In display-all mode it shows the summed waiting count of the
        // period-filtered queues, for example 3, null and 5 give 8. Otherwise it shows the
        // selected queue's header.
        Observable.combineLatest<Boolean, TimePeriodFilter, QueueFilter, Array<Queue>, QueueViewModel>(
            displayAllRelay,
            timePeriodFilterRelay,
            queueFilterRelay,
            queueDataSource.queues(),
            Function4 { displayAll, timePeriodFilter, queueFilter, queues ->
                if (displayAll) {
                    // Display-all header: the period filter here repeats the one in queuesResults
                    // so the total matches the visible queues.
                    QueueViewModel(
                        isDisplayAll = true,
                        waiting = queues
                            .run {
                                // Same time period filtering as the queues pipeline, including the
                                // NoSuchElementException on unknown codes.
                                when (timePeriodFilter) {
                                    is TimePeriodFilter.None -> this
                                    is TimePeriodFilter.Code -> {
                                        // Looks up the period by code, then collects its category
                                        // tree through search.
                                        config.queue.timePeriods
                                            .first { it.code == timePeriodFilter.code }
                                            .let { timePeriod ->
                                                val categoryFilterMap = HashMap<String, Boolean>()

                                                timePeriod.categoryCodes.forEach { code ->
                                                    val category = config.queue.categories.first { it.code == code }
                                                    search(category, categoryFilterMap)
                                                }
                                                this.filter { categoryFilterMap.contains(it.categoryCode) }.toTypedArray()
                                            }
                                    }
                                }
                            }
                            .sumBy { it.waiting ?: 0 }
                    )
                } else {
                    // A Code selection uses first, which throws if its uniqueCode is absent from
                    // the current queues. None produces an empty header with zero waiting.
                    // distinctUntilChanged drops a header equal to the previous one.
                    queueFilter.let { queueFilter ->
                        when (queueFilter) {
                            is QueueFilter.Code -> QueueViewModel.headerChanged(queues.first { it.uniqueCode == queueFilter.uniqueCode })
                            is QueueFilter.None -> QueueViewModel(name = "", label = "", waiting = 0)
                        }
                    }
                }
            }
        )
            .subscribeOn(Schedulers.computation())
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe(presenter::updateView)

        // The ticket list is keyed by time period (display-all mode) or by the selected queue; a
        // period change also re-emits the tickets, which lets the next diff pick up
        // resetTicketsScroll.
        Observable.combineLatest(
            displayAllRelay,
            timePeriodFilterRelay,
            queueFilterRelay,
            queueDataSource.ticketList(),
            QueueInteractorPickTickets
        )
            .subscribeOn(Schedulers.computation())
            .scan(
                TicketsResult(
                    tickets = emptyArray(),
                    diffResult = null,
                    reset = false
                ),
                BiFunction<TicketsResult, Array<Ticket>, TicketsResult> { previousTicketsResult, tickets ->
                    TicketsResult(
                        tickets = tickets,
                        diffResult = DiffUtil.calculateDiff(TicketsDiffCallback(previousTicketsResult.tickets, tickets, objectMapper.ticket)),
                        reset = resetTicketsScroll.compareAndSet(true, false)
                    )
                }
            )
            .skip(1)
            .map(QueueInteractorTicketsResultToViewModel(QueueViewModel))
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe(presenter::updateView)

        // Pushes every display-all change to the view, starting with the relay's default true.
        displayAllRelay
            .subscribeOn(Schedulers.computation())
            .map(QueueInteractorDisplayAllToViewModel(QueueViewModel))
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe(presenter::updateView)

        // Repeated equal statuses are dropped before mapping.
        systemStatus
            .subscribeOn(Schedulers.computation())
            .distinctUntilChanged()
            .map(QueueInteractorSystemStatusToViewModel)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe(presenter::updateView)

        // Both reset flags are set before the 250 ms delay, so they are already true when the
        // relay emits and both following diffs report reset.
        presenter.selectedTimePeriod()
            .observeOn(Schedulers.computation())
            .doOnNext {
                resetQueuesScroll.set(true)
                resetTicketsScroll.set(true)
            }
            .delay(250, TimeUnit.MILLISECONDS)
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe(timePeriodFilterRelay::accept)

        // A display-all change resets only the ticket list's scroll, because the queue list is
        // unaffected.
        presenter.displayAll()
            .observeOn(Schedulers.computation())
            .doOnNext { resetTicketsScroll.set(true) }
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe(displayAllRelay::accept)

        // Selecting a queue resets the ticket scroll, stores the queue as a QueueFilter.Code and
        // leaves display-all mode.
        presenter.selectQueue()
            .observeOn(Schedulers.computation())
            .doOnNext { resetTicketsScroll.set(true) }
            .doAfterNext {
                // doAfterNext runs after the subscriber has put the new queue into
                // queueFilterRelay, so the header and ticket pipelines already see the new queue
                // when display-all flips to false. The value is only written when it is true,
                // which avoids a redundant emission.
                if (displayAllRelay.blockingFirst()) {
                    displayAllRelay.accept(false)
                }
            }
            .map { queue -> QueueFilter.Code(queue) }
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe(queueFilterRelay::accept)

        // Reports every selection change to the view, including the initial None and the
        // corrections made in the queues pipeline's doAfterNext.
        queueFilterRelay
            .observeOn(Schedulers.computation())
            .map(QueueInteractorQueueFilterToViewModel(QueueViewModel))
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe(presenter::updateView)

        // throttleFirst lets through only the first tap in each 700 ms window, so a burst of taps
        // sends one request.
        presenter.skipAllCalledTicket()
            .throttleFirst(700, TimeUnit.MILLISECONDS)
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe { skipAllCalledTicket() }

        // Throttled at 1400 ms so a double tap cannot attach the history child twice.
        presenter.showHistory()
            .throttleFirst(1400, TimeUnit.MILLISECONDS)
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe { router.attachHistory() }

        presenter.requestTicket()
            .throttleFirst(1400, TimeUnit.MILLISECONDS)
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe { router.attachRequestTicket() }

        // Not throttled: each event sends its own call request.
        presenter.callTicket()
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe(::callTicket)

        presenter.seatTicket()
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe(::seatTicket)

        presenter.skipTicket()
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe(::skipTicket)

        // Throttled so repeated taps do not attach ticket details more than once within 1400 ms.
        presenter.editTicket()
            .throttleFirst(1400, TimeUnit.MILLISECONDS)
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe(router::attachTicketDetails)

        // Not throttled, but each event only opens a confirmation dialog.
        presenter.reprintTicket()
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe(::reprint)

        presenter.showSettings()
            .throttleFirst(1400, TimeUnit.MILLISECONDS)
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe { router.attachSettings() }

        // Opens the table plan URL from webPageConfig each time it is requested.
        presenter
            .popupTablePlan()
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe { router.attachWebPage(webPageConfig.tablePlan.url) }

        presenter.skipAllTicket()
            .throttleFirst(700, TimeUnit.MILLISECONDS)
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe { skipAllTicket() }
    }

    /**
     * Cancelling the scope also cancels lazy jobs that are still waiting for dialog confirmation,
     * so a later start on them does nothing.
     */
    override fun willResignActive() {
        super.willResignActive()
        cancel()
    }

    // Marks the category and all of its nested sub-categories in the result map
    private fun search(category: Category, result: HashMap<String, Boolean>) {
        // The stored value is always true; only key presence is read by the filters.
        result[category.code] = true
        // Recurses depth-first; a null or empty sub-category list ends that branch.
        category.subCategories?.forEach { subCategory -> search(subCategory, result) }
    }

    /**
     * Fire-and-forget request; any exception is swallowed, so a failure leaves the view unchanged
     * and the lists only update through the data source.
     */
    private fun skipAllCalledTicket() {
        // The RxJava IO scheduler is adapted to a coroutine dispatcher so the blocking request
        // stays off the main thread.
        launch(Schedulers.io().asCoroutineDispatcher()) {
            try {
                webAPI.skipAllCalledTicket()
            } catch (e: Exception) {
                // request failures are ignored
            }
        }
    }

    private fun skipAllTicket() {
        launch(Schedulers.io().asCoroutineDispatcher()) {
            try {
                webAPI.skipAllTicket()
            } catch (e: Exception) {
                // request failures are ignored
            }
        }
    }

    /**
     * Identifies the ticket to the server by its queueIndex and digits; failures are ignored.
     */
    private fun callTicket(ticket: Ticket) {
        launch(Schedulers.io().asCoroutineDispatcher()) {
            try {
                webAPI.callTicket(ticket.queueIndex, ticket.digits)
            } catch (e: Exception) {
                // request failures are ignored
            }
        }
    }

    /**
     * Creates the request as a LAZY job so it can be started now or later. A called ticket is
     * seated at once, while an uncalled one needs confirmation. A negative click leaves the job
     * unstarted until the scope is cancelled.
     */
    private fun seatTicket(ticket: Ticket) {
        val seatTicket = launch(context = Schedulers.io().asCoroutineDispatcher(), start = CoroutineStart.LAZY) {
            // Runs seatTicketCoroutine with this interactor and the ticket.
            seatTicketCoroutine(this@QueueInteractor, ticket)
        }
        if (ticket.isCalled)
            seatTicket.start()
        else
            router.attachMessageDialog(
                MessageDialog.Builder()
                    .setMessage(
                        String.format(
                            context.getString(R.string.usher_queue_seatUncalledTicket_confirmMessage),
                            ticket.no
                        )
                    )
                    .setOnNegativeClick { }
                    .setOnPositiveClick { seatTicket.start() }
                    .build()
            )
    }

    /**
     * Same confirm-before-start flow as seatTicket: called tickets are skipped at once, and
     * uncalled ones only after the positive dialog button.
     */
    private fun skipTicket(ticket: Ticket) {
        val skipTicket = launch(context = Schedulers.io().asCoroutineDispatcher(), start = CoroutineStart.LAZY) {
            try {
                // Uses queueIndex and digits as in callTicket; errors are swallowed.
                webAPI.skipTicket(ticket.queueIndex, ticket.digits)
            } catch (e: Exception) {
                // request failures are ignored
            }
        }
        if (ticket.isCalled)
            skipTicket.start()
        else
            router.attachMessageDialog(
                MessageDialog.Builder()
                    .setMessage(
                        String.format(
                            context.getString(R.string.usher_queue_skipUncalledTicket_confirmMessage),
                            ticket.no
                        )
                    )
                    .setOnNegativeClick { }
                    .setOnPositiveClick { skipTicket.start() }
                    .build()
            )
    }

    /**
     * Unlike seat and skip, reprinting always asks for confirmation whatever the ticket's state.
     */
    private fun reprint(ticket: Ticket) {
        val reprintTicket = launch(context = Schedulers.io().asCoroutineDispatcher(), start = CoroutineStart.LAZY) {
            try {
                // Sends the ticket together with the lowercased name of SystemRole.Usher as the
                // requesting role.
                webAPI.reprintTicket(ReprintTicketParams(ticket, SystemRole.Usher.name.toLowerCase()))
            } catch (e: Exception) {
                // request failures are ignored
            }
        }
        router.attachMessageDialog(
            MessageDialog.Builder()
                .setMessage(
                    String.format(
                        context.getString(R.string.usher_queue_reprint_confirmMessage),
                        ticket.no
                    )
                )
                .setOnNegativeClick { }
                .setOnPositiveClick { reprintTicket.start() }
                .build()
        )
    }

    private object Notification

    /**
     * Supplies the view's event streams that didBecomeActive subscribes to, and the updateView
     * sink they all feed.
     */
    interface QueuePresenter {
        fun selectQueue(): Observable<Queue>
        fun callTicket(): Observable<Ticket>
        fun seatTicket(): Observable<Ticket>
        fun skipTicket(): Observable<Ticket>
        fun editTicket(): Observable<Ticket>
        fun reprintTicket(): Observable<Ticket>
        fun showHistory(): Observable<Any>
        fun showSettings(): Observable<Any>
        fun displayAll(): Observable<Boolean>
        fun popupTablePlan(): Observable<Any>
        fun skipAllCalledTicket(): Observable<Any>
        fun skipAllTicket(): Observable<Any>
        fun requestTicket(): Observable<Any>
        fun selectedTimePeriod(): Observable<TimePeriodFilter>
        /**
         * Called only on the main thread, because every pipeline above switches there with
         * observeOn before subscribing.
         */
        fun updateView(viewModel: QueueViewModel): Unit
    }

    /**
     * key is "timePeriod-" plus the code, so code "L" gives "timePeriod-L" and None gives
     * "timePeriod-nonFilter".
     */
    sealed class TimePeriodFilter(val key: String) {
        companion object {
            const val prefix = "timePeriod-"
        }
        object None : TimePeriodFilter("${prefix}nonFilter")
        /**
         * name and code default to the time period's tc name and code, so a Code built from a
         * TimePeriod needs no other arguments.
         */
        class Code(timePeriod: TimePeriod, val iconUrl: String? = null, val name: String = timePeriod.name.tc, val code: String = timePeriod.code) : TimePeriodFilter("$prefix${timePeriod.code}")
    }

    /**
     * key is "queue-" plus the queue's uniqueCode, or "queue-nonFilter" for None.
     */
    sealed class QueueFilter(val key: String) {
        companion object {
            const val prefix = "queue-"
        }
        object None : QueueFilter("${prefix}nonFilter")
        /**
         * Only the uniqueCode is kept, and the pipelines compare it against the live queue list.
         */
        class Code(queue: Queue, val uniqueCode: String = queue.uniqueCode) : QueueFilter("$prefix${queue.uniqueCode}")
    }

    /**
     * Finishing ticket details detaches both the request-ticket and ticket-details children,
     * whichever of them is attached.
     */
    inner class TicketDetailsListener : TicketDetailsInteractor.Listener {
        override fun onFlowFinished() {
            this@QueueInteractor.router.detachRequestTicket()
            this@QueueInteractor.router.detachTicketDetails()
        }
    }

    /**
     * Routes the history child's callbacks: finishing closes history, while edit opens ticket
     * details and leaves history attached.
     */
    inner class HistoryListener : HistoryInteractor.Listener {
        override fun onFlowFinished() {
            this@QueueInteractor.router.detachHistory()
        }

        override fun edit(ticket: Ticket) {
            this@QueueInteractor.router.attachTicketDetails(ticket)
        }
    }

    /**
     * Detaches the settings child when it reports it is finished.
     */
    inner class SettingsListener : SettingsInteractor.Listener {
        override fun onFinished() {
            this@QueueInteractor.router.detachSettings()
        }
    }

    /**
     * Detaches the confirmation dialog after either button has been handled.
     */
    inner class MessageDialogListener : MessageDialogInteractor.Listener {
        override fun onFinished() {
            router.detachMessageDialog()
        }
    }

    /**
     * Detaches the web page child opened for the table plan.
     */
    inner class WebPageListener : WebPageInteractor.Listener {
        override fun onFinished() {
            router.detachWebPage()
        }
    }
}
