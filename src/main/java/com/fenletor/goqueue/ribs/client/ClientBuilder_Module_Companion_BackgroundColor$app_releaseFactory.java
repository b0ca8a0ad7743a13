/*
 * Hands out a Relay<Integer> taken from the Companion module's backgroundColor$app_release method
 * on every get() call. create and the constructor only store the module, and the static helper
 * does the lookup.
 */
package com.fenletor.goqueue.ribs.client;

import com.jakewharton.rxrelay2.Relay;
import com.fenletor.goqueue.ribs.client.ClientBuilder.Module.Companion;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClientBuilder_Module_Companion_BackgroundColor$app_releaseFactory implements Factory<Relay<Integer>> {
  private final Companion module;

  public ClientBuilder_Module_Companion_BackgroundColor$app_releaseFactory(Companion module) {
    this.module = module;
  }

  @Override
  public Relay<Integer> get() {
    return backgroundColor$app_release(module);
  }

  public static ClientBuilder_Module_Companion_BackgroundColor$app_releaseFactory create(
      Companion module) {
    return new ClientBuilder_Module_Companion_BackgroundColor$app_releaseFactory(module);
  }

  public static Relay<Integer> backgroundColor$app_release(Companion instance) {
    // A null from the module becomes a NullPointerException carrying this message instead of a
    // null relay reaching the injection site.
    return Preconditions.checkNotNull(instance.backgroundColor$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
