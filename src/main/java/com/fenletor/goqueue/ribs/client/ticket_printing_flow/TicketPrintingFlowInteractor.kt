/*
 * Runs one ticket print attempt on the main thread. When a token arrives, the interactor stores it
 * and starts a 10 second timeout. A callback carrying the same token cancels the timeout and
 * attaches either the printed view or the failure dialog. Whichever view is attached is dismissed
 * after 5 seconds, or earlier on a click, and then the parent listener is told the flow finished.
 * The token and the two Jobs are shared state. A token must arrive before its callback, because
 * callbacks are dropped while token is null.
 */
package com.fenletor.goqueue.ribs.client.ticket_printing_flow

import com.jakewharton.rxrelay2.PublishRelay
import com.uber.autodispose.AutoDispose.autoDisposable
import com.uber.rib.core.Bundle
import com.uber.rib.core.EmptyPresenter
import com.uber.rib.core.Interactor
import com.fenletor.goqueue.find
import com.fenletor.goqueue.model.Label
import com.fenletor.goqueue.ribs.client.dialog.DialogInteractor
import com.fenletor.goqueue.ribs.client.ticket_printing_flow.ticket_printed.TicketPrintedInteractor
import com.fenletor.goqueue.ribs.client.ticket_printing_flow.util.TicketPrintingCallback
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Suppress("UnstableApiUsage")
class TicketPrintingFlowInteractor(
):  Interactor<EmptyPresenter, TicketPrintingFlowRouter>(),
    CoroutineScope by MainScope() {

    //----------------------------------------------------------------------------------------------
    @Inject lateinit var labels: Map<String, @JvmSuppressWildcards Label>
    /**
     * Notified once finish detaches the child views.
     */
    @Inject lateinit var listener: Listener
    @Inject @field:Named("awaitingPrintingCallbackToken")
    lateinit var awaitingPrintingCallbackToken: Observable<String>
    @Inject @field:Named("ticketPrintingCallback")
    lateinit var ticketPrintingCallback: Observable<TicketPrintingCallback>

    /**
     * Null means no print is pending, so any callbacks that arrive are ignored.
     */
    private var token: String? = null
    /**
     * toSerialized lets the listener's accept calls come from any thread while the subscriber
     * still receives events one at a time.
     */
    private val dismissEvent = PublishRelay.create<Any>().toSerialized()
    private var awaitPrintingTimeout: Job? = null
    private var dismissDialog: Job? = null

    //----------------------------------------------------------------------------------------------
    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)
        // Each new token replaces the previous one and restarts the timeout.
        awaitingPrintingCallbackToken
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(autoDisposable(this))
            .subscribe {
                schedulePrintingTimeout(it)
            }
        // Drops callbacks for any other token. For example, with token "A" stored, a callback for
        // "B" is ignored.
        ticketPrintingCallback
            .observeOn(AndroidSchedulers.mainThread())
            .filter { token != null && token == it.token }
            .`as`(autoDisposable(this))
            .subscribe {
                onCallback(it)
            }
        // Cancelling the pending auto-dismiss first stops finish from running a second time 5
        // seconds later.
        dismissEvent
            .`as`(autoDisposable(this))
            .subscribe {
                dismissDialog?.cancel()
                finish()
            }
    }

    override fun willResignActive() {
        super.willResignActive()
        // Cancels the MainScope, which stops a pending timeout or dismiss job from touching the
        // router after the interactor resigns.
        cancel()
    }

    //----------------------------------------------------------------------------------------------
    private fun schedulePrintingTimeout(token: String) {
        this.token = token
        awaitPrintingTimeout?.cancel()
        awaitPrintingTimeout = launch {
            // After 10000 ms with no matching callback, the print counts as failed, with no
            // message.
            delay(10000)
            onPrintingFailed()
        }
    }

    private fun onCallback(callback: TicketPrintingCallback) {
        // Stops the timeout from also reporting a failure after a real callback has arrived.
        awaitPrintingTimeout?.cancel()

        when (callback.isSuccess) {
            true -> onPrinted(callback.message)
            false -> onPrintingFailed(callback.message)
        }
    }

    private fun onPrinted(message: Label) {
        // Clearing the token makes any repeated callback with the same token fail the filter.
        token = null
        scheduleDismissDialog()
        router.attachTicketPrinted(message)
    }

    private fun onPrintingFailed(message: Label? = null) {
        token = null
        scheduleDismissDialog()

        // A timeout passes no message, so the dialog shows the "sys-print-failure" label instead.
        router.attachTicketPrintingFailed(
            message = message ?: labels.find("sys-print-failure")
        )
    }

    private fun scheduleDismissDialog() {
        // Finishes after 5000 ms unless a click on a child cancels this job first through
        // dismissEvent.
        dismissDialog = launch {
            delay(5000)
            finish()
        }
    }

    //----------------------------------------------------------------------------------------------
    private fun finish() {
        // Both detaches run because finish does not track which of the two children is attached.
        router.detachTicketPrinted()
        router.detachTicketPrintingFailed()
        listener.onFlowFinished()
    }

    //----------------------------------------------------------------------------------------------
    inner class DialogListener: TicketPrintedInteractor.Listener, DialogInteractor.Listener {
        override fun onDialogClicked() {

            // The relay needs a non-null value, so a marker object stands in for "dismiss".
            dismissEvent.accept(Notification.INSTANCE)
        }

        override fun onIconClicked() {
            dismissEvent.accept(Notification.INSTANCE)
        }

        override fun onCallAssistClicked() {
        }
    }

    //----------------------------------------------------------------------------------------------
    private sealed class Notification {
        object INSTANCE : Notification()
    }

    /**
     * Supplied by the parent through ParentComponent and called once the flow has torn down its
     * views.
     */
    interface Listener {
        fun onFlowFinished()
    }
}
