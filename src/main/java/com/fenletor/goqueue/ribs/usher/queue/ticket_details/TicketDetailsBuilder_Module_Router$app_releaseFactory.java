/*
 * Dagger factory that builds a TicketDetailsRouter by fetching the component, view and interactor
 * from their providers and passing them to the static module method, rejecting a null router. The
 * component uses it inside DoubleCheck, so the router is built once per component, and the
 * componentProvider it receives there wraps the component itself.
 */
package com.fenletor.goqueue.ribs.usher.queue.ticket_details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the static 'router$app_release' provider method of
 * TicketDetailsBuilder.Module.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class TicketDetailsBuilder_Module_Router$app_releaseFactory implements Factory<TicketDetailsRouter> { 
  private final Provider<TicketDetailsBuilder.Component> componentProvider;
  private final Provider<TicketDetailsView> viewProvider;

  private final Provider<TicketDetailsInteractor> interactorProvider;

  public TicketDetailsBuilder_Module_Router$app_releaseFactory(
      Provider<TicketDetailsBuilder.Component> componentProvider,
      Provider<TicketDetailsView> viewProvider,
      Provider<TicketDetailsInteractor> interactorProvider) { 
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public TicketDetailsRouter get() { 
    // Fetches all three providers on each call, in parameter order, and calls the module method
    // again per get.
    return router$app_release(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static TicketDetailsBuilder_Module_Router$app_releaseFactory create(
      Provider<TicketDetailsBuilder.Component> componentProvider,
      Provider<TicketDetailsView> viewProvider,
      Provider<TicketDetailsInteractor> interactorProvider) {
    return new TicketDetailsBuilder_Module_Router$app_releaseFactory(
        componentProvider, viewProvider, interactorProvider);
  }

  public static TicketDetailsRouter router$app_release(
      TicketDetailsBuilder.Component component,
      TicketDetailsView view,
      TicketDetailsInteractor interactor) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(
        TicketDetailsBuilder.Module.router$app_release(component, view, interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
