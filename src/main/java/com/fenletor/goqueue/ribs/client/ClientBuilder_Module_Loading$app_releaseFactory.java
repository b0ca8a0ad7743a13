/*
 * Supplies a Relay<Boolean> from the static ClientBuilder.Module.loading$app_release, which takes
 * no inputs, so one shared factory instance serves every caller.
 */
package com.fenletor.goqueue.ribs.client;

import com.jakewharton.rxrelay2.Relay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClientBuilder_Module_Loading$app_releaseFactory implements Factory<Relay<Boolean>> {
  @Override
  public Relay<Boolean> get() {
    // Calls the module each time; sharing one relay depends on scoping outside this factory.
    return loading$app_release();
  }

  public static ClientBuilder_Module_Loading$app_releaseFactory create() {
    // The holder class is loaded on first use, so the single instance is created lazily, and the
    // JVM's class initialisation keeps that creation thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static Relay<Boolean> loading$app_release() {
    return Preconditions.checkNotNull(ClientBuilder.Module.loading$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final ClientBuilder_Module_Loading$app_releaseFactory INSTANCE = new ClientBuilder_Module_Loading$app_releaseFactory();
  }
}
