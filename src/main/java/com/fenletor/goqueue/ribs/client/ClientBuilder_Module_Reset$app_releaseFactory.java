/*
 * Exposes a reset stream as Observable<Object>: get() obtains a Relay<Object> from its provider
 * and passes it to ClientBuilder.Module.reset$app_release, which builds the observable from that
 * relay.
 */
package com.fenletor.goqueue.ribs.client;

import com.jakewharton.rxrelay2.Relay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class ClientBuilder_Module_Reset$app_releaseFactory
    implements Factory<Observable<Object>> {
  /**
   * Each get() asks this provider again; whether consumers see the same relay depends on how the
   * provider is scoped, which this class does not set.
   */
  private final Provider<Relay<Object>> resetRelayProvider;

  public ClientBuilder_Module_Reset$app_releaseFactory(
      Provider<Relay<Object>> resetRelayProvider) {
    this.resetRelayProvider = resetRelayProvider;
  }

  @Override
  public Observable<Object> get() {
    return reset$app_release(resetRelayProvider.get());
  }

  public static ClientBuilder_Module_Reset$app_releaseFactory create(
      Provider<Relay<Object>> resetRelayProvider) {
    return new ClientBuilder_Module_Reset$app_releaseFactory(resetRelayProvider);
  }

  public static Observable<Object> reset$app_release(Relay<Object> resetRelay) {
    return Preconditions.checkNotNull(
        ClientBuilder.Module.reset$app_release(resetRelay), "Cannot return null from a non-@Nullable @Provides method");
  }
}
