/*
 * Turns Components into a Config through the static RootBuilder.Module method, obtaining
 * Components from a provider each time get() runs. No module instance is needed because that
 * method is static.
 */
package com.fenletor.goqueue.ribs.root;

import com.fenletor.goqueue.model.Components;
import com.fenletor.goqueue.model.Config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RootBuilder_Module_Config$app_releaseFactory implements Factory<Config> {
  private final Provider<Components> componentsProvider;

  public RootBuilder_Module_Config$app_releaseFactory(Provider<Components> componentsProvider) {
    this.componentsProvider = componentsProvider;
  }

  @Override
  public Config get() {
    return config$app_release(componentsProvider.get());
  }

  public static RootBuilder_Module_Config$app_releaseFactory create(
      Provider<Components> componentsProvider) {
    return new RootBuilder_Module_Config$app_releaseFactory(componentsProvider);
  }

  public static Config config$app_release(Components components) {
    // The Components argument is passed as is; a null Config result throws NullPointerException
    // with the message below.
    return Preconditions.checkNotNull(
        RootBuilder.Module.config$app_release(components),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
