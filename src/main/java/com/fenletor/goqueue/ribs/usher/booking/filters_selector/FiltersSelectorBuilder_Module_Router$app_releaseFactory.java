/*
 * Builds a FiltersSelectorRouter through the static module method
 * FiltersSelectorBuilder.Module.router$app_release, feeding it the component, view and interactor
 * from its providers. The component in this package wraps it in DoubleCheck, which turns this
 * uncached factory into a one-router-per-component source.
 */
package com.fenletor.goqueue.ribs.usher.booking.filters_selector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FiltersSelectorBuilder_Module_Router$app_releaseFactory implements Factory<FiltersSelectorRouter> {
  private final Provider<FiltersSelectorBuilder.Component> componentProvider;

  private final Provider<FiltersSelectorView> viewProvider;

  private final Provider<FiltersSelectorInteractor> interactorProvider;

  public FiltersSelectorBuilder_Module_Router$app_releaseFactory(
      Provider<FiltersSelectorBuilder.Component> componentProvider,
      Provider<FiltersSelectorView> viewProvider,
      Provider<FiltersSelectorInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public FiltersSelectorRouter get() {
    // Each call reads all three providers and creates a router anew; memoization, where it is
    // wanted, comes from the caller's wrapper.
    return router$app_release(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static FiltersSelectorBuilder_Module_Router$app_releaseFactory create(
      Provider<FiltersSelectorBuilder.Component> componentProvider,
      Provider<FiltersSelectorView> viewProvider,
      Provider<FiltersSelectorInteractor> interactorProvider) {
    return new FiltersSelectorBuilder_Module_Router$app_releaseFactory(componentProvider, viewProvider, interactorProvider);
  }

  /**
   * A null return from the module method is rejected with a NullPointerException, so get never
   * yields null.
   */
  public static FiltersSelectorRouter router$app_release(FiltersSelectorBuilder.Component component,
      FiltersSelectorView view, FiltersSelectorInteractor interactor) {
    return Preconditions.checkNotNull(FiltersSelectorBuilder.Module.router$app_release(component, view, interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
