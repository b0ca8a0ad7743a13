/*
 * Dagger factory that builds a TicketDetailsRouter by fetching the component, view and interactor
 * from their providers and passing them to the router method on a held Module.Companion instance,
 * rejecting a null router. It keeps no result, so each get builds again unless a caller memoizes
 * it.
 */
package com.fenletor.goqueue.ribs.usher.queue.ticket_details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class TicketDetailsBuilder_Module_Companion_Router$app_releaseFactory
    implements Factory<TicketDetailsRouter> {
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
    // Arguments are fetched in component, view, interactor order, matching the companion method's
    // parameters; a provider that throws stops the build before the later ones run.
    return router$app_release(
        module, componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static TicketDetailsBuilder_Module_Companion_Router$app_releaseFactory create(
      TicketDetailsBuilder.Module.Companion module,
      Provider<TicketDetailsBuilder.Component> componentProvider,
      Provider<TicketDetailsView> viewProvider,
      Provider<TicketDetailsInteractor> interactorProvider) {
    return new TicketDetailsBuilder_Module_Companion_Router$app_releaseFactory(
        module, componentProvider, viewProvider, interactorProvider);
  }

  // Static entry that callers can use with already obtained instances, bypassing the providers.
  public static TicketDetailsRouter router$app_release(
      TicketDetailsBuilder.Module.Companion instance,
      TicketDetailsBuilder.Component component,
      TicketDetailsView ticketDetailsView,
      TicketDetailsInteractor interactor) {
    // A null router throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.router$app_release(component, ticketDetailsView, interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
