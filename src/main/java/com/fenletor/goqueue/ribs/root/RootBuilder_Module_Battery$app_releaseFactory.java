/*
 * Turns the shared battery relay into the Observable<BatteryStatus> binding. get() reads a relay
 * from the captured provider and passes it to RootBuilder.Module.battery$app_release. Each call
 * reaches the module again, and a null result fails the not-null check.
 */
package com.fenletor.goqueue.ribs.root;

import com.jakewharton.rxrelay2.Relay;
import com.fenletor.goqueue.ribs.battery_monitor.util.BatteryStatus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class RootBuilder_Module_Battery$app_releaseFactory implements Factory<Observable<BatteryStatus>> {
  private final Provider<Relay<BatteryStatus>> batteryRelayProvider;

  /**
   * The provider is read on every get() rather than once here.
   */
  public RootBuilder_Module_Battery$app_releaseFactory(Provider<Relay<BatteryStatus>> batteryRelayProvider) {
    this.batteryRelayProvider = batteryRelayProvider;
  }

  @Override
  public Observable<BatteryStatus> get() {
    return battery$app_release(batteryRelayProvider.get());
  }

  public static RootBuilder_Module_Battery$app_releaseFactory create(
      Provider<Relay<BatteryStatus>> batteryRelayProvider) {
    return new RootBuilder_Module_Battery$app_releaseFactory(batteryRelayProvider);
  }

  /**
   * A static entry point so a caller that already holds the relay can skip the factory. It throws
   * NullPointerException with the message if the module returns null.
   */
  public static Observable<BatteryStatus> battery$app_release(Relay<BatteryStatus> batteryRelay) {
    return Preconditions.checkNotNull(
        RootBuilder.Module.battery$app_release(batteryRelay),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
