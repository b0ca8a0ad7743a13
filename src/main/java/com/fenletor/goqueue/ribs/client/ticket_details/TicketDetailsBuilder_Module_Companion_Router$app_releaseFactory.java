/*
 * Supplies a TicketDetailsRouter by calling router$app_release on a given
 * TicketDetailsBuilder.Module.Companion instance, passing a component, view and interactor drawn
 * from three providers. get pulls values from the providers and calls the module again on every
 * call, so any caching has to come from a wrapper such as DoubleCheck. The static method lets
 * callers pass the values in directly.
 */
package com.fenletor.goqueue.ribs.client.ticket_details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TicketDetailsBuilder_Module_Companion_Router$app_releaseFactory implements Factory<TicketDetailsRouter> {
  // This object's router$app_release method builds the router, and both get and the static method
  // call it.
  private final TicketDetailsBuilder.Module.Companion module;

  private final Provider<TicketDetailsBuilder.Component> componentProvider;

  private final Provider<TicketDetailsView> viewProvider;

  private final Provider<TicketDetailsInteractor> interactorProvider;

  public TicketDetailsBuilder_Module_Companion_Router$app_releaseFactory(
      TicketDetailsBuilder.Module.Companion module,
      Provider<TicketDetailsBuilder.Component> componentProvider,
      Provider<TicketDetailsView> viewProvider,
      Provider<TicketDetailsInteractor> interactorProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public TicketDetailsRouter get() {
    // Each get reads all three providers anew, so two calls may pass different objects if those
    // providers do not return a single instance.
    return router$app_release(module, componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static TicketDetailsBuilder_Module_Companion_Router$app_releaseFactory create(
      TicketDetailsBuilder.Module.Companion module,
      Provider<TicketDetailsBuilder.Component> componentProvider,
      Provider<TicketDetailsView> viewProvider,
      Provider<TicketDetailsInteractor> interactorProvider) {
    return new TicketDetailsBuilder_Module_Companion_Router$app_releaseFactory(module, componentProvider, viewProvider, interactorProvider);
  }

  public static TicketDetailsRouter router$app_release(TicketDetailsBuilder.Module.Companion instance,
      TicketDetailsBuilder.Component component, TicketDetailsView view,
      TicketDetailsInteractor interactor) {
    // A null result from the module method becomes a NullPointerException with this message, so
    // callers never receive a null router.
    return Preconditions.checkNotNull(instance.router$app_release(component, view, interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
