/*
 * Provides an Observable of Network that RootBuilder.Module derives from a Relay of Network. get()
 * first obtains the relay from its provider, then passes it to the static helper, which
 * null-checks the result.
 */
package com.fenletor.goqueue.ribs.root;

import com.jakewharton.rxrelay2.Relay;
import com.fenletor.goqueue.ribs.network_monitor.util.Network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class RootBuilder_Module_Network$app_releaseFactory implements Factory<Observable<Network>> {
  /**
   * Provider of the Network relay, consulted inside get() rather than at construction.
   */
  private final Provider<Relay<Network>> networkRelayProvider;

  public RootBuilder_Module_Network$app_releaseFactory(
      Provider<Relay<Network>> networkRelayProvider) {
    this.networkRelayProvider = networkRelayProvider;
  }

  @Override
  public Observable<Network> get() {
    return network$app_release(networkRelayProvider.get());
  }

  public static RootBuilder_Module_Network$app_releaseFactory create(
      Provider<Relay<Network>> networkRelayProvider) {
    return new RootBuilder_Module_Network$app_releaseFactory(networkRelayProvider);
  }

  public static Observable<Network> network$app_release(Relay<Network> networkRelay) {
    // NullPointerException with this message is thrown on a null result.
    return Preconditions.checkNotNull(
        RootBuilder.Module.network$app_release(networkRelay),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
