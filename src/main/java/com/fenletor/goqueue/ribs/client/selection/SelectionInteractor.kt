/*
 * Drives the selection screen. Once active, it pushes a view model built from the injected style,
 * title and choices to the presenter, then forwards the presenter's choice events to the listener.
 * The subscription is tied to this interactor's lifecycle through AutoDispose, so it ends when the
 * interactor deactivates.
 */
package com.fenletor.goqueue.ribs.client.selection

import com.uber.autodispose.AutoDispose
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import com.fenletor.goqueue.model.Label
import com.fenletor.goqueue.model.style.ClientStyle
import com.fenletor.goqueue.ribs.client.selection.util.Choice
import com.fenletor.goqueue.ribs.client.selection.util.SelectionViewModel
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class SelectionInteractor : Interactor<SelectionInteractor.SelectionPresenter, SelectionRouter>() {

    @Inject lateinit var choices: Array<Choice>
    @Inject lateinit var clientStyle: ClientStyle
    @Inject lateinit var listener: Listener
    @Inject lateinit var presenter: SelectionPresenter
    @Inject lateinit var title: Label

    /**
     * Throttle example: taps at 0, 500 and 1500 ms deliver only the first and third choices,
     * because 500 falls inside the 1400 ms window opened at 0.
     */
    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)
        presenter.updateView(
                SelectionViewModel.create(
                        clientStyle = clientStyle,
                        title = title,
                        choices = choices
                )
        )
        // Ignore repeated selections made in quick succession
        presenter.selectChoice()
                .throttleFirst(1400, TimeUnit.MILLISECONDS)
                .`as`(AutoDispose.autoDisposable(this))
                .subscribe(listener::onSelectionMade)
    }

    interface Listener {
        fun onSelectionMade(choice: Choice)
    }

    interface SelectionPresenter {

        fun updateView(viewModel: SelectionViewModel)

        fun selectChoice(): Observable<Choice>
    }
}
