/*
 * Supplies a NetworkMonitorInteractor.Listener built by the static RootBuilder.Module method from
 * a RootInteractor. get() resolves the interactor through its provider, then passes it to the
 * static helper, which rejects a null listener.
 */
package com.fenletor.goqueue.ribs.root;

import com.fenletor.goqueue.ribs.network_monitor.NetworkMonitorInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RootBuilder_Module_NetworkMonitorListener$app_releaseFactory implements Factory<NetworkMonitorInteractor.Listener> {
  /**
   * Only read inside get(), so the interactor is not requested until a listener is needed.
   */
  private final Provider<RootInteractor> interactorProvider;

  public RootBuilder_Module_NetworkMonitorListener$app_releaseFactory(
      Provider<RootInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public NetworkMonitorInteractor.Listener get() {
    return networkMonitorListener$app_release(interactorProvider.get());
  }

  public static RootBuilder_Module_NetworkMonitorListener$app_releaseFactory create(
      Provider<RootInteractor> interactorProvider) {
    return new RootBuilder_Module_NetworkMonitorListener$app_releaseFactory(interactorProvider);
  }

  public static NetworkMonitorInteractor.Listener networkMonitorListener$app_release(
      RootInteractor interactor) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        RootBuilder.Module.networkMonitorListener$app_release(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
