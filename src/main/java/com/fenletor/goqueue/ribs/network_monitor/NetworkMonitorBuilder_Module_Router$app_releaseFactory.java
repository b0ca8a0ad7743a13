/*
 * Supplies a network monitor router from the module's static router method, so no module instance
 * is needed. get() reads the component and interactor providers on each call and passes them on.
 * The network monitor component wraps this factory in DoubleCheck, so there it normally runs once.
 */
package com.fenletor.goqueue.ribs.network_monitor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkMonitorBuilder_Module_Router$app_releaseFactory implements Factory<NetworkMonitorRouter> {
  private final Provider<NetworkMonitorBuilder.Component> componentProvider;

  private final Provider<NetworkMonitorInteractor> interactorProvider;

  public NetworkMonitorBuilder_Module_Router$app_releaseFactory(
      Provider<NetworkMonitorBuilder.Component> componentProvider,
      Provider<NetworkMonitorInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public NetworkMonitorRouter get() {
    return router$app_release(componentProvider.get(), interactorProvider.get());
  }

  public static NetworkMonitorBuilder_Module_Router$app_releaseFactory create(
      Provider<NetworkMonitorBuilder.Component> componentProvider,
      Provider<NetworkMonitorInteractor> interactorProvider) {
    return new NetworkMonitorBuilder_Module_Router$app_releaseFactory(componentProvider, interactorProvider);
  }

  /**
   * Can be called without a factory instance. A null router from the module throws a
   * NullPointerException with the message below.
   */
  public static NetworkMonitorRouter router$app_release(NetworkMonitorBuilder.Component component,
      NetworkMonitorInteractor interactor) {
    return Preconditions.checkNotNull(NetworkMonitorBuilder.Module.router$app_release(component, interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
