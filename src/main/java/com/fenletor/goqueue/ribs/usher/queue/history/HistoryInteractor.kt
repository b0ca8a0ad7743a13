/*
 * Runs the usher's ticket history screen. On activation it shows a view model built from the
 * injected time periods and categories, then subscribes to the presenter's streams and the history
 * ticket stream. Each new ticket list is sent to the view with a DiffUtil result computed against
 * the previous list. "Jump to" searches are matched against the current tickets, edit and close go
 * to the listener, and revert calls the web API. Each Rx subscription is bound to the interactor's
 * lifecycle through AutoDispose, and the revert request runs in the MainScope coroutine scope,
 * which willResignActive cancels.
 */
package com.fenletor.goqueue.ribs.usher.queue.history

import androidx.recyclerview.widget.DiffUtil
import com.orhanobut.logger.Logger
import com.squareup.moshi.JsonDataException
import com.uber.autodispose.AutoDispose
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import com.fenletor.goqueue.ObjectMapper
import com.fenletor.goqueue.WebAPI
import com.fenletor.goqueue.model.Category
import com.fenletor.goqueue.model.ModifyTicketStatusParams
import com.fenletor.goqueue.model.Ticket
import com.fenletor.goqueue.model.TimePeriod
import com.fenletor.goqueue.ribs.usher.queue.history.util.HistoryViewModel
import com.fenletor.goqueue.ribs.usher.util.TicketsDiffCallback
import com.fenletor.goqueue.util.asOptional
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.PrintWriter
import java.io.StringWriter
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asCoroutineDispatcher
import kotlinx.coroutines.withContext

class HistoryInteractor : Interactor<HistoryInteractor.HistoryPresenter, HistoryRouter>(), CoroutineScope by MainScope() {

    @Inject lateinit var presenter : HistoryPresenter
    @Inject lateinit var listener: Listener

    @Inject lateinit var categories: Array<Category>
    @Inject @JvmSuppressWildcards @Named("historyTickets") lateinit var tickets: Observable<Array<Ticket>>
    @Inject lateinit var timePeriods: Array<TimePeriod>
    @Inject lateinit var webAPI: WebAPI
    @Inject lateinit var objectMapper: ObjectMapper

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        presenter.updateView(HistoryViewModel.initialize(timePeriods, categories))

        // Diffing runs on the computation scheduler. The scan seed is an empty list, so the first
        // real list diffs as all inserts: [A, B] gives two insertions. skip(1) drops the seed,
        // which has a null diff.
        tickets.observeOn(Schedulers.computation())
            .scan(HistoryViewModel.Data(tickets = arrayOf(), diffResult = null)) { previous, latest ->
                HistoryViewModel.Data(
                    tickets = latest,
                    diffResult = DiffUtil.calculateDiff(TicketsDiffCallback(
                        previous.tickets,
                        latest,
                        objectMapper.ticket
                    ))
                )
            }
            .skip(1)
            .map { HistoryViewModel.tickets(it) }
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe { presenter.updateView(it) }

        // The first emitted text is ignored. Each later keystroke clears the previous result.
        // Blank input is dropped, and the lookup waits for a one-second pause. switchMap abandons
        // a pending lookup when newer text arrives, and take(1) uses only the current ticket list.
        // A ticket matches when its no equals the text, ignoring case, so "a12" matches "A12". No
        // match shows noMatchFound.
        presenter.jumpTo()
            .skip(1)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { presenter.updateView(HistoryViewModel.clearJumpToResult()) }
            .observeOn(Schedulers.computation())
            .filter { it.trim().isNotEmpty() }
            .debounce(1000, TimeUnit.MILLISECONDS)
            .map { it.toString() }
            .switchMap { t ->
                tickets.map { it.firstOrNull { it.no.equals(t, ignoreCase = true) }.asOptional() }.take(1) }
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe { presenter.updateView(it.value?.let { HistoryViewModel.jumpTo(it) } ?: HistoryViewModel.noMatchFound()) }

        // Taps within 1.4 seconds of an accepted one are ignored, so one edit is forwarded per
        // burst.
        presenter.edit()
            .throttleFirst(1400, TimeUnit.MILLISECONDS)
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe { listener.edit(it) }

        // Taps within 700 ms of an accepted one are ignored, so a double tap sends one request.
        presenter.revert()
            .throttleFirst(700, TimeUnit.MILLISECONDS)
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe(::revert)

        // take(1) reports the finished flow to the listener only once.
        presenter.close()
            .take(1)
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe { listener.onFlowFinished() }
    }

    override fun willResignActive() {
        super.willResignActive()

        // Cancels any revert still in flight, so it won't update the presenter after the
        // interactor resigns.
        cancel() // dismiss if any active async job
    }

    /**
     * Shows loading, sends the status change off the main thread, then clears loading back on the
     * main dispatcher.
     */
    private fun revert(ticket: Ticket) {
        launch {
            presenter.updateView(HistoryViewModel.loading(true))
            withContext(Schedulers.io().asCoroutineDispatcher()) {
                try {
                    webAPI.modifyTicketStatus(
                        ModifyTicketStatusParams(
                            queueIndex = ticket.queueIndex,
                            digits = ticket.digits,
                            status = when (ticket.isCalled) {
                                // The status sent comes from isCalled: Called when true, Waiting
                                // otherwise.
                                true -> Ticket.Status.Called
                                else -> Ticket.Status.Waiting
                            }.value
                        )
                    )
                } catch (exception: Exception) {
                    // Failures are logged, never rethrown. Data errors get a warning with the
                    // stack trace, cancellations are ignored, and anything else is logged as an
                    // error.
                    when (exception) {
                        is JsonDataException -> {
                            val writer = StringWriter()
                            exception.printStackTrace(PrintWriter(writer))
                            Logger.w("request failed@$writer")
                        }
                        is CancellationException -> {}
                        else -> Logger.e(exception, "request failed")
                    }
                    // The catch yields null, so execution continues to the loading(false) update
                    // after a caught failure.
                    null
                }
            }
            presenter.updateView(HistoryViewModel.loading(false))
        }
    }

    /**
     * The view side: it takes view models and exposes user actions as streams.
     */
    interface HistoryPresenter {
        fun updateView(viewModel: HistoryViewModel)

        fun close(): Observable<Any>
        fun jumpTo(): Observable<CharSequence>

        fun edit(): Observable<Ticket>
        fun revert(): Observable<Ticket>
    }

    /**
     * Receives the actions this screen passes on: editing a ticket and finishing the flow.
     */
    interface Listener {
        fun edit(ticket: Ticket)
        fun onFlowFinished()
    }
}
