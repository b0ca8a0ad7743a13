/*
 * Builds a TicketDetailsInteractor whose dependencies are assigned directly rather than through a
 * component, so the interactor can be set up with hand-made values.
 */
package com.fenletor.goqueue.ribs.client.ticket_details;

import com.jakewharton.rxrelay2.Relay;
import com.fenletor.goqueue.model.Label;
import com.fenletor.goqueue.model.Ticket;
import com.fenletor.goqueue.model.style.ClientStyle;
import com.fenletor.goqueue.ribs.client.ticket_details.util.Information;

import java.util.Map;

public class TestTicketDetailsInteractor {

  /**
   * The private constructor limits the class to holding the static create method.
   */
  private TestTicketDetailsInteractor() {

  }

  public static TicketDetailsInteractor create(TicketDetailsInteractor.TicketDetailPresenter presenter,
                                               ClientStyle.TicketDetailStyle ticketDetailsStyle,
                                               Map<String, Label> labels, Relay<Integer> backgroundColor,
                                               Ticket ticket, Information[] information) {
    // Each argument is stored as given, including null, with none of the null checks that the
    // component applies to parent values.
    TicketDetailsInteractor ticketDetailsInteractor = new TicketDetailsInteractor();
    ticketDetailsInteractor.presenter = presenter;
    ticketDetailsInteractor.ticketDetailsStyle = ticketDetailsStyle;
    ticketDetailsInteractor.labels = labels;
    ticketDetailsInteractor.backgroundColor = backgroundColor;
    ticketDetailsInteractor.ticket = ticket;
    ticketDetailsInteractor.information = information;

    return ticketDetailsInteractor;
  }
}
