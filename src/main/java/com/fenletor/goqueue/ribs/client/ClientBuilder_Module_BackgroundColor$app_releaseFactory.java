/*
 * Supplies an Integer relay for the background colour from the module's static method, handing out
 * one shared stateless factory instance through create().
 */
package com.fenletor.goqueue.ribs.client;

import com.jakewharton.rxrelay2.Relay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClientBuilder_Module_BackgroundColor$app_releaseFactory implements Factory<Relay<Integer>> {
  private static final ClientBuilder_Module_BackgroundColor$app_releaseFactory INSTANCE = new ClientBuilder_Module_BackgroundColor$app_releaseFactory();

  @Override
  public Relay<Integer> get() {
    return backgroundColor$app_release();
  }

  public static ClientBuilder_Module_BackgroundColor$app_releaseFactory create() {
    return INSTANCE;
  }

  /**
   * Each call is a new module call, and a null result throws NullPointerException with the message
   * shown.
   */
  public static Relay<Integer> backgroundColor$app_release() {
    return Preconditions.checkNotNull(ClientBuilder.Module.backgroundColor$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
