/*
 * Supplies the category array derived from `Config` by `UsherBuilder.Module`.
 */
package com.fenletor.goqueue.ribs.usher;

import com.fenletor.goqueue.model.Category;
import com.fenletor.goqueue.model.Config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UsherBuilder_Module_Categories$app_releaseFactory implements Factory<Category[]> {
  private final Provider<Config> configProvider;

  public UsherBuilder_Module_Categories$app_releaseFactory(Provider<Config> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public Category[] get() {
    // Fetches config from the provider on every call; this factory caches nothing itself.
    return categories$app_release(configProvider.get());
  }

  public static UsherBuilder_Module_Categories$app_releaseFactory create(Provider<Config> configProvider) {
    return new UsherBuilder_Module_Categories$app_releaseFactory(configProvider);
  }

  public static Category[] categories$app_release(Config config) {
    // A null array from the module method throws `NullPointerException`, so callers never receive
    // a null `Category[]`.
    return Preconditions.checkNotNull(UsherBuilder.Module.categories$app_release(config), "Cannot return null from a non-@Nullable @Provides method");
  }
}
