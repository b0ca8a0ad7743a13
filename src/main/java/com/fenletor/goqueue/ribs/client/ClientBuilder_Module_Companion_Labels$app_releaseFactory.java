/*
 * Builds the Map<String, Label> for injection by reading a Config from configProvider and letting
 * the Companion module's labels$app_release pull the labels out of it. It shares its Config source
 * with the categories, queueConfig and clientStyle factories. The static helper lets callers pass
 * a Config they already hold.
 */
package com.fenletor.goqueue.ribs.client;

import com.fenletor.goqueue.model.Config;
import com.fenletor.goqueue.model.Label;
import com.fenletor.goqueue.ribs.client.ClientBuilder.Module.Companion;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class ClientBuilder_Module_Companion_Labels$app_releaseFactory implements Factory<Map<String, Label>> {
  private final Companion module;

  private final Provider<Config> configProvider;

  public ClientBuilder_Module_Companion_Labels$app_releaseFactory(Companion module,
      Provider<Config> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public Map<String, Label> get() {
    // The map is obtained from the module on every get(), so whether callers share one map depends
    // on what the module returns.
    return labels$app_release(module, configProvider.get());
  }

  public static ClientBuilder_Module_Companion_Labels$app_releaseFactory create(Companion module,
      Provider<Config> configProvider) {
    return new ClientBuilder_Module_Companion_Labels$app_releaseFactory(module, configProvider);
  }

  public static Map<String, Label> labels$app_release(Companion instance, Config config) {
    // An empty map passes through, and a null map throws NullPointerException.
    return Preconditions.checkNotNull(instance.labels$app_release(config), "Cannot return null from a non-@Nullable @Provides method");
  }
}
