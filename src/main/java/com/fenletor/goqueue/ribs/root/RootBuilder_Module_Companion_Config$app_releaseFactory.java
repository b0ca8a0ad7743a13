/*
 * Builds a Config for Dagger injection: get() pulls Components from its provider and passes them
 * to the module companion's config method, and the static path applies a null check to the result.
 */
package com.fenletor.goqueue.ribs.root;

import com.fenletor.goqueue.model.Components;
import com.fenletor.goqueue.model.Config;
import com.fenletor.goqueue.ribs.root.RootBuilder.Module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RootBuilder_Module_Companion_Config$app_releaseFactory implements Factory<Config> {
  private final Module.Companion module;

  /**
   * Queried on every get() call rather than at construction, so Components is resolved only when a
   * Config is requested.
   */
  private final Provider<Components> componentsProvider;

  public RootBuilder_Module_Companion_Config$app_releaseFactory(Module.Companion module,
      Provider<Components> componentsProvider) {
    this.module = module;
    this.componentsProvider = componentsProvider;
  }

  @Override
  public Config get() {
    return config$app_release(module, componentsProvider.get());
  }

  public static RootBuilder_Module_Companion_Config$app_releaseFactory create(Module.Companion module,
      Provider<Components> componentsProvider) {
    return new RootBuilder_Module_Companion_Config$app_releaseFactory(module, componentsProvider);
  }

  public static Config config$app_release(Module.Companion instance, Components components) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.config$app_release(components), "Cannot return null from a non-@Nullable @Provides method");
  }
}
