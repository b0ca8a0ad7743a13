/*
 * Produces a TicketPrintedRouter by passing the component, view and interactor from three
 * providers to the static TicketPrintedBuilder.Module.router$app_release.
 * DaggerTicketPrintedBuilder_Component wraps this factory in DoubleCheck, so in that path only one
 * router is built.
 */
package com.fenletor.goqueue.ribs.client.ticket_printing_flow.ticket_printed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TicketPrintedBuilder_Module_Router$app_releaseFactory implements Factory<TicketPrintedRouter> {
  private final Provider<TicketPrintedBuilder.Component> componentProvider;

  private final Provider<TicketPrintedView> viewProvider;

  private final Provider<TicketPrintedInteractor> interactorProvider;

  public TicketPrintedBuilder_Module_Router$app_releaseFactory(
      Provider<TicketPrintedBuilder.Component> componentProvider,
      Provider<TicketPrintedView> viewProvider,
      Provider<TicketPrintedInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public TicketPrintedRouter get() {
    // Reads each provider once per call and builds a new router each time; caching is left to a
    // caller that wraps this factory.
    return router$app_release(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static TicketPrintedBuilder_Module_Router$app_releaseFactory create(
      Provider<TicketPrintedBuilder.Component> componentProvider,
      Provider<TicketPrintedView> viewProvider,
      Provider<TicketPrintedInteractor> interactorProvider) {
    return new TicketPrintedBuilder_Module_Router$app_releaseFactory(componentProvider, viewProvider, interactorProvider);
  }

  public static TicketPrintedRouter router$app_release(TicketPrintedBuilder.Component component,
      TicketPrintedView view, TicketPrintedInteractor interactor) {
    // A null return from the module method throws a NullPointerException with this message.
    return Preconditions.checkNotNull(TicketPrintedBuilder.Module.router$app_release(component, view, interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
