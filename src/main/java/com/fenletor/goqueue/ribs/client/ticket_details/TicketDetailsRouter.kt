/*
 * Plain view router that holds the ticket-detail view, interactor and component, with no child
 * routing.
 */
package com.fenletor.goqueue.ribs.client.ticket_details

import com.uber.rib.core.ViewRouter

class TicketDetailsRouter(view: TicketDetailsView, interactor: TicketDetailsInteractor, component: TicketDetailsBuilder.Component) :

    ViewRouter<TicketDetailsView, TicketDetailsInteractor>(view, interactor, component) {

}
