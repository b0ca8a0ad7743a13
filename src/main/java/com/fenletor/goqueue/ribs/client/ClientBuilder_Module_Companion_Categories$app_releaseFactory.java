/*
 * Builds the Category[] for injection by reading a Config from configProvider and asking the
 * Companion module to extract the categories from it. Because the array is recomputed from the
 * Config on each get(), a change in what the Config provider returns shows up on the next call.
 */
package com.fenletor.goqueue.ribs.client;

import com.fenletor.goqueue.model.Category;
import com.fenletor.goqueue.model.Config;
import com.fenletor.goqueue.ribs.client.ClientBuilder.Module.Companion;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClientBuilder_Module_Companion_Categories$app_releaseFactory implements Factory<Category[]> {
  private final Companion module;

  private final Provider<Config> configProvider;

  public ClientBuilder_Module_Companion_Categories$app_releaseFactory(Companion module,
      Provider<Config> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public Category[] get() {
    // The Config is resolved first and then handed to the static helper, so any failure in
    // building the Config surfaces before the module is consulted.
    return categories$app_release(module, configProvider.get());
  }

  public static ClientBuilder_Module_Companion_Categories$app_releaseFactory create(Companion module,
      Provider<Config> configProvider) {
    return new ClientBuilder_Module_Companion_Categories$app_releaseFactory(module, configProvider);
  }

  public static Category[] categories$app_release(Companion instance, Config config) {
    // An empty array passes this check; only a null array triggers the NullPointerException.
    return Preconditions.checkNotNull(instance.categories$app_release(config), "Cannot return null from a non-@Nullable @Provides method");
  }
}
