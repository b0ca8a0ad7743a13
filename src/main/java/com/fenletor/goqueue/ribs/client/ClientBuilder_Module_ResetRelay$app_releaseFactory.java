/*
 * Produces the Relay<Object> that the reset stream is built from, by calling
 * ClientBuilder.Module.resetRelay$app_release with no inputs.
 */
package com.fenletor.goqueue.ribs.client;

import com.jakewharton.rxrelay2.Relay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClientBuilder_Module_ResetRelay$app_releaseFactory
    implements Factory<Relay<Object>> {
  /**
   * With no dependencies, one stateless factory serves every create() call.
   */
  private static final ClientBuilder_Module_ResetRelay$app_releaseFactory INSTANCE =
      new ClientBuilder_Module_ResetRelay$app_releaseFactory();

  @Override
  public Relay<Object> get() {
    return resetRelay$app_release();
  }

  public static ClientBuilder_Module_ResetRelay$app_releaseFactory create() {
    return INSTANCE;
  }

  /**
   * A null relay throws NullPointerException.
   */
  public static Relay<Object> resetRelay$app_release() {
    return Preconditions.checkNotNull(
        ClientBuilder.Module.resetRelay$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
