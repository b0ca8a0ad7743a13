/*
 * Supplies the TicketPrintingFlowInteractor.Listener for the client by handing the resolved
 * ClientInteractor to ClientBuilder.Module.ticketPrintingFlowListener$app_release. Like the pax
 * and time period listener factories in this package, it maps the same ClientInteractor provider
 * to a listener type, so the module method decides which object receives the flow's callbacks.
 */
package com.fenletor.goqueue.ribs.client;

import com.fenletor.goqueue.ribs.client.ticket_printing_flow.TicketPrintingFlowInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClientBuilder_Module_TicketPrintingFlowListener$app_releaseFactory
    implements Factory<TicketPrintingFlowInteractor.Listener> {
  /**
   * Resolved on each get(), not when the factory is created.
   */
  private final Provider<ClientInteractor> interactorProvider;

  public ClientBuilder_Module_TicketPrintingFlowListener$app_releaseFactory(
      Provider<ClientInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public TicketPrintingFlowInteractor.Listener get() {
    return ticketPrintingFlowListener$app_release(interactorProvider.get());
  }

  public static ClientBuilder_Module_TicketPrintingFlowListener$app_releaseFactory create(
      Provider<ClientInteractor> interactorProvider) {
    return new ClientBuilder_Module_TicketPrintingFlowListener$app_releaseFactory(
        interactorProvider);
  }

  public static TicketPrintingFlowInteractor.Listener ticketPrintingFlowListener$app_release(ClientInteractor interactor) {
    return Preconditions.checkNotNull(
        ClientBuilder.Module.ticketPrintingFlowListener$app_release(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
