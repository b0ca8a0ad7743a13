/*
 * Supplies an EmptyPresenter from the module's static presenter method, and throws a
 * NullPointerException if that method returns null.
 */
package com.fenletor.goqueue.ribs.network_monitor;

import com.uber.rib.core.EmptyPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkMonitorBuilder_Module_Presenter$app_releaseFactory implements Factory<EmptyPresenter> {
  /**
   * A single shared factory with no state, so create() always returns this same object.
   */
  private static final NetworkMonitorBuilder_Module_Presenter$app_releaseFactory INSTANCE = new NetworkMonitorBuilder_Module_Presenter$app_releaseFactory();

  @Override
  public EmptyPresenter get() {
    return presenter$app_release();
  }

  public static NetworkMonitorBuilder_Module_Presenter$app_releaseFactory create() {
    return INSTANCE;
  }

  /**
   * Runs the module method on every call. Caching is left to the caller, and the network monitor
   * component does it with DoubleCheck.
   */
  public static EmptyPresenter presenter$app_release() {
    return Preconditions.checkNotNull(NetworkMonitorBuilder.Module.presenter$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
