/*
 * Supplies a Relay<String> to the dependency graph by asking the Companion module for its
 * awaitingPrintingCallbackTokenRelay$app_release value each time get() runs. The static create
 * method builds a factory around one module instance, and the static helper holds the actual call
 * so it can be used without a factory.
 */
package com.fenletor.goqueue.ribs.client;

import com.jakewharton.rxrelay2.Relay;
import com.fenletor.goqueue.ribs.client.ClientBuilder.Module.Companion;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClientBuilder_Module_Companion_AwaitingPrintingCallbackTokenRelay$app_releaseFactory implements Factory<Relay<String>> {
  /**
   * The module instance is kept for the factory's lifetime, and every get() goes through it.
   */
  private final Companion module;

  public ClientBuilder_Module_Companion_AwaitingPrintingCallbackTokenRelay$app_releaseFactory(
      Companion module) {
    this.module = module;
  }

  @Override
  public Relay<String> get() {
    return awaitingPrintingCallbackTokenRelay$app_release(module);
  }

  public static ClientBuilder_Module_Companion_AwaitingPrintingCallbackTokenRelay$app_releaseFactory create(
      Companion module) {
    return new ClientBuilder_Module_Companion_AwaitingPrintingCallbackTokenRelay$app_releaseFactory(module);
  }

  public static Relay<String> awaitingPrintingCallbackTokenRelay$app_release(Companion instance) {
    // checkNotNull hands back the relay unchanged when one is present. If the module returns null,
    // it throws NullPointerException with this message, so no caller ever receives a null relay.
    return Preconditions.checkNotNull(instance.awaitingPrintingCallbackTokenRelay$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
