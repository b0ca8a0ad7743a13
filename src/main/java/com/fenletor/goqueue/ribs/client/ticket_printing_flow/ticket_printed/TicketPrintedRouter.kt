/*
 * A plain view router for the ticket-printed RIB, with no children or routing of its own.
 */
package com.fenletor.goqueue.ribs.client.ticket_printing_flow.ticket_printed

import com.uber.rib.core.ViewRouter

class TicketPrintedRouter(
    view: TicketPrintedView,
    interactor: TicketPrintedInteractor,
    component: TicketPrintedBuilder.Component
) : ViewRouter<TicketPrintedView, TicketPrintedInteractor>(view, interactor, component)
