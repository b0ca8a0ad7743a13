/*
 * Supplies the presenter by calling the module's static presenter method, so it needs no module
 * instance or inputs, and a single shared factory serves every caller.
 */
package com.fenletor.goqueue.ribs.battery_monitor;

import com.uber.rib.core.EmptyPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BatteryMonitorBuilder_Module_Presenter$app_releaseFactory implements Factory<EmptyPresenter> {
  /**
   * One stateless instance is enough, and create() hands out this same object each time.
   */
  private static final BatteryMonitorBuilder_Module_Presenter$app_releaseFactory INSTANCE = new BatteryMonitorBuilder_Module_Presenter$app_releaseFactory();

  @Override
  public EmptyPresenter get() {
    return presenter$app_release();
  }

  public static BatteryMonitorBuilder_Module_Presenter$app_releaseFactory create() {
    return INSTANCE;
  }

  public static EmptyPresenter presenter$app_release() {
    return Preconditions.checkNotNull(BatteryMonitorBuilder.Module.presenter$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
