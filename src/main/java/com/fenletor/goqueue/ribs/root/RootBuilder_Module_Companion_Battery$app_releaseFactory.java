/*
 * Works like the Module battery factory but calls battery$app_release on a held Module.Companion
 * object instead of the static method. get() reads the relay from the captured provider and passes
 * it along with the companion, and a null result fails the not-null check.
 */
package com.fenletor.goqueue.ribs.root;

import com.jakewharton.rxrelay2.Relay;
import com.fenletor.goqueue.ribs.battery_monitor.util.BatteryStatus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class RootBuilder_Module_Companion_Battery$app_releaseFactory implements Factory<Observable<BatteryStatus>> {
  private final RootBuilder.Module.Companion module;

  private final Provider<Relay<BatteryStatus>> batteryRelayProvider;

  /**
   * The companion is stored as given and is not checked for null. A null value fails only when
   * get() dereferences it.
   */
  public RootBuilder_Module_Companion_Battery$app_releaseFactory(
      RootBuilder.Module.Companion module,
      Provider<Relay<BatteryStatus>> batteryRelayProvider) {
    this.module = module;
    this.batteryRelayProvider = batteryRelayProvider;
  }

  @Override
  public Observable<BatteryStatus> get() {
    return battery$app_release(module, batteryRelayProvider.get());
  }

  public static RootBuilder_Module_Companion_Battery$app_releaseFactory create(
      RootBuilder.Module.Companion module,
      Provider<Relay<BatteryStatus>> batteryRelayProvider) {
    return new RootBuilder_Module_Companion_Battery$app_releaseFactory(module, batteryRelayProvider);
  }

  /**
   * Static form taking the companion explicitly. It throws NullPointerException with the message
   * if the companion returns null.
   */
  public static Observable<BatteryStatus> battery$app_release(RootBuilder.Module.Companion instance, Relay<BatteryStatus> batteryRelay) {
    return Preconditions.checkNotNull(
        instance.battery$app_release(batteryRelay),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
