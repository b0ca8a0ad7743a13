/*
 * Supplies a router by calling the router method on a Companion module instance with a component,
 * view and interactor. get pulls each dependency from its provider on every call and passes them
 * to that method. A null result is rejected. Nothing is cached here, so each get may build a new
 * router unless the caller wraps this factory in a caching provider.
 */
package com.fenletor.goqueue.ribs.usher.booking.reservation_details.date_selector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DateSelectorBuilder_Module_Companion_Router$app_releaseFactory implements Factory<DateSelectorRouter> {
  // The Companion instance whose router method is invoked; it is stored as given, with no null
  // check.
  private final DateSelectorBuilder.Module.Companion module;

  private final Provider<DateSelectorBuilder.Component> componentProvider;

  private final Provider<DateSelectorView> viewProvider;

  private final Provider<DateSelectorInteractor> interactorProvider;

  public DateSelectorBuilder_Module_Companion_Router$app_releaseFactory(
      DateSelectorBuilder.Module.Companion module, Provider<DateSelectorBuilder.Component> componentProvider,
      Provider<DateSelectorView> viewProvider, Provider<DateSelectorInteractor> interactorProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public DateSelectorRouter get() {
    // All three providers are read anew on each call, in the order component, view, interactor.
    return router$app_release(module, componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  // Only wraps the arguments; no provider is read until get is called.
  public static DateSelectorBuilder_Module_Companion_Router$app_releaseFactory create(
      DateSelectorBuilder.Module.Companion module,
      Provider<DateSelectorBuilder.Component> componentProvider,
      Provider<DateSelectorView> viewProvider,
      Provider<DateSelectorInteractor> interactorProvider) {
    return new DateSelectorBuilder_Module_Companion_Router$app_releaseFactory(module, componentProvider, viewProvider, interactorProvider);
  }

  public static DateSelectorRouter router$app_release(DateSelectorBuilder.Module.Companion instance,
      DateSelectorBuilder.Component component, DateSelectorView view,
      DateSelectorInteractor interactor) {
    // A null router from the module throws NullPointerException with this message, so callers
    // never receive null.
    return Preconditions.checkNotNull(instance.router$app_release(component, view, interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
