/*
 * Produces a FiltersSelectorRouter by calling the router$app_release method of a given module
 * companion instance, passing it the component, view and interactor drawn from three providers.
 * Nothing is cached: each get pulls fresh values from the providers and asks the companion for a
 * new router, so a caller that wants a single router must memoize it.
 */
package com.fenletor.goqueue.ribs.usher.booking.filters_selector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FiltersSelectorBuilder_Module_Companion_Router$app_releaseFactory implements Factory<FiltersSelectorRouter> {
  private final FiltersSelectorBuilder.Module.Companion module;

  private final Provider<FiltersSelectorBuilder.Component> componentProvider;

  private final Provider<FiltersSelectorView> viewProvider;

  private final Provider<FiltersSelectorInteractor> interactorProvider;

  public FiltersSelectorBuilder_Module_Companion_Router$app_releaseFactory(FiltersSelectorBuilder.Module.Companion module,
      Provider<FiltersSelectorBuilder.Component> componentProvider,
      Provider<FiltersSelectorView> viewProvider,
      Provider<FiltersSelectorInteractor> interactorProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public FiltersSelectorRouter get() {
    // The providers are read in the order component, view, interactor, which matches the companion
    // method's parameter order.
    return router$app_release(module, componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static FiltersSelectorBuilder_Module_Companion_Router$app_releaseFactory create(
      FiltersSelectorBuilder.Module.Companion module,
      Provider<FiltersSelectorBuilder.Component> componentProvider,
      Provider<FiltersSelectorView> viewProvider,
      Provider<FiltersSelectorInteractor> interactorProvider) {
    return new FiltersSelectorBuilder_Module_Companion_Router$app_releaseFactory(module, componentProvider, viewProvider, interactorProvider);
  }

  /**
   * Usable without a factory instance; a null router from the companion fails with a
   * NullPointerException carrying the message below instead of being returned.
   */
  public static FiltersSelectorRouter router$app_release(FiltersSelectorBuilder.Module.Companion instance,
      FiltersSelectorBuilder.Component component, FiltersSelectorView view,
      FiltersSelectorInteractor interactor) {
    return Preconditions.checkNotNull(instance.router$app_release(component, view, interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
