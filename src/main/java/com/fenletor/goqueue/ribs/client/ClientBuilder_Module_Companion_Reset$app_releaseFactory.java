/*
 * Supplies an Observable<Object> for injection by taking a Relay<Object> from its provider and
 * passing it to the companion module's reset$app_release. The relay is only requested inside
 * get(), never in the constructor, so creating this factory builds nothing.
 */
package com.fenletor.goqueue.ribs.client;

import com.jakewharton.rxrelay2.Relay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class ClientBuilder_Module_Companion_Reset$app_releaseFactory implements Factory<Observable<Object>> {
  private final ClientBuilder.Module.Companion module;

  private final Provider<Relay<Object>> resetRelayProvider;

  public ClientBuilder_Module_Companion_Reset$app_releaseFactory(
      ClientBuilder.Module.Companion module, Provider<Relay<Object>> resetRelayProvider) {
    this.module = module;
    this.resetRelayProvider = resetRelayProvider;
  }

  @Override
  public Observable<Object> get() {
    // Each call asks the provider again, so whether successive observables wrap the same relay
    // depends on how that provider is scoped.
    return reset$app_release(module, resetRelayProvider.get());
  }

  public static ClientBuilder_Module_Companion_Reset$app_releaseFactory create(
      ClientBuilder.Module.Companion module, Provider<Relay<Object>> resetRelayProvider) {
    return new ClientBuilder_Module_Companion_Reset$app_releaseFactory(module, resetRelayProvider);
  }

  public static Observable<Object> reset$app_release(ClientBuilder.Module.Companion instance,
      Relay<Object> resetRelay) {
    // Throws a NullPointerException with this message if the module returns null, so an injected
    // Observable is never null.
    return Preconditions.checkNotNull(instance.reset$app_release(resetRelay), "Cannot return null from a non-@Nullable @Provides method");
  }
}
