/*
 * Exposes ticket printing callbacks as an Observable<TicketPrintingCallback> built from a
 * Relay<TicketPrintingCallback>. get() takes the relay from its provider and passes it to
 * ClientBuilder.Module.ticketPrintingCallback$app_release. The relay type matches what
 * ClientBuilder_Module_TicketPrintingCallbackRelay$app_releaseFactory produces.
 */
package com.fenletor.goqueue.ribs.client;

import com.jakewharton.rxrelay2.Relay;
import com.fenletor.goqueue.ribs.client.ticket_printing_flow.util.TicketPrintingCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class ClientBuilder_Module_TicketPrintingCallback$app_releaseFactory
    implements Factory<Observable<TicketPrintingCallback>> {
  /**
   * Whether subscribers of the observable and senders into the relay share one relay depends on
   * how this provider is scoped; this class neither caches nor creates the relay.
   */
  private final Provider<Relay<TicketPrintingCallback>> ticketPrintingCallbackRelayProvider;

  public ClientBuilder_Module_TicketPrintingCallback$app_releaseFactory(
      Provider<Relay<TicketPrintingCallback>> ticketPrintingCallbackRelayProvider) {
    this.ticketPrintingCallbackRelayProvider = ticketPrintingCallbackRelayProvider;
  }

  @Override
  public Observable<TicketPrintingCallback> get() {
    return ticketPrintingCallback$app_release(ticketPrintingCallbackRelayProvider.get());
  }

  public static ClientBuilder_Module_TicketPrintingCallback$app_releaseFactory create(
      Provider<Relay<TicketPrintingCallback>> ticketPrintingCallbackRelayProvider) {
    return new ClientBuilder_Module_TicketPrintingCallback$app_releaseFactory(
        ticketPrintingCallbackRelayProvider);
  }

  public static Observable<TicketPrintingCallback> ticketPrintingCallback$app_release(
      Relay<TicketPrintingCallback> ticketPrintingCallbackRelay) {
    return Preconditions.checkNotNull(
        ClientBuilder.Module.ticketPrintingCallback$app_release(ticketPrintingCallbackRelay), "Cannot return null from a non-@Nullable @Provides method");
  }
}
