/*
 * Supplies a router by calling the static router method on DateSelectorBuilder.Module with a
 * component, view and interactor drawn from providers. The date selector component creates this
 * factory and wraps it in a caching provider. That makes the router built once, on the first
 * request. A null router from the module is turned into an exception here.
 */
package com.fenletor.goqueue.ribs.usher.booking.reservation_details.date_selector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DateSelectorBuilder_Module_Router$app_releaseFactory implements Factory<DateSelectorRouter> {
  private final Provider<DateSelectorBuilder.Component> componentProvider;

  private final Provider<DateSelectorView> viewProvider;

  private final Provider<DateSelectorInteractor> interactorProvider;

  public DateSelectorBuilder_Module_Router$app_releaseFactory(
      Provider<DateSelectorBuilder.Component> componentProvider,
      Provider<DateSelectorView> viewProvider,
      Provider<DateSelectorInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public DateSelectorRouter get() {
    // Reads each provider at call time, so the component must have assigned them all before the
    // first get.
    return router$app_release(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  // Just stores the providers; nothing is resolved until get runs.
  public static DateSelectorBuilder_Module_Router$app_releaseFactory create(
      Provider<DateSelectorBuilder.Component> componentProvider,
      Provider<DateSelectorView> viewProvider,
      Provider<DateSelectorInteractor> interactorProvider) {
    return new DateSelectorBuilder_Module_Router$app_releaseFactory(componentProvider, viewProvider, interactorProvider);
  }

  public static DateSelectorRouter router$app_release(DateSelectorBuilder.Component component,
      DateSelectorView view, DateSelectorInteractor interactor) {
    // A null result throws NullPointerException with this message rather than reaching the caller.
    return Preconditions.checkNotNull(DateSelectorBuilder.Module.router$app_release(component, view, interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
