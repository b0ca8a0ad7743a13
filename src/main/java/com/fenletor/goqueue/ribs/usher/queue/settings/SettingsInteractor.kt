/*
 * Drives a settings screen by turning incoming system status into view models for the presenter,
 * and each presenter toggle event into a named request sent through the web API. All Rx
 * subscriptions end with the interactor's lifecycle through AutoDispose. Requests run as
 * coroutines in a main-thread scope that is cancelled when the interactor resigns. The presenter's
 * loading consumer is switched on before each request and off after it, so didBecomeActive must
 * assign it before any toggle can fire.
 */
package com.fenletor.goqueue.ribs.usher.queue.settings

import com.orhanobut.logger.Logger
import com.squareup.moshi.JsonDataException
import com.uber.autodispose.AutoDispose
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import com.fenletor.goqueue.WebAPI
import com.fenletor.goqueue.model.SystemStatus
import com.fenletor.goqueue.ribs.usher.queue.settings.util.SettingsViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.io.PrintWriter
import java.io.StringWriter
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asCoroutineDispatcher
import kotlinx.coroutines.withContext

class SettingsInteractor :
    Interactor<SettingsInteractor.SettingsPresenter, SettingsRouter>(), CoroutineScope by MainScope() {
    @Inject
    lateinit var presenter: SettingsPresenter

    @Inject
    lateinit var listener: Listener

    @Inject
    lateinit var systemStatus: Observable<SystemStatus>

    @Inject
    lateinit var webAPI: WebAPI

    private lateinit var loading: Consumer<Boolean>

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)
        loading = presenter.loading()
        // distinctUntilChanged drops equal consecutive statuses, so the view rebuilds only on
        // change; mapping runs off the main thread and rendering runs on it.
        systemStatus
            .subscribeOn(Schedulers.computation())
            .distinctUntilChanged()
            .map(SettingsViewModel.Companion::initialize)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe(presenter::updateView)
        presenter.toggleService()
            .map { Action.ToggleService }
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe(::toggle)
        presenter.toggleRemoteQueuing()
            .map { Action.ToggleRemoteQueuing }
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe(::toggle)
        presenter.toggleCallAssist()
            .map { Action.ToggleCallAssist }
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe(::toggle)
        presenter.toggleSufficientSeat()
            .map { Action.ToggleSufficientSeat }
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe(::toggle)
        presenter.toggleBreakTime()
            .map { Action.ToggleBreakTime }
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe(::toggle)
        // take(1) makes onFinished fire at most once, even if close emits repeatedly.
        presenter.close()
            .take(1)
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe { listener.onFinished() }
    }

    override fun willResignActive() {
        super.willResignActive()
        // A cancelled MainScope stays cancelled, so coroutines launched later from this instance
        // do not run.
        cancel()
    }

    /**
     * Each event launches its own coroutine, so overlapping requests each set loading false when
     * they finish, possibly while another is still running.
     */
    private fun toggle(action: Action) {
        launch {
            loading.accept(true)
            // The request runs on the Rx io scheduler and its result is discarded; failures are
            // logged and swallowed so execution reaches loading.accept(false).
            withContext(Schedulers.io().asCoroutineDispatcher()) {
                try {
                    webAPI.request(action.value)
                } catch (e: Exception) {
                    when (e) {
                        is JsonDataException -> {
                            // A JsonDataException is logged as a warning with its full stack trace
                            // written into the message text.
                            val writer = StringWriter()
                            e.printStackTrace(PrintWriter(writer))
                            Logger.w("request failed@$writer")
                        }
                        is CancellationException -> Unit // ignore
                        else -> Logger.e(e, "request failed")
                    }
                    null
                }
            }
            loading.accept(false)
        }
    }

    /**
     * Each toggle observable's payload is ignored; only the fact that it emitted matters.
     */
    interface SettingsPresenter {
        fun updateView(viewModel: SettingsViewModel)
        fun close(): Observable<Any>
        fun toggleRemoteQueuing(): Observable<Any>
        fun toggleCallAssist(): Observable<Any>
        fun toggleSufficientSeat(): Observable<Any>
        fun toggleBreakTime(): Observable<Any>
        fun toggleService(): Observable<Any>
        fun loading(): Consumer<Boolean>
    }

    /**
     * value is the string passed to webAPI.request, and it does not always match the constant
     * name: ToggleSufficientSeat sends "toggleSufficientTableMode".
     */
    private enum class Action(val value: String) {
        ToggleService("toggleService"),
        ToggleRemoteQueuing("toggleRemoteQueuing"),
        ToggleCallAssist("toggleCallAssist"),
        ToggleSufficientSeat("toggleSufficientTableMode"),
        ToggleBreakTime("toggleBreakTime")
    }

    /**
     * Notified once, when the close stream first emits.
     */
    interface Listener {
        fun onFinished()
    }
}
