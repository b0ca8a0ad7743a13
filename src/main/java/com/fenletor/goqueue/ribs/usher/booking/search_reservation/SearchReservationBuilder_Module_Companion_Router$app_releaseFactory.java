/*
 * Supplies a SearchReservationRouter by calling router$app_release on a Module.Companion instance
 * with a component, view and interactor taken from providers. get draws fresh values from all
 * three providers on each call and builds a new router every time, so any reuse must come from a
 * caching wrapper around this factory. A null router from the module method is rejected.
 */
package com.fenletor.goqueue.ribs.usher.booking.search_reservation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchReservationBuilder_Module_Companion_Router$app_releaseFactory implements Factory<SearchReservationRouter> {
  private final SearchReservationBuilder.Module.Companion module;

  private final Provider<SearchReservationBuilder.Component> componentProvider;

  private final Provider<SearchReservationView> viewProvider;

  private final Provider<SearchReservationInteractor> interactorProvider;

  /**
   * Only stores the references; no provider is read until get.
   */
  public SearchReservationBuilder_Module_Companion_Router$app_releaseFactory(SearchReservationBuilder.Module.Companion module,
      Provider<SearchReservationBuilder.Component> componentProvider,
      Provider<SearchReservationView> viewProvider,
      Provider<SearchReservationInteractor> interactorProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SearchReservationRouter get() {
    // Reads the providers in the order component, view, interactor, then delegates to the static
    // form below.
    return router$app_release(module, componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static SearchReservationBuilder_Module_Companion_Router$app_releaseFactory create(
      SearchReservationBuilder.Module.Companion module,
      Provider<SearchReservationBuilder.Component> componentProvider,
      Provider<SearchReservationView> viewProvider,
      Provider<SearchReservationInteractor> interactorProvider) {
    return new SearchReservationBuilder_Module_Companion_Router$app_releaseFactory(module, componentProvider, viewProvider, interactorProvider);
  }

  /**
   * Usable without a factory instance; if the module returns null, this throws
   * NullPointerException with the message rather than handing null on.
   */
  public static SearchReservationRouter router$app_release(SearchReservationBuilder.Module.Companion module,
      SearchReservationBuilder.Component component, SearchReservationView view,
      SearchReservationInteractor interactor) {
    return Preconditions.checkNotNull(module.router$app_release(component, view, interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
