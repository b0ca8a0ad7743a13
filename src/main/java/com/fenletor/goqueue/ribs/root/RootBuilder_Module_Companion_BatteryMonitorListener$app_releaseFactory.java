/*
 * Produces the BatteryMonitorInteractor.Listener binding by calling
 * batteryMonitorListener$app_release on the held Module.Companion object with the interactor read
 * from the provider. This factory does not cache anything, and a null listener fails the not-null
 * check.
 */
package com.fenletor.goqueue.ribs.root;

import com.fenletor.goqueue.ribs.battery_monitor.BatteryMonitorInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RootBuilder_Module_Companion_BatteryMonitorListener$app_releaseFactory implements Factory<BatteryMonitorInteractor.Listener> {
  private final RootBuilder.Module.Companion module;

  private final Provider<RootInteractor> interactorProvider;

  /**
   * Both arguments are stored as given and are not null-checked. The interactor provider is read
   * again on every get().
   */
  public RootBuilder_Module_Companion_BatteryMonitorListener$app_releaseFactory(
      RootBuilder.Module.Companion module,
      Provider<RootInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public BatteryMonitorInteractor.Listener get() {
    return batteryMonitorListener$app_release(module, interactorProvider.get());
  }

  public static RootBuilder_Module_Companion_BatteryMonitorListener$app_releaseFactory create(
      RootBuilder.Module.Companion module,
      Provider<RootInteractor> interactorProvider) {
    return new RootBuilder_Module_Companion_BatteryMonitorListener$app_releaseFactory(module, interactorProvider);
  }

  /**
   * Static form taking the companion and interactor directly. A null result throws
   * NullPointerException with the given message.
   */
  public static BatteryMonitorInteractor.Listener batteryMonitorListener$app_release(RootBuilder.Module.Companion instance, RootInteractor interactor) {
    return Preconditions.checkNotNull(
        instance.batteryMonitorListener$app_release(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
