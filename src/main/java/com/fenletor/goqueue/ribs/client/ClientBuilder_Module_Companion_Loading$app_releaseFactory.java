/*
 * Exposes a Relay<Boolean> obtained from the Companion module's loading$app_release whenever get()
 * runs. It needs no other dependencies, so create takes only the module.
 */
package com.fenletor.goqueue.ribs.client;

import com.jakewharton.rxrelay2.Relay;
import com.fenletor.goqueue.ribs.client.ClientBuilder.Module.Companion;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClientBuilder_Module_Companion_Loading$app_releaseFactory implements Factory<Relay<Boolean>> {
  private final Companion module;

  public ClientBuilder_Module_Companion_Loading$app_releaseFactory(Companion module) {
    this.module = module;
  }

  @Override
  public Relay<Boolean> get() {
    // The static helper is called with the stored module, so the result depends on what the module
    // returns for loading$app_release.
    return loading$app_release(module);
  }

  public static ClientBuilder_Module_Companion_Loading$app_releaseFactory create(Companion module) {
    return new ClientBuilder_Module_Companion_Loading$app_releaseFactory(module);
  }

  public static Relay<Boolean> loading$app_release(Companion instance) {
    // The non-null check turns a missing relay into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.loading$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
