/*
 * Supplies a network monitor router by passing a component and an interactor to the router method
 * of a module companion object. get() reads both providers each time it runs, then hands off to
 * the static router$app_release, which callers can also invoke with ready objects. A null router
 * from the companion throws a NullPointerException with the message shown instead of reaching the
 * caller.
 */
package com.fenletor.goqueue.ribs.network_monitor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkMonitorBuilder_Module_Companion_Router$app_releaseFactory implements Factory<NetworkMonitorRouter> {
  /**
   * Held directly rather than through a provider, so every get() uses the same companion.
   */
  private final NetworkMonitorBuilder.Module.Companion module;

  private final Provider<NetworkMonitorBuilder.Component> componentProvider;

  private final Provider<NetworkMonitorInteractor> interactorProvider;

  public NetworkMonitorBuilder_Module_Companion_Router$app_releaseFactory(
      NetworkMonitorBuilder.Module.Companion module,
      Provider<NetworkMonitorBuilder.Component> componentProvider,
      Provider<NetworkMonitorInteractor> interactorProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public NetworkMonitorRouter get() {
    return router$app_release(module, componentProvider.get(), interactorProvider.get());
  }

  public static NetworkMonitorBuilder_Module_Companion_Router$app_releaseFactory create(
      NetworkMonitorBuilder.Module.Companion module,
      Provider<NetworkMonitorBuilder.Component> componentProvider,
      Provider<NetworkMonitorInteractor> interactorProvider) {
    return new NetworkMonitorBuilder_Module_Companion_Router$app_releaseFactory(module, componentProvider, interactorProvider);
  }

  public static NetworkMonitorRouter router$app_release(NetworkMonitorBuilder.Module.Companion instance,
      NetworkMonitorBuilder.Component component, NetworkMonitorInteractor interactor) {
    return Preconditions.checkNotNull(instance.router$app_release(component, interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
