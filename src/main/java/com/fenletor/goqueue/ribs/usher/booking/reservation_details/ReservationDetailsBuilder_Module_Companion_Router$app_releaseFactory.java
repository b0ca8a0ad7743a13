/*
 * Builds a ReservationDetailsRouter by passing the component, the view and the interactor, each
 * read from its provider, to the companion module's router$app_release. Every get asks all three
 * providers and the module again, so it yields a fresh router unless the module itself reuses one.
 * Callers needing a single router should wrap this factory in a caching provider.
 */
package com.fenletor.goqueue.ribs.usher.booking.reservation_details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReservationDetailsBuilder_Module_Companion_Router$app_releaseFactory implements Factory<ReservationDetailsRouter> {
  private final ReservationDetailsBuilder.Module.Companion module;

  private final Provider<ReservationDetailsBuilder.Component> componentProvider;

  private final Provider<ReservationDetailsView> viewProvider;

  private final Provider<ReservationDetailsInteractor> interactorProvider;

  public ReservationDetailsBuilder_Module_Companion_Router$app_releaseFactory(ReservationDetailsBuilder.Module.Companion module, Provider<ReservationDetailsBuilder.Component> componentProvider, Provider<ReservationDetailsView> viewProvider, Provider<ReservationDetailsInteractor> interactorProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ReservationDetailsRouter get() {
    // The providers are read in the order component, view, interactor and passed by position to
    // the module method.
    return router$app_release(module, componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static ReservationDetailsBuilder_Module_Companion_Router$app_releaseFactory create(ReservationDetailsBuilder.Module.Companion module, Provider<ReservationDetailsBuilder.Component> componentProvider, Provider<ReservationDetailsView> viewProvider, Provider<ReservationDetailsInteractor> interactorProvider) {
    return new ReservationDetailsBuilder_Module_Companion_Router$app_releaseFactory(module, componentProvider, viewProvider, interactorProvider);
  }

  public static ReservationDetailsRouter router$app_release(ReservationDetailsBuilder.Module.Companion module, ReservationDetailsBuilder.Component component, ReservationDetailsView view, ReservationDetailsInteractor interactor) {
    // A null router from the module throws NullPointerException with this message, so the module
    // method must always return an instance.
    return Preconditions.checkNotNull(
        module.router$app_release(component, view, interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
