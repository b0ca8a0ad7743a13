/*
 * Builds a TimePeriodsMonitorRouter through the static Module.router$app_release, reading the
 * component and interactor from their providers on every get. It keeps no result, which is why the
 * component wraps it in DoubleCheck to get one router per component.
 */
package com.fenletor.goqueue.ribs.time_periods_monitor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TimePeriodsMonitorBuilder_Module_Router$app_releaseFactory implements Factory<TimePeriodsMonitorRouter> {
  private final Provider<TimePeriodsMonitorBuilder.Component> componentProvider;

  private final Provider<TimePeriodsMonitorInteractor> interactorProvider;

  public TimePeriodsMonitorBuilder_Module_Router$app_releaseFactory(
      Provider<TimePeriodsMonitorBuilder.Component> componentProvider,
      Provider<TimePeriodsMonitorInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public TimePeriodsMonitorRouter get() {
    // The component is read before the interactor. In the component's wiring both are
    // InstanceFactory providers, so these calls return the objects fixed when the component was
    // built.
    return router$app_release(componentProvider.get(), interactorProvider.get());
  }

  public static TimePeriodsMonitorBuilder_Module_Router$app_releaseFactory create(
      Provider<TimePeriodsMonitorBuilder.Component> componentProvider,
      Provider<TimePeriodsMonitorInteractor> interactorProvider) {
    return new TimePeriodsMonitorBuilder_Module_Router$app_releaseFactory(componentProvider, interactorProvider);
  }

  public static TimePeriodsMonitorRouter router$app_release(
      TimePeriodsMonitorBuilder.Component component, TimePeriodsMonitorInteractor interactor) {
    // A null router from the module throws NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(
        TimePeriodsMonitorBuilder.Module.router$app_release(component, interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
