/*
 * Supplies a TicketPrintingFlowRouter by passing a component, an interactor and a parent
 * ConstraintLayout, each read from its provider, to the static router method on
 * TicketPrintingFlowBuilder.Module. The component in this document wraps this factory in
 * DoubleCheck, so there the router is made only once; on its own, the factory calls the module on
 * every get. A null router is rejected with NullPointerException.
 */
package com.fenletor.goqueue.ribs.client.ticket_printing_flow;

import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class TicketPrintingFlowBuilder_Module_Router$app_releaseFactory implements Factory<TicketPrintingFlowRouter> {
  private final Provider<TicketPrintingFlowBuilder.Component> componentProvider;

  private final Provider<TicketPrintingFlowInteractor> interactorProvider;

  private final Provider<ConstraintLayout> parentViewProvider;

  public TicketPrintingFlowBuilder_Module_Router$app_releaseFactory(
      Provider<TicketPrintingFlowBuilder.Component> componentProvider,
      Provider<TicketPrintingFlowInteractor> interactorProvider,
      Provider<ConstraintLayout> parentViewProvider) {
    this.componentProvider = componentProvider;
    this.interactorProvider = interactorProvider;
    this.parentViewProvider = parentViewProvider;
  }

  @Override
  public TicketPrintingFlowRouter get() {
    // When the component supplies the providers, componentProvider returns that component itself,
    // so the router receives the component that owns it.
    return router$app_release(componentProvider.get(), interactorProvider.get(), parentViewProvider.get());
  }

  public static TicketPrintingFlowBuilder_Module_Router$app_releaseFactory create(
      Provider<TicketPrintingFlowBuilder.Component> componentProvider,
      Provider<TicketPrintingFlowInteractor> interactorProvider,
      Provider<ConstraintLayout> parentViewProvider) {
    return new TicketPrintingFlowBuilder_Module_Router$app_releaseFactory(componentProvider, interactorProvider, parentViewProvider);
  }

  public static TicketPrintingFlowRouter router$app_release(TicketPrintingFlowBuilder.Component component,
      TicketPrintingFlowInteractor interactor, ConstraintLayout parentView) {
    return Preconditions.checkNotNull(TicketPrintingFlowBuilder.Module.router$app_release(component, interactor, parentView), "Cannot return null from a non-@Nullable @Provides method");
  }
}
