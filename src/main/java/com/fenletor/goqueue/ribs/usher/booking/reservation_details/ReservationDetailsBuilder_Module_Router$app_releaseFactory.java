/*
 * Supplies a ReservationDetailsRouter to Dagger. It pulls a component, a view and an interactor
 * from three providers and passes them to ReservationDetailsBuilder.Module.router$app_release.
 * get() asks each provider again on every call, so whether the router is reused depends on how
 * those providers and this factory are scoped. The static router$app_release also lets a caller
 * build a router straight from values, and it rejects a null result.
 */
package com.fenletor.goqueue.ribs.usher.booking.reservation_details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReservationDetailsBuilder_Module_Router$app_releaseFactory implements Factory<ReservationDetailsRouter> {
  /**
   * Providers are kept instead of their values, so each get() resolves its dependencies at request
   * time.
   */
  private final Provider<ReservationDetailsBuilder.Component> componentProvider;

  private final Provider<ReservationDetailsView> viewProvider;

  private final Provider<ReservationDetailsInteractor> interactorProvider;

  public ReservationDetailsBuilder_Module_Router$app_releaseFactory(
      Provider<ReservationDetailsBuilder.Component> componentProvider,
      Provider<ReservationDetailsView> viewProvider,
      Provider<ReservationDetailsInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ReservationDetailsRouter get() {
    // Arguments are resolved left to right: component, then view, then interactor.
    return router$app_release(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  /**
   * Wraps the three providers without reading any of them, so no dependency is resolved until
   * get() runs.
   */
  public static ReservationDetailsBuilder_Module_Router$app_releaseFactory create(
      Provider<ReservationDetailsBuilder.Component> componentProvider,
      Provider<ReservationDetailsView> viewProvider,
      Provider<ReservationDetailsInteractor> interactorProvider) {
    return new ReservationDetailsBuilder_Module_Router$app_releaseFactory(
        componentProvider, viewProvider, interactorProvider);
  }

  public static ReservationDetailsRouter router$app_release(
      ReservationDetailsBuilder.Component component,
      ReservationDetailsView view,
      ReservationDetailsInteractor interactor) {
    // A null from the module method throws NullPointerException with this message instead of
    // reaching the graph.
    return Preconditions.checkNotNull(
        ReservationDetailsBuilder.Module.router$app_release(component, view, interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
