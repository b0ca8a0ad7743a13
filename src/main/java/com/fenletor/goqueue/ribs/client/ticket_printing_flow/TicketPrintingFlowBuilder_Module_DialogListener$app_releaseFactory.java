/*
 * Supplies a TicketPrintingFlowInteractor.DialogListener by passing the interactor from its
 * provider to the static dialogListener method on TicketPrintingFlowBuilder.Module. Unlike the
 * companion-based variant, it holds no module instance. Each get returns whatever the module
 * method gives, and null is rejected with NullPointerException.
 */
package com.fenletor.goqueue.ribs.client.ticket_printing_flow;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class TicketPrintingFlowBuilder_Module_DialogListener$app_releaseFactory implements Factory<TicketPrintingFlowInteractor.DialogListener> {
  private final Provider<TicketPrintingFlowInteractor> interactorProvider;

  public TicketPrintingFlowBuilder_Module_DialogListener$app_releaseFactory(
      Provider<TicketPrintingFlowInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public TicketPrintingFlowInteractor.DialogListener get() {
    // The interactor is fetched from the provider on every get, not once when the factory is made.
    return dialogListener$app_release(interactorProvider.get());
  }

  public static TicketPrintingFlowBuilder_Module_DialogListener$app_releaseFactory create(
      Provider<TicketPrintingFlowInteractor> interactorProvider) {
    return new TicketPrintingFlowBuilder_Module_DialogListener$app_releaseFactory(interactorProvider);
  }

  public static TicketPrintingFlowInteractor.DialogListener dialogListener$app_release(
      TicketPrintingFlowInteractor interactor) {
    return Preconditions.checkNotNull(TicketPrintingFlowBuilder.Module.dialogListener$app_release(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
