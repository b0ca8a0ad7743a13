/*
 * Produces a TimeSelectorRouter through the static TimeSelectorBuilder.Module.router$app_release,
 * feeding it the component, view and interactor from its providers;
 * DaggerTimeSelectorBuilder_Component wraps it in DoubleCheck so it runs once.
 */
package com.fenletor.goqueue.ribs.usher.booking.reservation_details.time_selector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TimeSelectorBuilder_Module_Router$app_releaseFactory implements Factory<TimeSelectorRouter> {
  private final Provider<TimeSelectorBuilder.Component> componentProvider;

  private final Provider<TimeSelectorView> viewProvider;

  private final Provider<TimeSelectorInteractor> interactorProvider;

  public TimeSelectorBuilder_Module_Router$app_releaseFactory(
      Provider<TimeSelectorBuilder.Component> componentProvider,
      Provider<TimeSelectorView> viewProvider,
      Provider<TimeSelectorInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  /**
   * No caching here: each get reads all three providers and builds another router.
   */
  @Override
  public TimeSelectorRouter get() {
    return router$app_release(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  /**
   * This is what the component calls; it only stores the providers, so nothing is read until get.
   */
  public static TimeSelectorBuilder_Module_Router$app_releaseFactory create(
      Provider<TimeSelectorBuilder.Component> componentProvider,
      Provider<TimeSelectorView> viewProvider,
      Provider<TimeSelectorInteractor> interactorProvider) {
    return new TimeSelectorBuilder_Module_Router$app_releaseFactory(componentProvider, viewProvider, interactorProvider);
  }

  /**
   * Lets callers build a router from plain instances; a null from the module method is turned into
   * a NullPointerException carrying the given message.
   */
  public static TimeSelectorRouter router$app_release(TimeSelectorBuilder.Component component,
      TimeSelectorView view, TimeSelectorInteractor interactor) {
    return Preconditions.checkNotNull(TimeSelectorBuilder.Module.router$app_release(component, view, interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
