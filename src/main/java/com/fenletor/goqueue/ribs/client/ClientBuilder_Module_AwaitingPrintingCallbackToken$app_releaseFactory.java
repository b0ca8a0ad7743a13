/*
 * Turns the awaiting-printing-callback token relay into an Observable of strings by passing it to
 * the module's static method. The relay comes from a provider at each get(). Whether subscribers
 * see what writers push depends on that provider returning a single shared relay.
 */
package com.fenletor.goqueue.ribs.client;

import com.jakewharton.rxrelay2.Relay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class ClientBuilder_Module_AwaitingPrintingCallbackToken$app_releaseFactory implements Factory<Observable<String>> {
  private final Provider<Relay<String>> awaitingPrintingCallbackTokenRelayProvider;

  public ClientBuilder_Module_AwaitingPrintingCallbackToken$app_releaseFactory(Provider<Relay<String>> awaitingPrintingCallbackTokenRelayProvider) {
    this.awaitingPrintingCallbackTokenRelayProvider = awaitingPrintingCallbackTokenRelayProvider;
  }

  @Override
  public Observable<String> get() {
    // The relay provider is read on every call, so this factory keeps no stream of its own.
    return awaitingPrintingCallbackToken$app_release(awaitingPrintingCallbackTokenRelayProvider.get());
  }

  public static ClientBuilder_Module_AwaitingPrintingCallbackToken$app_releaseFactory create(Provider<Relay<String>> awaitingPrintingCallbackTokenRelayProvider) {
    return new ClientBuilder_Module_AwaitingPrintingCallbackToken$app_releaseFactory(awaitingPrintingCallbackTokenRelayProvider);
  }

  /**
   * A null from the module throws NullPointerException with the message shown, so consumers never
   * subscribe to null.
   */
  public static Observable<String> awaitingPrintingCallbackToken$app_release(Relay<String> awaitingPrintingCallbackTokenRelay) {
    return Preconditions.checkNotNull(ClientBuilder.Module.awaitingPrintingCallbackToken$app_release(awaitingPrintingCallbackTokenRelay), "Cannot return null from a non-@Nullable @Provides method");
  }
}
