/*
 * Derives the category array from the app Config by passing the Config from its provider to the
 * module's static method on each get().
 */
package com.fenletor.goqueue.ribs.client;

import com.fenletor.goqueue.model.Category;
import com.fenletor.goqueue.model.Config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClientBuilder_Module_Categories$app_releaseFactory implements Factory<Category[]> {
  private final Provider<Config> configProvider;

  public ClientBuilder_Module_Categories$app_releaseFactory(Provider<Config> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public Category[] get() {
    return categories$app_release(configProvider.get());
  }

  public static ClientBuilder_Module_Categories$app_releaseFactory create(Provider<Config> configProvider) {
    return new ClientBuilder_Module_Categories$app_releaseFactory(configProvider);
  }

  /**
   * A null array is rejected with NullPointerException. An empty array passes through, since only
   * null is checked.
   */
  public static Category[] categories$app_release(Config config) {
    return Preconditions.checkNotNull(ClientBuilder.Module.categories$app_release(config), "Cannot return null from a non-@Nullable @Provides method");
  }
}
