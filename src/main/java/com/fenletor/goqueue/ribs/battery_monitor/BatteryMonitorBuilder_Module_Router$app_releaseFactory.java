/*
 * Builds the battery-monitor router from the module's static router method, taking the component
 * and interactor from providers at each get(). DaggerBatteryMonitorBuilder_Component wraps this
 * factory in DoubleCheck. There, the component provider returns that component itself, and the
 * interactor provider returns the interactor passed to its builder.
 */
package com.fenletor.goqueue.ribs.battery_monitor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BatteryMonitorBuilder_Module_Router$app_releaseFactory implements Factory<BatteryMonitorRouter> {
  private final Provider<BatteryMonitorBuilder.Component> componentProvider;

  private final Provider<BatteryMonitorInteractor> interactorProvider;

  public BatteryMonitorBuilder_Module_Router$app_releaseFactory(Provider<BatteryMonitorBuilder.Component> componentProvider, Provider<BatteryMonitorInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public BatteryMonitorRouter get() {
    // No caching happens here: each call fetches both inputs and asks the module for a fresh
    // result.
    return router$app_release(componentProvider.get(), interactorProvider.get());
  }

  public static BatteryMonitorBuilder_Module_Router$app_releaseFactory create(Provider<BatteryMonitorBuilder.Component> componentProvider, Provider<BatteryMonitorInteractor> interactorProvider) {
    return new BatteryMonitorBuilder_Module_Router$app_releaseFactory(componentProvider, interactorProvider);
  }

  /**
   * A null return from the module fails at once with NullPointerException instead of reaching a
   * caller.
   */
  public static BatteryMonitorRouter router$app_release(BatteryMonitorBuilder.Component component, BatteryMonitorInteractor interactor) {
    return Preconditions.checkNotNull(BatteryMonitorBuilder.Module.router$app_release(component, interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
