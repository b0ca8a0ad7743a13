/*
 * Sets the dependencies of a TicketPrintingFlowInteractor from five providers: presenter, label
 * map, token stream, printing callback stream and listener. injectMembers reads each provider
 * once, in that fixed order, and writes the values straight into the interactor's fields. The
 * presenter goes through the RIBs Interactor injector. The component in this document calls the
 * static inject methods on their own, passing parent values instead of providers.
 */
package com.fenletor.goqueue.ribs.client.ticket_printing_flow;

import com.uber.rib.core.EmptyPresenter;
import com.uber.rib.core.Interactor_MembersInjector;
import com.fenletor.goqueue.model.Label;
import com.fenletor.goqueue.ribs.client.ticket_printing_flow.util.TicketPrintingCallback;

import dagger.MembersInjector;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class TicketPrintingFlowInteractor_MembersInjector implements MembersInjector<TicketPrintingFlowInteractor> {
  /**
   * The providers are stored as given and none is read until injectMembers runs, so each injection
   * fetches fresh values.
   */
  private final Provider<EmptyPresenter> presenterProvider;

  private final Provider<Map<String, Label>> labelsProvider;

  private final Provider<Observable<String>> awaitingPrintingCallbackTokenProvider;

  private final Provider<Observable<TicketPrintingCallback>> ticketPrintingCallbackProvider;

  private final Provider<TicketPrintingFlowInteractor.Listener> listenerProvider;

  public TicketPrintingFlowInteractor_MembersInjector(
      Provider<EmptyPresenter> presenterProvider,
      Provider<Map<String, Label>> labelsProvider,
      Provider<Observable<String>> awaitingPrintingCallbackTokenProvider,
      Provider<Observable<TicketPrintingCallback>> ticketPrintingCallbackProvider,
      Provider<TicketPrintingFlowInteractor.Listener> listenerProvider) {
    this.presenterProvider = presenterProvider;
    this.labelsProvider = labelsProvider;
    this.awaitingPrintingCallbackTokenProvider = awaitingPrintingCallbackTokenProvider;
    this.ticketPrintingCallbackProvider = ticketPrintingCallbackProvider;
    this.listenerProvider = listenerProvider;
  }

  public static MembersInjector<TicketPrintingFlowInteractor> create(
      Provider<EmptyPresenter> presenterProvider,
      Provider<Map<String, Label>> labelsProvider,
      Provider<Observable<String>> awaitingPrintingCallbackTokenProvider,
      Provider<Observable<TicketPrintingCallback>> ticketPrintingCallbackProvider,
      Provider<TicketPrintingFlowInteractor.Listener> listenerProvider) {
    return new TicketPrintingFlowInteractor_MembersInjector(presenterProvider, labelsProvider, awaitingPrintingCallbackTokenProvider, ticketPrintingCallbackProvider, listenerProvider);
  }

  @Override
  public void injectMembers(TicketPrintingFlowInteractor instance) {
    // The presenter is written by the RIBs Interactor injector rather than by a setter of this
    // class, and it is set before the other four fields.
    Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // Unlike the component's path, no value is null-checked here; whatever a provider returns,
    // null included, is stored.
    injectLabels(instance, labelsProvider.get());
    injectAwaitingPrintingCallbackToken(instance, awaitingPrintingCallbackTokenProvider.get());
    injectTicketPrintingCallback(instance, ticketPrintingCallbackProvider.get());
    injectListener(instance, listenerProvider.get());
  }

  /**
   * Each static setter assigns its field directly and overwrites any earlier value, so calling one
   * twice keeps only the last value.
   */
  public static void injectLabels(TicketPrintingFlowInteractor instance,
      Map<String, Label> labels) {
    instance.labels = labels;
  }

  public static void injectAwaitingPrintingCallbackToken(TicketPrintingFlowInteractor instance,
      Observable<String> awaitingPrintingCallbackToken) {
    instance.awaitingPrintingCallbackToken = awaitingPrintingCallbackToken;
  }

  public static void injectTicketPrintingCallback(TicketPrintingFlowInteractor instance,
      Observable<TicketPrintingCallback> ticketPrintingCallback) {
    instance.ticketPrintingCallback = ticketPrintingCallback;
  }

  public static void injectListener(TicketPrintingFlowInteractor instance,
      TicketPrintingFlowInteractor.Listener listener) {
    instance.listener = listener;
  }
}
