/*
 * Supplies an ObjectMapper to the Dagger graph by taking Components from its provider on every
 * get() and passing it to ClientBuilder.Module.objectMapper$app_release.
 */
package com.fenletor.goqueue.ribs.client;

import com.fenletor.goqueue.ObjectMapper;
import com.fenletor.goqueue.model.Components;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClientBuilder_Module_ObjectMapper$app_releaseFactory
    implements Factory<ObjectMapper> {
  private final Provider<Components> componentsProvider;

  public ClientBuilder_Module_ObjectMapper$app_releaseFactory(
      Provider<Components> componentsProvider) {
    this.componentsProvider = componentsProvider;
  }

  @Override
  public ObjectMapper get() {
    return objectMapper$app_release(componentsProvider.get());
  }

  public static ClientBuilder_Module_ObjectMapper$app_releaseFactory create(
      Provider<Components> componentsProvider) {
    return new ClientBuilder_Module_ObjectMapper$app_releaseFactory(componentsProvider);
  }

  /**
   * Static entry point that needs no factory instance; get() delegates here after resolving the
   * provider, and a null from the module method ends in NullPointerException with the message
   * below.
   */
  public static ObjectMapper objectMapper$app_release(Components components) {
    return Preconditions.checkNotNull(
        ClientBuilder.Module.objectMapper$app_release(components), "Cannot return null from a non-@Nullable @Provides method");
  }
}
