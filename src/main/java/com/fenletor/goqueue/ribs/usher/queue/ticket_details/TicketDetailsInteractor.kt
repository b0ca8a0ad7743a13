/*
 * Drives a form that either issues a new queue ticket or edits an injected existing one.
 * Activation seeds private draft fields from the ticket or, without one, from the current time
 * periods and config defaults, then pushes an initial view model and attaches one child selector.
 * Presenter input streams and the two inner listener classes overwrite those draft fields while
 * the screen is open. An enter tap snapshots the drafts and launches a coroutine that requests a
 * new ticket, or sends one modify call per changed group of fields in sequence, before telling the
 * parent listener the flow is finished.
 */
package com.fenletor.goqueue.ribs.usher.queue.ticket_details

import com.jakewharton.rxbinding2.InitialValueObservable
import com.orhanobut.logger.Logger
import com.squareup.moshi.JsonDataException
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import com.fenletor.goqueue.WebAPI
import com.fenletor.goqueue.model.Category
import com.fenletor.goqueue.model.Config
import com.fenletor.goqueue.model.Label
import com.fenletor.goqueue.model.ModifyTicketCategoryParams
import com.fenletor.goqueue.model.ModifyTicketPaxParams
import com.fenletor.goqueue.model.ModifyTicketSpecialRequestsParams
import com.fenletor.goqueue.model.ModifyTicketStatusParams
import com.fenletor.goqueue.model.ModifyTicketTelParams
import com.fenletor.goqueue.model.Queue
import com.fenletor.goqueue.model.RequestTicketParams
import com.fenletor.goqueue.model.SystemRole
import com.fenletor.goqueue.model.Ticket
import com.fenletor.goqueue.model.TimePeriod
import com.fenletor.goqueue.ribs.usher.queue.ticket_details.category_selector.CategorySelectorInteractor
import com.fenletor.goqueue.ribs.usher.queue.ticket_details.util.TicketDetailsViewModel
import com.fenletor.goqueue.ribs.usher.special_requests_selector.SpecialRequestsSelectorInteractor
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.io.PrintWriter
import java.io.StringWriter
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.asCoroutineDispatcher
import org.threeten.bp.LocalDateTime

class TicketDetailsInteractor : Interactor<TicketDetailsInteractor.TicketDetailsPresenter,
        TicketDetailsRouter>(), CoroutineScope {
    /**
     * Backs coroutineContext, so the launch in onEnterClicked runs on the main thread in this
     * scope; willResignActive cancels it, which stops any request still in flight.
     */
    private val scope = MainScope()
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    // vital for Ticket details
    @Inject
    @JvmField
    var ticket: Ticket? = null
    @Inject
    lateinit var categories: Array<Category>
    /**
     * Maps a category code to an array whose last element is taken as the existing ticket's
     * category; a missing code falls back to a placeholder Category.
     */
    @Inject
    @Named("categoryRelations")
    lateinit var categoryRelations: Map<String, Array<Category>>
    /**
     * Only passed through to the view model for display.
     */
    @Inject
    @Named("categoryFullNames")
    lateinit var categoryFullNames: Map<String, String>
    /**
     * Full list of periods, used to resolve an existing ticket's period code and as the last
     * fallback when no current period exists.
     */
    @Inject
    lateinit var timePeriods: Array<TimePeriod>
    /**
     * Only its first emission is read, blocking, and only when no ticket was injected.
     */
    @Inject
    lateinit var currentTimePeriods: Observable<Array<TimePeriod>>
    @Inject
    lateinit var queues: Array<Queue>
    @Inject
    lateinit var listener: Listener
    @Inject
    lateinit var config: Config
    @Inject
    lateinit var presenter: TicketDetailsPresenter
    @Inject
    lateinit var webAPI: WebAPI

    // vital for modifying ticket's details
    private var pax: String = ""
    /**
     * Null until the tel stream emits past its initial value; after that an empty field is stored
     * as "" rather than null.
     */
    private var tel: String? = null
    private var ivrsLanguage: IvrsLanguage? = null
    private var isFastPass = false
    private var status: Ticket.Status? = null
    /**
     * Replaced wholesale by the special requests listener and sorted in place by onEnterClicked.
     */
    private var specialRequests = intArrayOf()
    /**
     * Both lateinit fields are set on either branch of didBecomeActive before the selectors or the
     * enter handler read them.
     */
    private lateinit var timePeriod : TimePeriod
    private lateinit var category: Category
    enum class Tab {
        CategorySelector,
        SpecialRequestsSelector
    }

    /**
     * The code string is the value compared with and sent as the ticket's ivrsLang.
     */
    enum class IvrsLanguage(val code: String) {
        Cantonese("1"), English("2");

        companion object {
            private val ivrsLanguages = values().associateBy { it.code }
            /**
             * An unknown code, such as "3", makes requireNotNull throw IllegalArgumentException.
             */
            fun init(code: String) : IvrsLanguage = requireNotNull(ivrsLanguages[code])
        }
    }

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        val ticket = ticket
        if (ticket != null) {
            pax = ticket.pax.toString()
            tel = ticket.tel
            ivrsLanguage = IvrsLanguage.init(ticket.ivrsLang)
            isFastPass = ticket.isFastPass
            status = ticket.status

            // fall back to a placeholder time period when the ticket's one is unknown
            timePeriod = timePeriods.firstOrNull { it.code == ticket.timePeriodCode }
                ?: TimePeriod(ticket.timePeriodCode, Label("","",""), "", "", "", "", arrayOf(), null, null)
            // When the code has no relation entry, a placeholder category with empty labels keeps
            // the ticket's code so the selector can still be attached.
            category = categoryRelations[ticket.categoryCode]?.last()
                ?: Category(ticket.categoryCode, Label("","",""), Label("","",""), null, null)
            specialRequests = ticket.specialRequests
        } else {
            // New ticket path: no draft values exist yet, so only the language default and the
            // period/category choice are filled in.
            if (config.queue.hasIvrs) {
                // preselect Cantonese as the default IVRS language
                ivrsLanguage = IvrsLanguage.Cantonese
            }
            // blockingFirst holds the calling thread until the stream emits its first array.
            initTimePeriodAndCategory(requireNotNull(currentTimePeriods.blockingFirst()))
        }

        // if there are only 1 parent category without
        // any sub categories, we want to show special
        // requests selector instead by default
        val tab = when (categories.size == 1 &&
        categories.first().subCategories.isNullOrEmpty()) {
            // For example, one category with no sub categories and activated special requests [3]
            // gives SpecialRequestsSelector; with an empty activated list it stays
            // CategorySelector.
            true -> config.queue.specialRequestsConfig.activated
            .takeIf { it.isNotEmpty() }
            ?.let { Tab.SpecialRequestsSelector }
            ?: Tab.CategorySelector
            false -> Tab.CategorySelector
        }

        val ticketNo = ticket?.no
        val memberId = ticket?.memberId
        val askTel = config.queue.inputTel
        val askIvrs = config.queue.hasIvrs
        // Fast pass is offered when at least one configured queue is flagged for it.
        val isFastPassAvailable = config.queue.queues.any { it.isFastPass }
        val isSpecialRequestsActivated = config.queue.specialRequestsConfig.activated.any()
        val labels = config.labels

        // Sent before any subscription, so the view shows the seeded draft before user edits
        // arrive.
        presenter.updateView(TicketDetailsViewModel.initialize(
            ticketNo = ticketNo,
            member = memberId,
            pax = pax,
            isFastPass = isFastPass,
            tel= tel,
            ivrsLanguage = ivrsLanguage,
            status = status,
            inputTel = askTel,
            hasIvrs = askIvrs,
            hasFastPass = isFastPassAvailable,
            categoryFullNames = categoryFullNames,
            specialRequestsEnabled = isSpecialRequestsActivated,
            selectedTab = tab,
            labels = labels,
            timePeriod = timePeriod,
            category = category,
            specialRequests = specialRequests
        ))

        // The interactor acts as the AutoDispose scope, so every subscription below is disposed
        // when it resigns.
        val provider: ScopeProvider = this

        // The initial text is emitted on subscribe, so validation runs for it too; skip(1) then
        // keeps that initial value from overwriting the pax seeded above. Empty text marks the
        // form invalid.
        presenter.pax()
            .map { it?.toString()?: "" }
            .doAfterNext { presenter.updateView(TicketDetailsViewModel.validation(it.isNotEmpty())) }
            .skip(1)
            .`as`(AutoDispose.autoDisposable<String>(provider))
            .subscribe { pax = it }

        // Here skip(1) comes before map, so the initial text is dropped and later edits are
        // stored, with empty text becoming "".
        presenter.tel()
            .skip(1)
            .map { it?.toString()?: "" }
            .`as`(AutoDispose.autoDisposable<String>(provider))
            .subscribe { tel = it }

        presenter.fastPass()
            .`as`(AutoDispose.autoDisposable<Boolean>(provider))
            .subscribe { isFastPass = it }

        presenter.ivrsLanguage()
            .`as`(AutoDispose.autoDisposable<IvrsLanguage>(provider))
            .subscribe { ivrsLanguage = it }

        presenter.status()
            .`as`(AutoDispose.autoDisposable<Ticket.Status>(provider))
            .subscribe { status = it }

        // Re-attaching passes the current draft codes or requests, so the child opens with
        // whatever was last selected; the else branch cannot be reached with the two tabs.
        presenter.tab()
            .`as`(AutoDispose.autoDisposable<Tab>(provider))
            .subscribe {
                when (it) {
                    Tab.CategorySelector ->
                        router.attachCategorySelector(timePeriod.code, category.code)
                    Tab.SpecialRequestsSelector -> router.attachSpecialRequestsSelector(specialRequests)
                    else -> throw IllegalArgumentException()
                }
            }

        // Drops taps within 1400 ms of an accepted one: taps at 0, 900 and 1500 ms give clicks at
        // 0 and 1500.
        presenter.enter()
            .throttleFirst(1400, TimeUnit.MILLISECONDS)
            .`as`(AutoDispose.autoDisposable<Any>(provider))
            .subscribe { onEnterClicked() }

        // Only the first cancel tap reaches the listener.
        presenter.cancel()
            .take(1)
            .`as`(AutoDispose.autoDisposable<Any>(provider))
            .subscribe { listener.onFlowFinished() }

        // Attaches the initial child after all streams are subscribed, using the tab chosen above.
        when (tab) {
            Tab.CategorySelector -> router.attachCategorySelector(timePeriod.code, category.code)
            Tab.SpecialRequestsSelector -> router.attachSpecialRequestsSelector(specialRequests)
        }
    }

    override fun willResignActive() {
        super.willResignActive()
        // Cancels the MainScope behind coroutineContext, aborting a pending enter coroutine.
        cancel()
    }

    /**
     * Picks the first current period already started; otherwise the first current period;
     * otherwise, when the current list is empty, the period from the full list that opens soonest.
     * The parameter shadows the field of the same name.
     */
    private fun initTimePeriodAndCategory(currentTimePeriods: Array<TimePeriod>) {
        val now = LocalDateTime.now()
        val timePeriod = try {
            currentTimePeriods.first { it.isStarted(now) }
        } catch (_: NoSuchElementException) {
            if (currentTimePeriods.any()) currentTimePeriods.first() else {
                // pick the time period that becomes available the soonest
                var selectedTimePeriod: TimePeriod? = null
                // Times at or before now are moved to the next day: at 14:00, a period available
                // at 13:00 counts as tomorrow 13:00, so one available at 18:00 wins.
                timePeriods.forEach { period ->
                    val currentAvailableTime = selectedTimePeriod?.availableTime(now)?.let { time ->
                        if (time <= now) time.plusDays(1) else time
                    }
                    // Strict less-than keeps the earlier period on equal times.
                    if (currentAvailableTime == null || period.availableTime(now).let { time ->
                            if (time <= now) time.plusDays(1) else time
                        } < currentAvailableTime) {
                        selectedTimePeriod = period
                    }
                }
                // Throws when the full period list is empty, since nothing could be selected.
                requireNotNull(selectedTimePeriod)
            }
        }
        this.timePeriod = timePeriod
        // Uses the period's first category code; first throws NoSuchElementException when the list
        // is empty or no top category matches.
        val categoryCode = timePeriod.categoryCodes.first()
        var category = categories.first { it.code == categoryCode }
        // Descends through each first sub category until a leaf is reached and stored; the loop
        // relies on category being unset when this runs.
        while (!this::category.isInitialized) {
            val subCategories = category.subCategories
            if (subCategories.isNullOrEmpty())
                this.category = category
            else
                category = subCategories.first()
        }
    }

    /**
     * Copies every draft into locals before launching, so edits made while requests run do not
     * change what is sent. An empty or non-numeric pax makes toInt throw before launch; the outer
     * catch logs it and nothing is sent. Exceptions inside the launched coroutine are not caught
     * by that try.
     */
    private fun onEnterClicked() {
        try {
            val origin = ticket
            val pax = pax.toInt()
            val tel = tel
            val ivrsLanguage = ivrsLanguage
            val isFastPass = isFastPass
            val status = status
            val timePeriodCode = timePeriod.code
            val categoryCode = category.code
            val requests = specialRequests
            // Sorts ascending in place, so the array sent to the server is ordered.
            requests.sort()

            // Runs on the main scope, so view updates stay on the main thread while each request
            // switches to the IO scheduler. Requests run one after another, and modify failures are
            // logged and swallowed, so loading is cleared and onFlowFinished is called even when a
            // modify call fails. A failed ticket request clears loading and keeps this screen open.
            launch {
                presenter.updateView(TicketDetailsViewModel.loading(true))

                // New ticket path: success finishes the flow, while any non-cancellation failure
                // only clears loading and keeps this screen open.
                if (origin == null) {
                    val issued = try {
                        requestTicket(pax, tel, ivrsLanguage, isFastPass, timePeriodCode, categoryCode, requests)
                        true
                    } catch (e: CancellationException) {
                        // Cancellation is rethrown so cancelling the scope in willResignActive
                        // ends the coroutine instead of being treated as a failed request.
                        throw e
                    } catch (e: Exception) {
                        false
                    }
                    presenter.updateView(TicketDetailsViewModel.loading(false))
                    if (issued) listener.onFlowFinished()
                    return@launch
                }

                // Each modify call below is sent only for fields that differ from the original
                // ticket; their failures are swallowed, so later calls still run.
                if (origin.pax != pax) modifyTicketPax(origin, pax)
                // Tel and language share one call, made only when a language is set and tel is
                // non-null.
                ivrsLanguage?.let { l ->
                    if (tel != null && (origin.tel != tel || origin.ivrsLang != l.code)) modifyTicketTel(origin, tel, l)
                }
                // Period and category travel together in one call when either code changed.
                if (origin.categoryCode != categoryCode || origin.timePeriodCode != timePeriodCode) modifyTicketCategory(origin, timePeriodCode, categoryCode)
                status?.let { s -> if (origin.status != s) modifyTicketStatus(origin, s) }
                // Compared by size and membership, not order: original [1, 2] and new [2, 1] count
                // as unchanged, so no special requests call is made.
                if (origin.specialRequests.size == requests.size && requests.all { request -> request in origin.specialRequests }) {
                    presenter.updateView(TicketDetailsViewModel.loading(false))
                    listener.onFlowFinished()
                    return@launch
                }
                modifyTicketSpecialRequests(origin, requests)

                presenter.updateView(TicketDetailsViewModel.loading(false))
                listener.onFlowFinished()
            }
        } catch (e: Exception) {
            Logger.e(e, "unexpected error")
        }
    }

    /**
     * Runs on RxJava's io scheduler through a coroutine dispatcher. Unlike the modify functions,
     * it logs and then rethrows, so onEnterClicked can tell success from failure.
     */
    private suspend fun requestTicket(
        pax: Int,
        tel: String?,
        ivrsLanguage: IvrsLanguage?,
        isFastPass: Boolean,
        timePeriodCode : String,
        categoryCode : String,
        specialRequests: IntArray
    ) {
        withContext(Schedulers.io().asCoroutineDispatcher()) {
            try {
                val params = RequestTicketParams(
                        source = SystemRole.Usher.name.toLowerCase(),
                        pax = pax,
                        periodCode = timePeriodCode,
                        categoryCode = categoryCode,
                        isFastPass = isFastPass,
                        specialRequests = specialRequests
                )
                // Tel is only set when non-empty, so "" leaves it out of the request.
                tel?.let { t -> if (t.any()) params.tel = t }
                // The language is sent as its numeric code string.
                ivrsLanguage?.let { l -> params.ivrsLang = l.code }
                webAPI.requestTicket(params)
            } catch (e: Exception) {
                when (e) {
                    is JsonDataException -> {
                        val stringWriter = StringWriter()
                        e.printStackTrace(PrintWriter(stringWriter))
                        Logger.d("request failed@$stringWriter")
                    }
                    !is CancellationException -> Logger.e(e, "request failed")
                }
                // The error is passed on to the caller.
                throw e
            }
        }
    }

    /**
     * The ticket is identified by queueIndex and digits; failures are logged and turned into a
     * null result, so the caller continues.
     */
    private suspend fun modifyTicketPax(ticket: Ticket, newPax: Int) {
        withContext(Schedulers.io().asCoroutineDispatcher()) {
            try {
                val params = ModifyTicketPaxParams(ticket.queueIndex, ticket.digits, newPax)
                webAPI.modifyTicketPax(params)
            } catch (e: Exception) {
                when (e) {
                    is JsonDataException -> {
                        val stringWriter = StringWriter()
                        e.printStackTrace(PrintWriter(stringWriter))
                        Logger.d("request failed@$stringWriter")
                    }
                    !is CancellationException -> Logger.e(e, "request failed")
                }
                null
            }
        }
    }

    /**
     * Sets only the fields that differ: with tel unchanged and language going from "1" to "2",
     * only ivrsLang is sent.
     */
    private suspend fun modifyTicketTel(ticket: Ticket, newTel: String, newIvrsLanguage: IvrsLanguage) {
        withContext(Schedulers.io().asCoroutineDispatcher()) {
            try {
                val params = ModifyTicketTelParams(ticket.queueIndex, ticket.digits)
                if (ticket.tel != newTel) {
                    params.tel = newTel
                }

                if (ticket.ivrsLang != newIvrsLanguage.code) {
                    params.ivrsLang = newIvrsLanguage.code
                }
                webAPI.modifyTicketTel(params)
            } catch (e: Exception) {
                when (e) {
                    is JsonDataException -> {
                        val stringWriter = StringWriter()
                        e.printStackTrace(PrintWriter(stringWriter))
                        Logger.d("request failed@$stringWriter")
                    }
                    !is CancellationException -> Logger.e(e, "request failed")
                }
                null
            }
        }
    }

    /**
     * Sends both new codes even when only one of them changed.
     */
    private suspend fun modifyTicketCategory(ticket: Ticket, newTimePeriodCode : String, newCategoryCode: String) {
        withContext(Schedulers.io().asCoroutineDispatcher()) {
            try {
                val params = ModifyTicketCategoryParams(ticket.queueIndex, ticket.digits, newTimePeriodCode, newCategoryCode)
                webAPI.modifyTicketCategory(params)
            } catch (e: Exception) {
                when (e) {
                    is JsonDataException -> {
                        val stringWriter = StringWriter()
                        e.printStackTrace(PrintWriter(stringWriter))
                        Logger.d("request failed@$stringWriter")
                    }
                    !is CancellationException -> Logger.e(e, "request failed")
                }
                null
            }
        }
    }

    /**
     * The status is sent as its value property.
     */
    private suspend fun modifyTicketStatus(ticket: Ticket, newStatus: Ticket.Status) {
        withContext(Schedulers.io().asCoroutineDispatcher()) {
            try {
                val params = ModifyTicketStatusParams(ticket.queueIndex, ticket.digits, newStatus.value)
                webAPI.modifyTicketStatus(params)
            } catch (e: Exception) {
                when (e) {
                    is JsonDataException -> {
                        val stringWriter = StringWriter()
                        e.printStackTrace(PrintWriter(stringWriter))
                        Logger.d("request failed@$stringWriter")
                    }
                    !is CancellationException -> Logger.e(e, "request failed")
                }
                null
            }
        }
    }

    /**
     * Sends the full sorted array, replacing the original list, and is called only when membership
     * differs.
     */
    private suspend fun modifyTicketSpecialRequests(ticket: Ticket, newSpecialRequests: IntArray) {
        withContext(Schedulers.io().asCoroutineDispatcher()) {
            try {
                val params = ModifyTicketSpecialRequestsParams(ticket.queueIndex, ticket.digits, newSpecialRequests)
                webAPI.modifyTicketSpecialRequests(params)
            } catch (e: Exception) {
                when (e) {
                    is JsonDataException -> {
                        val stringWriter = StringWriter()
                        e.printStackTrace(PrintWriter(stringWriter))
                        Logger.d("request failed@$stringWriter")
                    }
                    !is CancellationException -> Logger.e(e, "request failed")
                }
                null
            }
        }
    }

    // listener for CategorySelectorInteractor to listen to category changed event
    inner class CategorySelectorListener : CategorySelectorInteractor.Listener {
        /**
         * Updates the draft that the next enter tap sends and refreshes the summary line.
         */
        override fun onSelectedChanged(timePeriod: TimePeriod, category: Category) {
            this@TicketDetailsInteractor.timePeriod = timePeriod
            this@TicketDetailsInteractor.category = category
            presenter.updateView(TicketDetailsViewModel.queueSelectorSummary(timePeriod, category))
        }
    }
    // listener for SpecialRequestsSelectorInteractor to listen to special requests checked event
    inner class SpecialRequestsSelectorListener : SpecialRequestsSelectorInteractor.Listener {
        /**
         * Stores the child's array reference; onEnterClicked sorts this array in place.
         */
        override fun onCheckedChanged(checked: IntArray) {
            specialRequests = checked
            presenter.updateView(TicketDetailsViewModel.specialRequestsSummary(checked))
        }
    }

    /* Callback that lets parent RIBs know that we are done with this RIB's work. */
    interface Listener {
        /**
         * Called after a cancel tap, after a successful issue, and after the modify path
         * completes.
         */
        fun onFlowFinished()
    }

    /**
     * pax and tel are InitialValueObservables that emit the current text on subscribe, which is
     * why didBecomeActive skips one value from each.
     */
    interface TicketDetailsPresenter {
        fun updateView(viewModel: TicketDetailsViewModel)
        fun tab(): Observable<Tab>
        fun pax(): InitialValueObservable<CharSequence>
        fun tel(): InitialValueObservable<CharSequence>
        fun fastPass(): Observable<Boolean>
        fun ivrsLanguage(): Observable<IvrsLanguage>
        fun status(): Observable<Ticket.Status>
        fun enter(): Observable<Any>
        fun cancel(): Observable<Any>
    }
}
