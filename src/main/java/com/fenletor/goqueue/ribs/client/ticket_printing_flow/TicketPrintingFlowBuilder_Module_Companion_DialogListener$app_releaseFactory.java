/*
 * Supplies a TicketPrintingFlowInteractor.DialogListener by calling the module companion's
 * dialogListener method with the interactor taken from its provider. Each get builds a new
 * listener through the static helper, which throws NullPointerException if the companion returns
 * null. Caching, if any, is left to whatever wraps this factory.
 */
package com.fenletor.goqueue.ribs.client.ticket_printing_flow;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class TicketPrintingFlowBuilder_Module_Companion_DialogListener$app_releaseFactory implements Factory<TicketPrintingFlowInteractor.DialogListener> {
  private final TicketPrintingFlowBuilder.Module.Companion module;

  private final Provider<TicketPrintingFlowInteractor> interactorProvider;

  public TicketPrintingFlowBuilder_Module_Companion_DialogListener$app_releaseFactory(
      TicketPrintingFlowBuilder.Module.Companion module,
      Provider<TicketPrintingFlowInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public TicketPrintingFlowInteractor.DialogListener get() {
    // The interactor provider is read only when get runs, not when the factory is constructed.
    return dialogListener$app_release(module, interactorProvider.get());
  }

  public static TicketPrintingFlowBuilder_Module_Companion_DialogListener$app_releaseFactory create(
      TicketPrintingFlowBuilder.Module.Companion module,
      Provider<TicketPrintingFlowInteractor> interactorProvider) {
    return new TicketPrintingFlowBuilder_Module_Companion_DialogListener$app_releaseFactory(module, interactorProvider);
  }

  /**
   * Static form taking a ready companion and interactor, usable without a factory object.
   */
  public static TicketPrintingFlowInteractor.DialogListener dialogListener$app_release(
      TicketPrintingFlowBuilder.Module.Companion instance,
      TicketPrintingFlowInteractor interactor) {
    return Preconditions.checkNotNull(instance.dialogListener$app_release(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
