/*
 * Provides the Category array that the CategoryRelations factories take as input. It gets the
 * array by passing the Config from its provider to the Companion's categories$app_release. Each
 * get call reads the Config again and returns the array as the module produced it.
 */
package com.fenletor.goqueue.ribs.usher;

import com.fenletor.goqueue.model.Category;
import com.fenletor.goqueue.model.Config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UsherBuilder_Module_Companion_Categories$app_releaseFactory implements Factory<Category[]> {
  private final UsherBuilder.Module.Companion module;

  private final Provider<Config> configProvider;

  public UsherBuilder_Module_Companion_Categories$app_releaseFactory(
      UsherBuilder.Module.Companion module, Provider<Config> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public Category[] get() {
    return categories$app_release(module, configProvider.get());
  }

  public static UsherBuilder_Module_Companion_Categories$app_releaseFactory create(
      UsherBuilder.Module.Companion module, Provider<Config> configProvider) {
    return new UsherBuilder_Module_Companion_Categories$app_releaseFactory(module, configProvider);
  }

  public static Category[] categories$app_release(UsherBuilder.Module.Companion instance,
      Config config) {
    // A null array throws NullPointerException here, but an empty array passes the check.
    return Preconditions.checkNotNull(instance.categories$app_release(config), "Cannot return null from a non-@Nullable @Provides method");
  }
}
