/*
 * Exposes ticket printing callbacks as an Observable<TicketPrintingCallback>. get() takes the
 * Relay<TicketPrintingCallback> from its provider and passes it to the companion module's
 * ticketPrintingCallback$app_release. The TicketPrintingCallbackRelay factory in this package
 * supplies a relay of the same type from the module, so one relay type feeds both the raw relay
 * and this observable view of it.
 */
package com.fenletor.goqueue.ribs.client;

import com.jakewharton.rxrelay2.Relay;
import com.fenletor.goqueue.ribs.client.ticket_printing_flow.util.TicketPrintingCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class ClientBuilder_Module_Companion_TicketPrintingCallback$app_releaseFactory implements Factory<Observable<TicketPrintingCallback>> {
  private final ClientBuilder.Module.Companion module;

  /**
   * This field is read only in get(); the constructor only stores it.
   */
  private final Provider<Relay<TicketPrintingCallback>> ticketPrintingCallbackRelayProvider;

  public ClientBuilder_Module_Companion_TicketPrintingCallback$app_releaseFactory(
      ClientBuilder.Module.Companion module,
      Provider<Relay<TicketPrintingCallback>> ticketPrintingCallbackRelayProvider) {
    this.module = module;
    this.ticketPrintingCallbackRelayProvider = ticketPrintingCallbackRelayProvider;
  }

  @Override
  public Observable<TicketPrintingCallback> get() {
    // Subscribers see callbacks from whichever relay the provider returns at this moment, so they
    // share events with other users only if that provider hands out one shared relay.
    return ticketPrintingCallback$app_release(module, ticketPrintingCallbackRelayProvider.get());
  }

  public static ClientBuilder_Module_Companion_TicketPrintingCallback$app_releaseFactory create(
      ClientBuilder.Module.Companion module,
      Provider<Relay<TicketPrintingCallback>> ticketPrintingCallbackRelayProvider) {
    return new ClientBuilder_Module_Companion_TicketPrintingCallback$app_releaseFactory(module, ticketPrintingCallbackRelayProvider);
  }

  public static Observable<TicketPrintingCallback> ticketPrintingCallback$app_release(
      ClientBuilder.Module.Companion instance,
      Relay<TicketPrintingCallback> ticketPrintingCallbackRelay) {
    // A null observable from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.ticketPrintingCallback$app_release(ticketPrintingCallbackRelay), "Cannot return null from a non-@Nullable @Provides method");
  }
}
