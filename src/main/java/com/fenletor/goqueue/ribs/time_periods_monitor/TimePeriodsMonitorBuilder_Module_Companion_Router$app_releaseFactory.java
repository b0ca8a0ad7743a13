/*
 * Builds a TimePeriodsMonitorRouter by asking a Module.Companion instance for one, passing the
 * component and interactor taken from their providers. Nothing is cached: each get returns
 * whatever the companion method produces. If one router is to be shared, the caller must wrap this
 * factory, for example with DoubleCheck.
 */
package com.fenletor.goqueue.ribs.time_periods_monitor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TimePeriodsMonitorBuilder_Module_Companion_Router$app_releaseFactory implements Factory<TimePeriodsMonitorRouter> {
  private final TimePeriodsMonitorBuilder.Module.Companion module;

  private final Provider<TimePeriodsMonitorBuilder.Component> componentProvider;

  private final Provider<TimePeriodsMonitorInteractor> interactorProvider;

  public TimePeriodsMonitorBuilder_Module_Companion_Router$app_releaseFactory(
      TimePeriodsMonitorBuilder.Module.Companion module,
      Provider<TimePeriodsMonitorBuilder.Component> componentProvider,
      Provider<TimePeriodsMonitorInteractor> interactorProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public TimePeriodsMonitorRouter get() {
    // The providers are read only when get runs, so the component and interactor need not exist
    // yet when the factory is created.
    return router$app_release(module, componentProvider.get(), interactorProvider.get());
  }

  public static TimePeriodsMonitorBuilder_Module_Companion_Router$app_releaseFactory create(
      TimePeriodsMonitorBuilder.Module.Companion module,
      Provider<TimePeriodsMonitorBuilder.Component> componentProvider,
      Provider<TimePeriodsMonitorInteractor> interactorProvider) {
    return new TimePeriodsMonitorBuilder_Module_Companion_Router$app_releaseFactory(module, componentProvider, interactorProvider);
  }

  public static TimePeriodsMonitorRouter router$app_release(TimePeriodsMonitorBuilder.Module.Companion instance,
      TimePeriodsMonitorBuilder.Component component, TimePeriodsMonitorInteractor interactor) {
    // A null router from the companion becomes a NullPointerException carrying this message, so
    // get never returns null.
    return Preconditions.checkNotNull(
        instance.router$app_release(component, interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
