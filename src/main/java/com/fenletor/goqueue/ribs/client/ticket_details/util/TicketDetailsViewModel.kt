/*
 * Bundles the style, title, ticket and info entries for a ticket details screen, and create just
 * forwards its arguments to the constructor. Data class equality compares the info array by
 * reference, not by its contents.
 */
package com.fenletor.goqueue.ribs.client.ticket_details.util

import com.fenletor.goqueue.model.Label
import com.fenletor.goqueue.model.Ticket
import com.fenletor.goqueue.model.style.ClientStyle

data class TicketDetailsViewModel(
    val ticketDetailStyle: ClientStyle.TicketDetailStyle,
    val title: Label,
    val ticket: Ticket,
    val info: Array<Information>
) {
    companion object {
        fun create(
            ticketDetailStyle: ClientStyle.TicketDetailStyle,
            title: Label,
            ticket: Ticket,
            info: Array<Information>
        ): TicketDetailsViewModel {
            return TicketDetailsViewModel(ticketDetailStyle, title, ticket, info)
        }
    }
}
