/*
 * Supplies the battery-monitor presenter to Dagger by delegating to a companion module instance
 * held from construction. get() routes through the static presenter$app_release, so code that
 * already holds the companion can call the static method directly and get the same null check.
 */
package com.fenletor.goqueue.ribs.battery_monitor;

import com.uber.rib.core.EmptyPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BatteryMonitorBuilder_Module_Companion_Presenter$app_releaseFactory implements Factory<EmptyPresenter> {
  private final BatteryMonitorBuilder.Module.Companion module;

  public BatteryMonitorBuilder_Module_Companion_Presenter$app_releaseFactory(BatteryMonitorBuilder.Module.Companion module) {
    this.module = module;
  }

  @Override
  public EmptyPresenter get() {
    return presenter$app_release(module);
  }

  public static BatteryMonitorBuilder_Module_Companion_Presenter$app_releaseFactory create(BatteryMonitorBuilder.Module.Companion module) {
    return new BatteryMonitorBuilder_Module_Companion_Presenter$app_releaseFactory(module);
  }

  /**
   * Throws NullPointerException with the message shown if the companion returns null, so callers
   * never receive a null presenter.
   */
  public static EmptyPresenter presenter$app_release(BatteryMonitorBuilder.Module.Companion instance) {
    return Preconditions.checkNotNull(instance.presenter$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
