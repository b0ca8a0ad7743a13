/*
 * Builds the battery-monitor router through a companion module instance, pulling the component and
 * interactor from two providers each time get() runs. The providers are read in call order,
 * component first, and both values go straight to the companion's router method. This factory does
 * no caching itself, so whether callers share one router depends on how the caller wraps it.
 */
package com.fenletor.goqueue.ribs.battery_monitor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BatteryMonitorBuilder_Module_Companion_Router$app_releaseFactory implements Factory<BatteryMonitorRouter> {
  private final BatteryMonitorBuilder.Module.Companion module;

  private final Provider<BatteryMonitorBuilder.Component> componentProvider;

  private final Provider<BatteryMonitorInteractor> interactorProvider;

  public BatteryMonitorBuilder_Module_Companion_Router$app_releaseFactory(BatteryMonitorBuilder.Module.Companion module, Provider<BatteryMonitorBuilder.Component> componentProvider, Provider<BatteryMonitorInteractor> interactorProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public BatteryMonitorRouter get() {
    // Each call asks both providers afresh and calls the companion again, so unwrapped use can
    // produce a new router per call.
    return router$app_release(module, componentProvider.get(), interactorProvider.get());
  }

  public static BatteryMonitorBuilder_Module_Companion_Router$app_releaseFactory create(BatteryMonitorBuilder.Module.Companion module, Provider<BatteryMonitorBuilder.Component> componentProvider, Provider<BatteryMonitorInteractor> interactorProvider) {
    return new BatteryMonitorBuilder_Module_Companion_Router$app_releaseFactory(module, componentProvider, interactorProvider);
  }

  /**
   * Rejects a null router with NullPointerException carrying the message shown, rather than
   * letting null reach the caller.
   */
  public static BatteryMonitorRouter router$app_release(BatteryMonitorBuilder.Module.Companion instance, BatteryMonitorBuilder.Component component, BatteryMonitorInteractor interactor) {
    return Preconditions.checkNotNull(instance.router$app_release(component, interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
