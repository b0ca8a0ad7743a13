/*
 * Supplies an EmptyPresenter by calling presenter$app_release on the Module.Companion instance
 * given at construction. The companion is fixed per factory. Both get and the static method go
 * through one null check, so callers never receive null.
 */
package com.fenletor.goqueue.ribs.time_periods_monitor;

import com.uber.rib.core.EmptyPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TimePeriodsMonitorBuilder_Module_Companion_Presenter$app_releaseFactory implements Factory<EmptyPresenter> {
  private final TimePeriodsMonitorBuilder.Module.Companion module;

  public TimePeriodsMonitorBuilder_Module_Companion_Presenter$app_releaseFactory(
      TimePeriodsMonitorBuilder.Module.Companion module) {
    this.module = module;
  }

  @Override
  public EmptyPresenter get() {
    return presenter$app_release(module);
  }

  public static TimePeriodsMonitorBuilder_Module_Companion_Presenter$app_releaseFactory create(
      TimePeriodsMonitorBuilder.Module.Companion module) {
    return new TimePeriodsMonitorBuilder_Module_Companion_Presenter$app_releaseFactory(module);
  }

  /**
   * Static entry used by get. A null result from the companion throws NullPointerException with
   * the message below.
   */
  public static EmptyPresenter presenter$app_release(TimePeriodsMonitorBuilder.Module.Companion instance) {
    return Preconditions.checkNotNull(
        instance.presenter$app_release(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
