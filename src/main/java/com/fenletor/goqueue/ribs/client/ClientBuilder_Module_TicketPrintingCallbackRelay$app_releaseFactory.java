/*
 * Creates the Relay<TicketPrintingCallback> that the ticket printing callback observable is built
 * from, by calling ClientBuilder.Module.ticketPrintingCallbackRelay$app_release with no inputs and
 * rejecting a null result.
 */
package com.fenletor.goqueue.ribs.client;

import com.jakewharton.rxrelay2.Relay;
import com.fenletor.goqueue.ribs.client.ticket_printing_flow.util.TicketPrintingCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClientBuilder_Module_TicketPrintingCallbackRelay$app_releaseFactory
    implements Factory<Relay<TicketPrintingCallback>> {
  /**
   * Holds no state, so one instance is shared by every create() call; the module method is still
   * called again on each get().
   */
  private static final ClientBuilder_Module_TicketPrintingCallbackRelay$app_releaseFactory INSTANCE =
      new ClientBuilder_Module_TicketPrintingCallbackRelay$app_releaseFactory();

  @Override
  public Relay<TicketPrintingCallback> get() {
    return ticketPrintingCallbackRelay$app_release();
  }

  public static ClientBuilder_Module_TicketPrintingCallbackRelay$app_releaseFactory create() {
    return INSTANCE;
  }

  public static Relay<TicketPrintingCallback> ticketPrintingCallbackRelay$app_release() {
    return Preconditions.checkNotNull(
        ClientBuilder.Module.ticketPrintingCallbackRelay$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
