/*
 * Provides an EmptyPresenter from the static Module.presenter$app_release and fails on null. The
 * factory holds no state, so create always returns the one instance kept in InstanceHolder.
 */
package com.fenletor.goqueue.ribs.time_periods_monitor;

import com.uber.rib.core.EmptyPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TimePeriodsMonitorBuilder_Module_Presenter$app_releaseFactory implements Factory<EmptyPresenter> {
  @Override
  public EmptyPresenter get() {
    return presenter$app_release();
  }

  public static TimePeriodsMonitorBuilder_Module_Presenter$app_releaseFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static EmptyPresenter presenter$app_release() {
    return Preconditions.checkNotNull(
        TimePeriodsMonitorBuilder.Module.presenter$app_release(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The holder class is initialized only when create first touches INSTANCE. Class initialization
   * runs once, so only one factory object is ever made.
   */
  private static final class InstanceHolder {
    private static final TimePeriodsMonitorBuilder_Module_Presenter$app_releaseFactory INSTANCE = new TimePeriodsMonitorBuilder_Module_Presenter$app_releaseFactory();
  }
}
