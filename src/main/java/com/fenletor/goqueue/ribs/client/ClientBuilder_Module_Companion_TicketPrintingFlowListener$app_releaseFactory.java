/*
 * Supplies the TicketPrintingFlowInteractor.Listener by handing a ClientInteractor from its
 * provider to the companion module's ticketPrintingFlowListener$app_release. The interactor is
 * resolved only inside get(), so creating the factory does not build an interactor.
 */
package com.fenletor.goqueue.ribs.client;

import com.fenletor.goqueue.ribs.client.ticket_printing_flow.TicketPrintingFlowInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClientBuilder_Module_Companion_TicketPrintingFlowListener$app_releaseFactory implements Factory<TicketPrintingFlowInteractor.Listener> {
  private final ClientBuilder.Module.Companion module;

  private final Provider<ClientInteractor> interactorProvider;

  public ClientBuilder_Module_Companion_TicketPrintingFlowListener$app_releaseFactory(
      ClientBuilder.Module.Companion module, Provider<ClientInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public TicketPrintingFlowInteractor.Listener get() {
    // A new lookup on each call: the listener is tied to whichever ClientInteractor the provider
    // returns at that moment.
    return ticketPrintingFlowListener$app_release(module, interactorProvider.get());
  }

  public static ClientBuilder_Module_Companion_TicketPrintingFlowListener$app_releaseFactory create(
      ClientBuilder.Module.Companion module, Provider<ClientInteractor> interactorProvider) {
    return new ClientBuilder_Module_Companion_TicketPrintingFlowListener$app_releaseFactory(module, interactorProvider);
  }

  public static TicketPrintingFlowInteractor.Listener ticketPrintingFlowListener$app_release(
      ClientBuilder.Module.Companion instance, ClientInteractor interactor) {
    // A null listener from the module is turned into a NullPointerException with this message, so
    // the flow never receives a null listener.
    return Preconditions.checkNotNull(instance.ticketPrintingFlowListener$app_release(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
