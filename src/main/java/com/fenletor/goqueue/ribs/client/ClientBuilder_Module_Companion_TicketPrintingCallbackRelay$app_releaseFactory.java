/*
 * Supplies a Relay<TicketPrintingCallback> from the companion module's
 * ticketPrintingCallbackRelay$app_release, which needs no inputs. The TicketPrintingCallback
 * factory in this package consumes a relay of this type.
 */
package com.fenletor.goqueue.ribs.client;

import com.jakewharton.rxrelay2.Relay;
import com.fenletor.goqueue.ribs.client.ticket_printing_flow.util.TicketPrintingCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClientBuilder_Module_Companion_TicketPrintingCallbackRelay$app_releaseFactory implements Factory<Relay<TicketPrintingCallback>> {
  private final ClientBuilder.Module.Companion module;

  public ClientBuilder_Module_Companion_TicketPrintingCallbackRelay$app_releaseFactory(
      ClientBuilder.Module.Companion module) {
    this.module = module;
  }

  @Override
  public Relay<TicketPrintingCallback> get() {
    // The module method runs on every call, and nothing is cached here. Keeping one relay for both
    // pushing and observing callbacks depends on how this factory is scoped where it is used.
    return ticketPrintingCallbackRelay$app_release(module);
  }

  public static ClientBuilder_Module_Companion_TicketPrintingCallbackRelay$app_releaseFactory create(
      ClientBuilder.Module.Companion module) {
    return new ClientBuilder_Module_Companion_TicketPrintingCallbackRelay$app_releaseFactory(module);
  }

  public static Relay<TicketPrintingCallback> ticketPrintingCallbackRelay$app_release(
      ClientBuilder.Module.Companion instance) {
    // If the module returns null, this throws a NullPointerException with the given message
    // instead of handing out a null relay.
    return Preconditions.checkNotNull(instance.ticketPrintingCallbackRelay$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
