/*
 * Drives the ticket-printed screen. Once active, it forwards every dialog click to the parent's
 * listener and sends the view a single view model built from the injected style, logo and message.
 */
package com.fenletor.goqueue.ribs.client.ticket_printing_flow.ticket_printed

import android.graphics.drawable.Drawable
import com.uber.autodispose.AutoDispose
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import com.fenletor.goqueue.model.Label
import com.fenletor.goqueue.model.style.ClientStyle
import com.fenletor.goqueue.ribs.client.ticket_printing_flow.ticket_printed.util.TicketPrintedViewModel
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Named

class TicketPrintedInteractor :
    Interactor<
        TicketPrintedInteractor.TicketPrintedPresenter,
        TicketPrintedRouter>() {

    /**
     * All fields are lateinit and must be injected through the builder's component before
     * didBecomeActive runs, or reading them throws.
     */
    @Inject lateinit var dialogStyle: ClientStyle.DialogStyle
    @Inject lateinit var presenter: TicketPrintedPresenter
    @Inject lateinit var listener: Listener
    @Inject
    @Named("logo")
    lateinit var logo: Drawable
    @Inject lateinit var message: Label

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        presenter
            .clickDialog()
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe {
                listener.onDialogClicked()
            }

        presenter.updateView(
            TicketPrintedViewModel(dialogStyle, logo, message)
        )
    }

    interface TicketPrintedPresenter {
        fun updateView(viewModel: TicketPrintedViewModel)
        fun clickDialog(): Observable<Any>
    }

    interface Listener {
        fun onDialogClicked()
    }
}
