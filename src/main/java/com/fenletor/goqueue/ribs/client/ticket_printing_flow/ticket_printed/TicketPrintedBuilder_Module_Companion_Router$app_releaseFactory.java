/*
 * Produces a TicketPrintedRouter by calling router$app_release on a given Module.Companion
 * instance, passing it the component, view and interactor taken from three providers. get builds a
 * new router on every call unless the factory is wrapped in a caching provider. The static helper
 * rejects a null router with a NullPointerException.
 */
package com.fenletor.goqueue.ribs.client.ticket_printing_flow.ticket_printed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TicketPrintedBuilder_Module_Companion_Router$app_releaseFactory implements Factory<TicketPrintedRouter> {
  // Acts as the receiver for the module method, so the static helper can call it as an instance
  // method.
  private final TicketPrintedBuilder.Module.Companion module;

  private final Provider<TicketPrintedBuilder.Component> componentProvider;

  private final Provider<TicketPrintedView> viewProvider;

  private final Provider<TicketPrintedInteractor> interactorProvider;

  public TicketPrintedBuilder_Module_Companion_Router$app_releaseFactory(
      TicketPrintedBuilder.Module.Companion module,
      Provider<TicketPrintedBuilder.Component> componentProvider,
      Provider<TicketPrintedView> viewProvider,
      Provider<TicketPrintedInteractor> interactorProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public TicketPrintedRouter get() {
    // Each call reads all three providers once, then builds a fresh router from those values.
    return router$app_release(module, componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static TicketPrintedBuilder_Module_Companion_Router$app_releaseFactory create(TicketPrintedBuilder.Module.Companion module,
      Provider<TicketPrintedBuilder.Component> componentProvider,
      Provider<TicketPrintedView> viewProvider,
      Provider<TicketPrintedInteractor> interactorProvider) {
    return new TicketPrintedBuilder_Module_Companion_Router$app_releaseFactory(module, componentProvider, viewProvider, interactorProvider);
  }

  public static TicketPrintedRouter router$app_release(TicketPrintedBuilder.Module.Companion instance,
      TicketPrintedBuilder.Component component, TicketPrintedView view,
      TicketPrintedInteractor interactor) {
    // A null return from the module method throws a NullPointerException with this message instead
    // of passing null on.
    return Preconditions.checkNotNull(instance.router$app_release(component, view, interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
