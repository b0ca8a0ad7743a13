/*
 * Supplies the com.fenletor.goqueue.ObjectMapper by handing Components from componentsProvider to
 * the Companion module's objectMapper$app_release. Like the Config, domain URL and drawable
 * factories, it builds on Components, so its configuration comes from that same source. The static
 * helper carries out the call for both get() and direct users.
 */
package com.fenletor.goqueue.ribs.client;

import com.fenletor.goqueue.ObjectMapper;
import com.fenletor.goqueue.model.Components;
import com.fenletor.goqueue.ribs.client.ClientBuilder.Module.Companion;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClientBuilder_Module_Companion_ObjectMapper$app_releaseFactory implements Factory<ObjectMapper> {
  private final Companion module;

  private final Provider<Components> componentsProvider;

  public ClientBuilder_Module_Companion_ObjectMapper$app_releaseFactory(Companion module,
      Provider<Components> componentsProvider) {
    this.module = module;
    this.componentsProvider = componentsProvider;
  }

  @Override
  public ObjectMapper get() {
    // A fresh Components lookup and module call happen on every get(), so sharing a single mapper
    // depends on the module or the provider's scope.
    return objectMapper$app_release(module, componentsProvider.get());
  }

  public static ClientBuilder_Module_Companion_ObjectMapper$app_releaseFactory create(
      Companion module, Provider<Components> componentsProvider) {
    return new ClientBuilder_Module_Companion_ObjectMapper$app_releaseFactory(module, componentsProvider);
  }

  public static ObjectMapper objectMapper$app_release(Companion instance, Components components) {
    // Throws NullPointerException with this message when the module yields no mapper, so
    // dependants never receive null.
    return Preconditions.checkNotNull(instance.objectMapper$app_release(components), "Cannot return null from a non-@Nullable @Provides method");
  }
}
