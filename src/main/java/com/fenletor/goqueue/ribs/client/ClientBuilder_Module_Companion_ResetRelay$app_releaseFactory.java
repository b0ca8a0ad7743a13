/*
 * Supplies a Relay<Object> from the companion module's resetRelay$app_release, which takes no
 * inputs; the Reset factory in this package consumes a Relay<Object> provider of the same type.
 */
package com.fenletor.goqueue.ribs.client;

import com.jakewharton.rxrelay2.Relay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClientBuilder_Module_Companion_ResetRelay$app_releaseFactory implements Factory<Relay<Object>> {
  private final ClientBuilder.Module.Companion module;

  public ClientBuilder_Module_Companion_ResetRelay$app_releaseFactory(
      ClientBuilder.Module.Companion module) {
    this.module = module;
  }

  @Override
  public Relay<Object> get() {
    // No relay is cached here, so each get() calls the module method again, and sharing one relay
    // relies on scoping applied around this factory.
    return resetRelay$app_release(module);
  }

  public static ClientBuilder_Module_Companion_ResetRelay$app_releaseFactory create(
      ClientBuilder.Module.Companion module) {
    return new ClientBuilder_Module_Companion_ResetRelay$app_releaseFactory(module);
  }

  public static Relay<Object> resetRelay$app_release(ClientBuilder.Module.Companion instance) {
    // A null result from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.resetRelay$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
