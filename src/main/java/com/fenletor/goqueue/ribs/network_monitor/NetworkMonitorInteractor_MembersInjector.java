/*
 * Fills a network monitor interactor's presenter, context and listener from three providers.
 * injectMembers() reads each provider at the moment it runs and assigns the value. The static
 * injectContext and injectListener each do a single assignment, and they are what the network
 * monitor component calls directly.
 */
package com.fenletor.goqueue.ribs.network_monitor;

import android.content.Context;

import com.uber.rib.core.EmptyPresenter;
import com.uber.rib.core.Interactor_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NetworkMonitorInteractor_MembersInjector implements MembersInjector<NetworkMonitorInteractor> {
  private final Provider<EmptyPresenter> presenterProvider;

  private final Provider<Context> contextProvider;

  private final Provider<NetworkMonitorInteractor.Listener> listenerProvider;

  public NetworkMonitorInteractor_MembersInjector(Provider<EmptyPresenter> presenterProvider,
      Provider<Context> contextProvider,
      Provider<NetworkMonitorInteractor.Listener> listenerProvider) {
    this.presenterProvider = presenterProvider;
    this.contextProvider = contextProvider;
    this.listenerProvider = listenerProvider;
  }

  public static MembersInjector<NetworkMonitorInteractor> create(
      Provider<EmptyPresenter> presenterProvider, Provider<Context> contextProvider,
      Provider<NetworkMonitorInteractor.Listener> listenerProvider) {
    return new NetworkMonitorInteractor_MembersInjector(presenterProvider, contextProvider, listenerProvider);
  }

  @Override
  public void injectMembers(NetworkMonitorInteractor instance) {
    // The presenter is set only through the base interactor's injector, while the context and
    // listener go through this class's own methods.
    Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectContext(instance, contextProvider.get());
    injectListener(instance, listenerProvider.get());
  }

  /**
   * Stores the value as given. Any null check must be done by the caller before this point.
   */
  public static void injectContext(NetworkMonitorInteractor instance, Context context) {
    instance.context = context;
  }

  public static void injectListener(NetworkMonitorInteractor instance,
      NetworkMonitorInteractor.Listener listener) {
    instance.listener = listener;
  }
}
