/*
 * Derives the Config from Components via the Companion module's config$app_release. That Config
 * then feeds the categories, labels, queueConfig and clientStyle providers, so it sits at the root
 * of most derived client values. The factory itself holds only the module and the Components
 * provider.
 */
package com.fenletor.goqueue.ribs.client;

import com.fenletor.goqueue.model.Components;
import com.fenletor.goqueue.model.Config;
import com.fenletor.goqueue.ribs.client.ClientBuilder.Module.Companion;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClientBuilder_Module_Companion_Config$app_releaseFactory implements Factory<Config> {
  private final Companion module;

  private final Provider<Components> componentsProvider;

  public ClientBuilder_Module_Companion_Config$app_releaseFactory(Companion module,
      Provider<Components> componentsProvider) {
    this.module = module;
    this.componentsProvider = componentsProvider;
  }

  @Override
  public Config get() {
    // Components is resolved before the module call, so no Config can be produced until the
    // Components binding exists.
    return config$app_release(module, componentsProvider.get());
  }

  public static ClientBuilder_Module_Companion_Config$app_releaseFactory create(Companion module,
      Provider<Components> componentsProvider) {
    return new ClientBuilder_Module_Companion_Config$app_releaseFactory(module, componentsProvider);
  }

  public static Config config$app_release(Companion instance, Components components) {
    // A null Config stops here with NullPointerException, which also blocks every value derived
    // from it further down.
    return Preconditions.checkNotNull(instance.config$app_release(components), "Cannot return null from a non-@Nullable @Provides method");
  }
}
