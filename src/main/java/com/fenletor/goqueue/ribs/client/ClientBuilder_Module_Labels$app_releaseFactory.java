/*
 * Supplies a Map<String, Label> built by the static ClientBuilder.Module.labels$app_release from a
 * Config taken from its provider.
 */
package com.fenletor.goqueue.ribs.client;

import com.fenletor.goqueue.model.Config;
import com.fenletor.goqueue.model.Label;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class ClientBuilder_Module_Labels$app_releaseFactory implements Factory<Map<String, Label>> {
  private final Provider<Config> configProvider;

  public ClientBuilder_Module_Labels$app_releaseFactory(Provider<Config> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public Map<String, Label> get() {
    // The Config is fetched per call, and the map is produced again each time.
    return labels$app_release(configProvider.get());
  }

  public static ClientBuilder_Module_Labels$app_releaseFactory create(
      Provider<Config> configProvider) {
    return new ClientBuilder_Module_Labels$app_releaseFactory(configProvider);
  }

  public static Map<String, Label> labels$app_release(Config config) {
    // Only a null map raises the NullPointerException. An empty map passes the check and is
    // returned as is.
    return Preconditions.checkNotNull(ClientBuilder.Module.labels$app_release(config), "Cannot return null from a non-@Nullable @Provides method");
  }
}
