/*
 * Drives the keypad screen. Once active, it pushes the presenter a view model built from the
 * injected style and two labels. It then forwards every key the presenter emits to the listener,
 * and AutoDispose ends that subscription when the interactor deactivates.
 */
package com.fenletor.goqueue.ribs.client.keypad

import com.uber.autodispose.AutoDispose
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import com.fenletor.goqueue.find
import com.fenletor.goqueue.model.Label
import com.fenletor.goqueue.model.style.ClientStyle
import com.fenletor.goqueue.ribs.client.keypad.util.KeypadViewModel
import io.reactivex.Observable
import javax.inject.Inject

class KeypadInteractor : Interactor<KeypadInteractor.KeypadPresenter, KeypadRouter>() {

    /**
     * All four fields must be injected before didBecomeActive runs, because reading an uninjected
     * lateinit field throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var presenter: KeypadPresenter
    @Inject lateinit var listener: Listener
    @Inject lateinit var clientStyle: ClientStyle
    @Inject lateinit var labels: Map<String, Label>

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        presenter.updateView(
            KeypadViewModel.create(
                clientStyle,
                labels.find("sys-title-keypad-reset"),
                labels.find("sys-title-keypad-backspace")
            )
        )

        presenter.clickKey()
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe(listener::onKeyClicked)
    }

    interface KeypadPresenter {
        fun clickKey(): Observable<Key>
        fun updateView(viewModel: KeypadViewModel)
    }

    interface Listener {
        fun onKeyClicked(key: Key)
    }

    /**
     * Number carries the pressed key's text, while Reset and Backspace hold no data, so each is a
     * single object.
     */
    sealed class Key {
        class Number(val value: String) : Key()
        object Reset : Key()
        object Backspace : Key()
    }
}
