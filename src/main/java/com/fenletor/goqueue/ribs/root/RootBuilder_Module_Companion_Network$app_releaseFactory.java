/*
 * Provides an Observable<Network> by fetching a Relay<Network> from its provider and letting the
 * module companion build the stream from it; the result is checked for null.
 */
package com.fenletor.goqueue.ribs.root;

import com.jakewharton.rxrelay2.Relay;
import com.fenletor.goqueue.ribs.network_monitor.util.Network;
import com.fenletor.goqueue.ribs.root.RootBuilder.Module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class RootBuilder_Module_Companion_Network$app_releaseFactory implements Factory<Observable<Network>> {
  private final Module.Companion module;

  /**
   * Queried inside get() each time, so the relay is resolved only on demand and never held by this
   * factory.
   */
  private final Provider<Relay<Network>> networkRelayProvider;

  public RootBuilder_Module_Companion_Network$app_releaseFactory(Module.Companion module,
      Provider<Relay<Network>> networkRelayProvider) {
    this.module = module;
    this.networkRelayProvider = networkRelayProvider;
  }

  @Override
  public Observable<Network> get() {
    return network$app_release(module, networkRelayProvider.get());
  }

  public static RootBuilder_Module_Companion_Network$app_releaseFactory create(
      Module.Companion module, Provider<Relay<Network>> networkRelayProvider) {
    return new RootBuilder_Module_Companion_Network$app_releaseFactory(module, networkRelayProvider);
  }

  public static Observable<Network> network$app_release(Module.Companion instance,
      Relay<Network> networkRelay) {
    // checkNotNull throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.network$app_release(networkRelay), "Cannot return null from a non-@Nullable @Provides method");
  }
}
