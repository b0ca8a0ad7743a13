/*
 * Supplies a TicketPrintingFlowRouter by calling the module companion's router method with a
 * component, an interactor and a parent ConstraintLayout. The three providers are read only inside
 * get, so each call pulls their current values and asks the companion for a new router. A null
 * router is rejected with NullPointerException. create and the public constructor produce the same
 * factory.
 */
package com.fenletor.goqueue.ribs.client.ticket_printing_flow;

import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class TicketPrintingFlowBuilder_Module_Companion_Router$app_releaseFactory implements Factory<TicketPrintingFlowRouter> {
  private final TicketPrintingFlowBuilder.Module.Companion module;

  private final Provider<TicketPrintingFlowBuilder.Component> componentProvider;

  private final Provider<TicketPrintingFlowInteractor> interactorProvider;

  private final Provider<ConstraintLayout> parentViewProvider;

  public TicketPrintingFlowBuilder_Module_Companion_Router$app_releaseFactory(
      TicketPrintingFlowBuilder.Module.Companion module,
      Provider<TicketPrintingFlowBuilder.Component> componentProvider,
      Provider<TicketPrintingFlowInteractor> interactorProvider,
      Provider<ConstraintLayout> parentViewProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
    this.interactorProvider = interactorProvider;
    this.parentViewProvider = parentViewProvider;
  }

  @Override
  public TicketPrintingFlowRouter get() {
    // The providers are read left to right: component, then interactor, then parent view. All
    // three are read before the companion is called.
    return router$app_release(module, componentProvider.get(), interactorProvider.get(), parentViewProvider.get());
  }

  public static TicketPrintingFlowBuilder_Module_Companion_Router$app_releaseFactory create(
      TicketPrintingFlowBuilder.Module.Companion module,
      Provider<TicketPrintingFlowBuilder.Component> componentProvider,
      Provider<TicketPrintingFlowInteractor> interactorProvider,
      Provider<ConstraintLayout> parentViewProvider) {
    return new TicketPrintingFlowBuilder_Module_Companion_Router$app_releaseFactory(module, componentProvider, interactorProvider, parentViewProvider);
  }

  /**
   * Static entry point that takes ready values, so a caller can bypass the providers entirely.
   */
  public static TicketPrintingFlowRouter router$app_release(TicketPrintingFlowBuilder.Module.Companion instance,
      TicketPrintingFlowBuilder.Component component,
      TicketPrintingFlowInteractor interactor, ConstraintLayout parentView) {
    return Preconditions.checkNotNull(instance.router$app_release(component, interactor, parentView), "Cannot return null from a non-@Nullable @Provides method");
  }
}
