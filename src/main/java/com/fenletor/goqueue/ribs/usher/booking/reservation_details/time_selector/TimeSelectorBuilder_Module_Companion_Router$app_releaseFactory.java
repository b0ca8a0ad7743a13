/*
 * Produces a TimeSelectorRouter by calling router$app_release on a given
 * TimeSelectorBuilder.Module.Companion instance, passing the component, view and interactor drawn
 * from its providers.
 */
package com.fenletor.goqueue.ribs.usher.booking.reservation_details.time_selector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TimeSelectorBuilder_Module_Companion_Router$app_releaseFactory implements Factory<TimeSelectorRouter> {
  /**
   * The companion object whose method builds the router; it is stored as given, without a null
   * check.
   */
  private final TimeSelectorBuilder.Module.Companion module;

  private final Provider<TimeSelectorBuilder.Component> componentProvider;

  private final Provider<TimeSelectorView> viewProvider;

  private final Provider<TimeSelectorInteractor> interactorProvider;

  public TimeSelectorBuilder_Module_Companion_Router$app_releaseFactory(
      TimeSelectorBuilder.Module.Companion module,
      Provider<TimeSelectorBuilder.Component> componentProvider,
      Provider<TimeSelectorView> viewProvider,
      Provider<TimeSelectorInteractor> interactorProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  /**
   * Each get pulls fresh values from all three providers and makes a new router; reuse depends on
   * the caller wrapping this factory, for example in DoubleCheck, as the component does with
   * TimeSelectorBuilder_Module_Router$app_releaseFactory.
   */
  @Override
  public TimeSelectorRouter get() {
    return router$app_release(module, componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static TimeSelectorBuilder_Module_Companion_Router$app_releaseFactory create(
      TimeSelectorBuilder.Module.Companion module,
      Provider<TimeSelectorBuilder.Component> componentProvider,
      Provider<TimeSelectorView> viewProvider,
      Provider<TimeSelectorInteractor> interactorProvider) {
    return new TimeSelectorBuilder_Module_Companion_Router$app_releaseFactory(module, componentProvider, viewProvider, interactorProvider);
  }

  /**
   * Static entry that skips the providers; a null result from the companion's method becomes a
   * NullPointerException with the given message rather than a null router.
   */
  public static TimeSelectorRouter router$app_release(TimeSelectorBuilder.Module.Companion instance,
      TimeSelectorBuilder.Component component, TimeSelectorView view,
      TimeSelectorInteractor interactor) {
    return Preconditions.checkNotNull(instance.router$app_release(component, view, interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
