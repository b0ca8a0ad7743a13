/*
 * Provides the NetworkMonitorInteractor.Listener by obtaining the RootInteractor from its provider
 * and passing it to the module companion, which returns the listener; the static method
 * null-checks it.
 */
package com.fenletor.goqueue.ribs.root;

import com.fenletor.goqueue.ribs.network_monitor.NetworkMonitorInteractor;
import com.fenletor.goqueue.ribs.root.RootBuilder.Module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RootBuilder_Module_Companion_NetworkMonitorListener$app_releaseFactory implements Factory<NetworkMonitorInteractor.Listener> {
  private final Module.Companion module;

  /**
   * Called during get(), not at construction, so RootInteractor is resolved only when a listener
   * is asked for; the initialize and setup-flow listener factories take a provider of the same
   * type.
   */
  private final Provider<RootInteractor> interactorProvider;

  public RootBuilder_Module_Companion_NetworkMonitorListener$app_releaseFactory(
      Module.Companion module, Provider<RootInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public NetworkMonitorInteractor.Listener get() {
    return networkMonitorListener$app_release(module, interactorProvider.get());
  }

  public static RootBuilder_Module_Companion_NetworkMonitorListener$app_releaseFactory create(
      Module.Companion module, Provider<RootInteractor> interactorProvider) {
    return new RootBuilder_Module_Companion_NetworkMonitorListener$app_releaseFactory(module, interactorProvider);
  }

  public static NetworkMonitorInteractor.Listener networkMonitorListener$app_release(
      Module.Companion instance, RootInteractor interactor) {
    // Rejects a null listener from the module with NullPointerException and this message.
    return Preconditions.checkNotNull(instance.networkMonitorListener$app_release(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
