/*
 * Supplies an EmptyPresenter by calling the presenter method on a module companion instance held
 * since construction. Both get() and the static presenter$app_release go through that method, and
 * a null result throws a NullPointerException instead of being returned. Each create() call makes
 * a new factory.
 */
package com.fenletor.goqueue.ribs.network_monitor;

import com.uber.rib.core.EmptyPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkMonitorBuilder_Module_Companion_Presenter$app_releaseFactory implements Factory<EmptyPresenter> {
  private final NetworkMonitorBuilder.Module.Companion module;

  public NetworkMonitorBuilder_Module_Companion_Presenter$app_releaseFactory(
      NetworkMonitorBuilder.Module.Companion module) {
    this.module = module;
  }

  @Override
  public EmptyPresenter get() {
    return presenter$app_release(module);
  }

  public static NetworkMonitorBuilder_Module_Companion_Presenter$app_releaseFactory create(
      NetworkMonitorBuilder.Module.Companion module) {
    return new NetworkMonitorBuilder_Module_Companion_Presenter$app_releaseFactory(module);
  }

  public static EmptyPresenter presenter$app_release(NetworkMonitorBuilder.Module.Companion instance) {
    return Preconditions.checkNotNull(instance.presenter$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
