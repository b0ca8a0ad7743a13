/*
 * Produces the Config by calling UsherBuilder.Module.config$app_release statically with Components
 * from its provider, and rejects a null result with a NullPointerException.
 */
package com.fenletor.goqueue.ribs.usher;

import com.fenletor.goqueue.model.Components;
import com.fenletor.goqueue.model.Config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UsherBuilder_Module_Config$app_releaseFactory implements Factory<Config> {
  /**
   * Unlike the Companion factories, no module instance is held, because the module method here is
   * reached through the class itself.
   */
  private final Provider<Components> componentsProvider;

  public UsherBuilder_Module_Config$app_releaseFactory(Provider<Components> componentsProvider) {
    this.componentsProvider = componentsProvider;
  }

  @Override
  public Config get() {
    return config$app_release(componentsProvider.get());
  }

  public static UsherBuilder_Module_Config$app_releaseFactory create(
      Provider<Components> componentsProvider) {
    return new UsherBuilder_Module_Config$app_releaseFactory(componentsProvider);
  }

  public static Config config$app_release(Components components) {
    return Preconditions.checkNotNull(
        UsherBuilder.Module.config$app_release(components),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
