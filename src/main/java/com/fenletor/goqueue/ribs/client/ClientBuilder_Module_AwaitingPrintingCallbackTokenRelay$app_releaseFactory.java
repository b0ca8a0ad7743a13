/*
 * Supplies the string relay for awaiting printing callback tokens from the module's static method.
 * With no inputs, one stateless factory instance serves all callers.
 */
package com.fenletor.goqueue.ribs.client;

import com.jakewharton.rxrelay2.Relay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClientBuilder_Module_AwaitingPrintingCallbackTokenRelay$app_releaseFactory implements Factory<Relay<String>> {
  private static final ClientBuilder_Module_AwaitingPrintingCallbackTokenRelay$app_releaseFactory INSTANCE = new ClientBuilder_Module_AwaitingPrintingCallbackTokenRelay$app_releaseFactory();

  @Override
  public Relay<String> get() {
    return awaitingPrintingCallbackTokenRelay$app_release();
  }

  public static ClientBuilder_Module_AwaitingPrintingCallbackTokenRelay$app_releaseFactory create(
      ) {
    return INSTANCE;
  }

  /**
   * Each call asks the module again, so a single shared relay must come from caching done by
   * whoever holds this factory; a null result throws NullPointerException.
   */
  public static Relay<String> awaitingPrintingCallbackTokenRelay$app_release() {
    return Preconditions.checkNotNull(ClientBuilder.Module.awaitingPrintingCallbackTokenRelay$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
