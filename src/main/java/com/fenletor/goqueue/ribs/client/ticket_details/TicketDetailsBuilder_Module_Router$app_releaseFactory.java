/*
 * Supplies a TicketDetailsRouter by passing a component, view and interactor, each read from its
 * own provider, to the static TicketDetailsBuilder.Module.router$app_release method. Unlike the
 * Companion factory, it keeps no module instance. DaggerTicketDetailsBuilder_Component wraps this
 * factory in DoubleCheck, so there the router is built only once.
 */
package com.fenletor.goqueue.ribs.client.ticket_details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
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
    // Nothing is cached here: each get reads the three providers and builds a new router.
    return router$app_release(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static TicketDetailsBuilder_Module_Router$app_releaseFactory create(
      Provider<TicketDetailsBuilder.Component> componentProvider,
      Provider<TicketDetailsView> viewProvider,
      Provider<TicketDetailsInteractor> interactorProvider) {
    return new TicketDetailsBuilder_Module_Router$app_releaseFactory(componentProvider, viewProvider, interactorProvider);
  }

  public static TicketDetailsRouter router$app_release(TicketDetailsBuilder.Component component,
      TicketDetailsView view, TicketDetailsInteractor interactor) {
    // A null router is rejected with a NullPointerException carrying this message instead of being
    // returned.
    return Preconditions.checkNotNull(TicketDetailsBuilder.Module.router$app_release(component, view, interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
