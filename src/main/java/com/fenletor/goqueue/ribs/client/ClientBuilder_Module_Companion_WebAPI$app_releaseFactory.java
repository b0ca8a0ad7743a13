/*
 * Supplies the WebAPI built by the companion module's webAPI$app_release from a Components value
 * taken from its provider. Components is resolved only inside get().
 */
package com.fenletor.goqueue.ribs.client;

import com.fenletor.goqueue.WebAPI;
import com.fenletor.goqueue.model.Components;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClientBuilder_Module_Companion_WebAPI$app_releaseFactory implements Factory<WebAPI> {
  private final ClientBuilder.Module.Companion module;

  private final Provider<Components> componentsProvider;

  public ClientBuilder_Module_Companion_WebAPI$app_releaseFactory(
      ClientBuilder.Module.Companion module, Provider<Components> componentsProvider) {
    this.module = module;
    this.componentsProvider = componentsProvider;
  }

  @Override
  public WebAPI get() {
    // Each call goes back through the provider and the module, so whether every caller gets the
    // same WebAPI depends on how this factory is scoped.
    return webAPI$app_release(module, componentsProvider.get());
  }

  public static ClientBuilder_Module_Companion_WebAPI$app_releaseFactory create(
      ClientBuilder.Module.Companion module, Provider<Components> componentsProvider) {
    return new ClientBuilder_Module_Companion_WebAPI$app_releaseFactory(module, componentsProvider);
  }

  public static WebAPI webAPI$app_release(ClientBuilder.Module.Companion instance,
      Components components) {
    // If the module returns null, this throws a NullPointerException with the given message.
    return Preconditions.checkNotNull(instance.webAPI$app_release(components), "Cannot return null from a non-@Nullable @Provides method");
  }
}
