/*
 * Shows a single ticket's details. When the interactor becomes active, it builds a view model from
 * the injected style, title label, ticket and information, pushes it to the presenter, and then
 * publishes the style's background color on the shared relay. Every field is filled by injection
 * before activation, and reading one earlier throws UninitializedPropertyAccessException. The
 * interactor is also a coroutine scope backed by MainScope, which is cancelled when it resigns.
 */
package com.fenletor.goqueue.ribs.client.ticket_details

import com.jakewharton.rxrelay2.Relay
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import com.fenletor.goqueue.find
import com.fenletor.goqueue.model.Label
import com.fenletor.goqueue.model.Ticket
import com.fenletor.goqueue.model.style.ClientStyle
import com.fenletor.goqueue.ribs.client.ticket_details.util.Information
import com.fenletor.goqueue.ribs.client.ticket_details.util.TicketDetailsViewModel
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

class TicketDetailsInteractor :
    Interactor<TicketDetailsInteractor.TicketDetailPresenter, TicketDetailsRouter>(), CoroutineScope by MainScope() {

    @Inject
    lateinit var presenter: TicketDetailPresenter

    @Inject
    lateinit var labels: Map<String, Label>

    @Inject
    lateinit var ticketDetailsStyle: ClientStyle.TicketDetailStyle

    @Inject
    lateinit var ticket: Ticket

    @Inject
    lateinit var information: Array<Information>

    @Inject
    @Named("backgroundColor")
    lateinit var backgroundColor: Relay<Int>


    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)
        // The title comes from the labels map, looked up by the key "sys-title-your-number".
        presenter.updateView(TicketDetailsViewModel.create(ticketDetailStyle = ticketDetailsStyle
            , title = labels.find("sys-title-your-number")
            , ticket = ticket
            , info = information
        ))

        // The color is emitted after the view update, so relay subscribers elsewhere receive this
        // screen's background color only once its content has been set.
        backgroundColor.accept(ticketDetailsStyle.backgroundColor)
    }

    override fun willResignActive() {
        super.willResignActive()
        // This cancels the MainScope job, stopping any coroutines launched in this scope once the
        // interactor detaches.
        cancel()
    }

    interface TicketDetailPresenter {
        fun updateView(viewModel: TicketDetailsViewModel)
    }

}
