/*
 * Turns the string relay into an Observable, as the non-companion awaiting-token factory does, but
 * calls the method on a companion module instance held from construction instead of a static
 * method. Each get() reads a relay from the provider and passes both to the static helper. Code
 * holding a companion and a relay can call that helper directly and get the same null check.
 */
package com.fenletor.goqueue.ribs.client;

import com.jakewharton.rxrelay2.Relay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class ClientBuilder_Module_Companion_AwaitingPrintingCallbackToken$app_releaseFactory implements Factory<Observable<String>> {
  /**
   * Held for the life of the factory and used on every get(); it is not null-checked here.
   */
  private final ClientBuilder.Module.Companion module;

  private final Provider<Relay<String>> awaitingPrintingCallbackTokenRelayProvider;

  public ClientBuilder_Module_Companion_AwaitingPrintingCallbackToken$app_releaseFactory(ClientBuilder.Module.Companion module, Provider<Relay<String>> awaitingPrintingCallbackTokenRelayProvider) {
    this.module = module;
    this.awaitingPrintingCallbackTokenRelayProvider = awaitingPrintingCallbackTokenRelayProvider;
  }

  @Override
  public Observable<String> get() {
    // The relay is fetched per call, so the Observable is rebuilt from whatever relay the provider
    // returns at that moment.
    return awaitingPrintingCallbackToken$app_release(module, awaitingPrintingCallbackTokenRelayProvider.get());
  }

  public static ClientBuilder_Module_Companion_AwaitingPrintingCallbackToken$app_releaseFactory create(ClientBuilder.Module.Companion module, Provider<Relay<String>> awaitingPrintingCallbackTokenRelayProvider) {
    return new ClientBuilder_Module_Companion_AwaitingPrintingCallbackToken$app_releaseFactory(module, awaitingPrintingCallbackTokenRelayProvider);
  }

  /**
   * A null Observable from the companion throws NullPointerException with the message shown.
   */
  public static Observable<String> awaitingPrintingCallbackToken$app_release(
      ClientBuilder.Module.Companion instance, Relay<String> awaitingPrintingCallbackTokenRelay) {
    return Preconditions.checkNotNull(instance.awaitingPrintingCallbackToken$app_release(awaitingPrintingCallbackTokenRelay), "Cannot return null from a non-@Nullable @Provides method");
  }
}
