/*
 * Decides which time period the client proceeds with when the interactor becomes active. It takes
 * the first emitted array of periods, then either shows a selection list, reports the single
 * period directly, or reports non-business hours. When there are several periods, they are mapped
 * into Choice rows on the computation scheduler and passed to the router. The user's pick comes
 * back through SelectionListener, which finds the period by code in the stored array. The loading
 * relay is raised before this work and lowered after it, and the coroutine scope is cancelled when
 * the interactor resigns.
 */
package com.fenletor.goqueue.ribs.client.time_period

import com.jakewharton.rxrelay2.Relay
import com.uber.rib.core.Bundle
import com.uber.rib.core.EmptyPresenter
import com.uber.rib.core.Interactor
import com.fenletor.goqueue.find
import com.fenletor.goqueue.model.Label
import com.fenletor.goqueue.model.TimePeriod
import com.fenletor.goqueue.ribs.client.selection.SelectionInteractor
import com.fenletor.goqueue.ribs.client.selection.util.Choice
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asCoroutineDispatcher
import kotlinx.coroutines.withContext
import org.threeten.bp.LocalDateTime

/**
 * Delegating to MainScope makes launch run on the main dispatcher, and lets cancel() stop every
 * coroutine started here.
 */
class TimePeriodInteractor :
        Interactor<EmptyPresenter, TimePeriodRouter>(),
        CoroutineScope by MainScope() {

    @Inject lateinit var listener: Listener
    @Inject lateinit var currentTimePeriods: Observable<Array<TimePeriod>>
    @Inject @field:Named("loading") lateinit var loading: Relay<Boolean>
    @Inject lateinit var labels: Map<String, @JvmSuppressWildcards Label>
    @Inject @field:Named("domainUrl") lateinit var domainUrl: String
    /**
     * Assigned inside the coroutine in didBecomeActive; SelectionListener reads it, so a selection
     * is only valid after that assignment.
     */
    private lateinit var availableTimePeriods: Array<TimePeriod>

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        // Captured once so every period's started check uses the same instant.
        val now = LocalDateTime.now()
        loading.accept(true)
        launch {
            // Take the first emitted set of time periods
            availableTimePeriods = requireNotNull(currentTimePeriods.blockingFirst())

            // Three periods lead to a list of three choices, one period is reported straight to
            // the listener, and an empty array means non-business hours.
            if (availableTimePeriods.size > 1) {
                val dispatcher = Schedulers.computation().asCoroutineDispatcher()
                val choices = withContext(dispatcher) {
                    availableTimePeriods
                            .map {
                                // Both messages stay null for periods already started at now, so
                                // only upcoming periods carry a pre-available note.
                                var preAvailableMsgTC: String? = null
                                var preAvailableMsgEN: String? = null
                                if (!it.isStarted(now)) {
                                    preAvailableMsgTC = it.preAvailableMsg?.tc
                                    preAvailableMsgEN = it.preAvailableMsg?.en
                                }
                                // The code goes in as the first argument, which SelectionListener
                                // later matches against choice.value. The time text joins
                                // startTime and endTime with " - ". A relative iconUrl is prefixed
                                // with domainUrl, and a null iconUrl gives a null icon.
                                Choice(
                                        it.code,
                                        it.name.tc,
                                        it.name.en,
                                        "${it.startTime} - ${it.endTime}",
                                        preAvailableMsgTC,
                                        preAvailableMsgEN,
                                        it.iconUrl?.let { domainUrl + it }
                                )
                            }
                            .toTypedArray()
                }
                // After withContext returns, this runs back on the main dispatcher and pushes a
                // selection titled by the label under "sys-title-select-period".
                router.attachSelection(
                        find(
                                labels,
                                "sys-title-select-period"
                        ),
                        choices
                )
            } else if (availableTimePeriods.size == 1) {
                listener.onTimePeriodSelected(
                        availableTimePeriods.first()
                )
            } else if (availableTimePeriods.size == 0){
                listener.nonBusinessHours()
            }

            // In either case, availableTimePeriods is fetched 1st, so just stop loading here
            loading.accept(false)
        }
    }

    override fun willResignActive() {
        super.willResignActive()

        // Cancels the scope, stopping a coroutine still waiting or mapping from didBecomeActive.
        cancel()
    }

    inner class SelectionListener : SelectionInteractor.Listener {
        override fun onSelectionMade(choice: Choice) {
            // first throws NoSuchElementException if no stored period has the chosen code.
            listener.onTimePeriodSelected(availableTimePeriods.first { it.code == choice.value })
        }
    }

    /**
     * Supplied by the parent through ParentComponent.timePeriodListener.
     */
    interface Listener {
        fun nonBusinessHours()
        fun onTimePeriodSelected(timePeriod: TimePeriod)
    }
}
