/*
 * Supplies the battery relay binding from RootBuilder.Module.batteryRelay$app_release, which takes
 * no inputs. Each get() asks the module again.
 */
package com.fenletor.goqueue.ribs.root;

import com.jakewharton.rxrelay2.Relay;
import com.fenletor.goqueue.ribs.battery_monitor.util.BatteryStatus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RootBuilder_Module_BatteryRelay$app_releaseFactory implements Factory<Relay<BatteryStatus>> {
  /**
   * With no dependencies, one shared factory object is enough, and create() always returns it.
   */
  private static final RootBuilder_Module_BatteryRelay$app_releaseFactory INSTANCE = new RootBuilder_Module_BatteryRelay$app_releaseFactory();

  @Override
  public Relay<BatteryStatus> get() {
    return batteryRelay$app_release();
  }

  public static RootBuilder_Module_BatteryRelay$app_releaseFactory create() {
    return INSTANCE;
  }

  /**
   * A null result from the module throws NullPointerException with the message shown.
   */
  public static Relay<BatteryStatus> batteryRelay$app_release() {
    return Preconditions.checkNotNull(
        RootBuilder.Module.batteryRelay$app_release(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
