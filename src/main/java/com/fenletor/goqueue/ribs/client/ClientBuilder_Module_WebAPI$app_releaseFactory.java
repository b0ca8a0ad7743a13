/*
 * Supplies the WebAPI client from Components: get() resolves the Components provider and passes it
 * to ClientBuilder.Module.webAPI$app_release. It uses the same Components input as the logo and
 * ObjectMapper factories in this package.
 */
package com.fenletor.goqueue.ribs.client;

import com.fenletor.goqueue.WebAPI;
import com.fenletor.goqueue.model.Components;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClientBuilder_Module_WebAPI$app_releaseFactory implements Factory<WebAPI> {
  private final Provider<Components> componentsProvider;

  public ClientBuilder_Module_WebAPI$app_releaseFactory(Provider<Components> componentsProvider) {
    this.componentsProvider = componentsProvider;
  }

  @Override
  public WebAPI get() {
    return webAPI$app_release(componentsProvider.get());
  }

  public static ClientBuilder_Module_WebAPI$app_releaseFactory create(
      Provider<Components> componentsProvider) {
    return new ClientBuilder_Module_WebAPI$app_releaseFactory(componentsProvider);
  }

  public static WebAPI webAPI$app_release(Components components) {
    // A null WebAPI throws NullPointerException here rather than being injected.
    return Preconditions.checkNotNull(
        ClientBuilder.Module.webAPI$app_release(components), "Cannot return null from a non-@Nullable @Provides method");
  }
}
