/*
 * Produces the BatteryMonitorInteractor.Listener binding by passing the interactor from the
 * captured provider to RootBuilder.Module.batteryMonitorListener$app_release. This factory does
 * not cache the listener, and a null result fails the not-null check.
 */
package com.fenletor.goqueue.ribs.root;

import com.fenletor.goqueue.ribs.battery_monitor.BatteryMonitorInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RootBuilder_Module_BatteryMonitorListener$app_releaseFactory implements Factory<BatteryMonitorInteractor.Listener> {
  private final Provider<RootInteractor> interactorProvider;

  /**
   * Captures the provider rather than an interactor, so the interactor is looked up each time
   * get() runs.
   */
  public RootBuilder_Module_BatteryMonitorListener$app_releaseFactory(Provider<RootInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public BatteryMonitorInteractor.Listener get() {
    return batteryMonitorListener$app_release(interactorProvider.get());
  }

  public static RootBuilder_Module_BatteryMonitorListener$app_releaseFactory create(
      Provider<RootInteractor> interactorProvider) {
    return new RootBuilder_Module_BatteryMonitorListener$app_releaseFactory(interactorProvider);
  }

  /**
   * Usable without a factory instance. It throws NullPointerException with the given message when
   * the module returns null for the interactor.
   */
  public static BatteryMonitorInteractor.Listener batteryMonitorListener$app_release(
      RootInteractor interactor) {
    return Preconditions.checkNotNull(
        RootBuilder.Module.batteryMonitorListener$app_release(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
