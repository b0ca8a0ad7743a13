/*
 * Supplies a SearchReservationRouter through the static Module.router$app_release, fed from
 * component, view and interactor providers. Each get builds a new router, and a null result is
 * rejected.
 */
package com.fenletor.goqueue.ribs.usher.booking.search_reservation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchReservationBuilder_Module_Router$app_releaseFactory implements Factory<SearchReservationRouter> {
  private final Provider<SearchReservationBuilder.Component> componentProvider;

  private final Provider<SearchReservationView> viewProvider;

  private final Provider<SearchReservationInteractor> interactorProvider;

  /**
   * Holds the providers only; nothing is built until get is called.
   */
  public SearchReservationBuilder_Module_Router$app_releaseFactory(
      Provider<SearchReservationBuilder.Component> componentProvider,
      Provider<SearchReservationView> viewProvider,
      Provider<SearchReservationInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SearchReservationRouter get() {
    // All three providers are read on every call; the component wraps this factory in DoubleCheck
    // so its router is built just once.
    return router$app_release(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static SearchReservationBuilder_Module_Router$app_releaseFactory create(
      Provider<SearchReservationBuilder.Component> componentProvider,
      Provider<SearchReservationView> viewProvider,
      Provider<SearchReservationInteractor> interactorProvider) {
    return new SearchReservationBuilder_Module_Router$app_releaseFactory(componentProvider, viewProvider, interactorProvider);
  }

  public static SearchReservationRouter router$app_release(SearchReservationBuilder.Component component,
      SearchReservationView view, SearchReservationInteractor interactor) {
    // A null from the module method throws NullPointerException with this message instead of
    // returning null.
    return Preconditions.checkNotNull(SearchReservationBuilder.Module.router$app_release(component, view, interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
