/*
 * Supplies the battery relay binding through the held Module.Companion object rather than the
 * static Module method. Each get() produces whatever the companion returns, after the not-null
 * check.
 */
package com.fenletor.goqueue.ribs.root;

import com.jakewharton.rxrelay2.Relay;
import com.fenletor.goqueue.ribs.battery_monitor.util.BatteryStatus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RootBuilder_Module_Companion_BatteryRelay$app_releaseFactory implements Factory<Relay<BatteryStatus>> {
  private final RootBuilder.Module.Companion module;

  public RootBuilder_Module_Companion_BatteryRelay$app_releaseFactory(RootBuilder.Module.Companion module) {
    this.module = module;
  }

  @Override
  public Relay<BatteryStatus> get() {
    return batteryRelay$app_release(module);
  }

  /**
   * Unlike the dependency-free static variant, this factory keeps no shared instance, so each call
   * creates a new factory around the given companion.
   */
  public static RootBuilder_Module_Companion_BatteryRelay$app_releaseFactory create(RootBuilder.Module.Companion module) {
    return new RootBuilder_Module_Companion_BatteryRelay$app_releaseFactory(module);
  }

  public static Relay<BatteryStatus> batteryRelay$app_release(RootBuilder.Module.Companion instance) {
    return Preconditions.checkNotNull(
        instance.batteryRelay$app_release(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
