/*
 * Supplies the Config by calling the static ClientBuilder.Module.config$app_release with a
 * Components value from its provider. Unlike the companion factories, it holds no module instance.
 */
package com.fenletor.goqueue.ribs.client;

import com.fenletor.goqueue.model.Components;
import com.fenletor.goqueue.model.Config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClientBuilder_Module_Config$app_releaseFactory implements Factory<Config> {
  private final Provider<Components> componentsProvider;

  public ClientBuilder_Module_Config$app_releaseFactory(Provider<Components> componentsProvider) {
    this.componentsProvider = componentsProvider;
  }

  @Override
  public Config get() {
    // Components is fetched per call, so each get() derives the config again.
    return config$app_release(componentsProvider.get());
  }

  public static ClientBuilder_Module_Config$app_releaseFactory create(
      Provider<Components> componentsProvider) {
    return new ClientBuilder_Module_Config$app_releaseFactory(componentsProvider);
  }

  public static Config config$app_release(Components components) {
    // A null config from the module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(ClientBuilder.Module.config$app_release(components), "Cannot return null from a non-@Nullable @Provides method");
  }
}
