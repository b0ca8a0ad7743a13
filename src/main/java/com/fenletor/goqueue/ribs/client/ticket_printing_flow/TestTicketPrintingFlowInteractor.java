/*
 * Builds a TicketPrintingFlowInteractor with its four dependency fields set directly, without
 * going through component injection.
 */
package com.fenletor.goqueue.ribs.client.ticket_printing_flow;

import com.fenletor.goqueue.model.Label;
import com.fenletor.goqueue.ribs.client.ticket_printing_flow.util.TicketPrintingCallback;

import io.reactivex.Observable;

import java.util.Map;

public class TestTicketPrintingFlowInteractor {

  private TestTicketPrintingFlowInteractor() {}

  public static TicketPrintingFlowInteractor create(
      Map<String, Label> labels,
      Observable<String> awaitingPrintingCallbackToken,
      Observable<TicketPrintingCallback> ticketPrintingCallback,
      TicketPrintingFlowInteractor.Listener listener) {
    // Unlike the component's inject, no presenter is set here, and the arguments are stored
    // exactly as given, null included.
    TicketPrintingFlowInteractor interactor =
        new TicketPrintingFlowInteractor();
    interactor.labels = labels;
    interactor.awaitingPrintingCallbackToken = awaitingPrintingCallbackToken;
    interactor.ticketPrintingCallback = ticketPrintingCallback;
    interactor.listener = listener;

    return interactor;
  }
}
