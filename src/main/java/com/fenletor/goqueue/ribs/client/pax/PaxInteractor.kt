/*
 * Holds the party-size entry for the pax screen as a string of at most two digits with no leading
 * zero. Keypad presses arrive through the inner KeypadListener, and every change goes through
 * setPax, which stores the value and pushes a new view model to the presenter. Once active, it
 * shows the static texts, clears the entry whenever the reset stream emits, and reports the number
 * on an enter click if anything was typed. It then attaches the keypad child.
 */
package com.fenletor.goqueue.ribs.client.pax

import com.uber.autodispose.AutoDispose
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import com.fenletor.goqueue.find
import com.fenletor.goqueue.model.Label
import com.fenletor.goqueue.model.QueueConfig
import com.fenletor.goqueue.model.style.ClientStyle
import com.fenletor.goqueue.ribs.client.keypad.KeypadInteractor
import com.fenletor.goqueue.ribs.client.pax.util.PaxViewModel

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Named

/**
 * Coordinates Business Logic for [PaxScope].
 */
class PaxInteractor : Interactor<PaxInteractor.PaxPresenter, PaxRouter>() {

    //region Props
    @Inject lateinit var clientStyle: ClientStyle
    @Inject lateinit var labels: Map<String, Label>
    @Inject lateinit var queueConfig: QueueConfig
    @Inject lateinit var listener: Listener
    @Inject lateinit var presenter: PaxPresenter

    @Inject @Named("reset") lateinit var reset: Observable<Any>

    /**
     * An empty string means nothing was entered; enter clicks are ignored while it stays empty.
     */
    private var pax = ""
    //endregion

    private fun setPax(value: String) {
        pax = value
        presenter.updateView(PaxViewModel.create(pax))
    }

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        presenter.updateView(
            PaxViewModel.create(
                clientStyle,
                labels.find("sys-title-input-pax"),
                labels.find("sys-title-enter-pax-button"),
                queueConfig.termsMsg
            )
        )

        // The result is observed on the main thread because reset goes through setPax to
        // presenter.updateView; AutoDispose ends both subscriptions when the interactor
        // deactivates.
        reset
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe { reset() }

        // The filter runs before the throttle, so ignored empty clicks do not start a window;
        // after a valid click, further clicks within 1400 ms are dropped. For example, typing 1
        // then 2 gives "12" and onEnter(12).
        presenter.clickEnter()
            .filter{ pax.isNotEmpty() }
            .throttleFirst(1400, TimeUnit.MILLISECONDS)
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe { listener.onEnter(pax.toInt()) }

        router.attachKeypad()
    }

    private fun reset() = setPax("")

    interface Listener {
        fun onEnter(pax: Int)
    }

    interface PaxPresenter {
        fun updateView(viewModel: PaxViewModel)
        fun clickEnter(): Observable<Any>
    }

    inner class KeypadListener : KeypadInteractor.Listener {
        override fun onKeyClicked(key: KeypadInteractor.Key) {
            when (key) {
                is KeypadInteractor.Key.Number -> {
                    // Caps the entry at two characters; a third digit pressed after "12" is
                    // ignored.
                    if (pax.length == 2) return
                    // This amounts to appending every digit except a "0" on an empty entry, so a
                    // first 0 is dropped but "10" is allowed.
                    if (pax.isNotEmpty() || (pax.isEmpty() && key.value != "0"))
                        setPax(pax + key.value)
                }
                is KeypadInteractor.Key.Reset -> setPax("")
                is KeypadInteractor.Key.Backspace -> {
                    // Returning on an empty entry avoids calling substring(0, -1).
                    if (pax.isEmpty()) return
                    setPax(pax.substring(0, pax.length - 1))
                }
            }
        }
    }
}
