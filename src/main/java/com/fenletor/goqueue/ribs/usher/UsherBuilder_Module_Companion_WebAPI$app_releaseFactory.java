/*
 * Builds the WebAPI from Components: get() takes Components from its provider and passes it with
 * the stored module companion to webAPI$app_release. A null result from the companion is rejected
 * with a NullPointerException and a fixed message.
 */
package com.fenletor.goqueue.ribs.usher;

import com.fenletor.goqueue.WebAPI;
import com.fenletor.goqueue.model.Components;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UsherBuilder_Module_Companion_WebAPI$app_releaseFactory implements Factory<WebAPI> {
  private final UsherBuilder.Module.Companion module;

  private final Provider<Components> componentsProvider;

  public UsherBuilder_Module_Companion_WebAPI$app_releaseFactory(
      UsherBuilder.Module.Companion module, Provider<Components> componentsProvider) {
    this.module = module;
    this.componentsProvider = componentsProvider;
  }

  @Override
  public WebAPI get() {
    // Each call asks the provider for Components again and calls the companion again, and nothing
    // is cached in this class.
    return webAPI$app_release(module, componentsProvider.get());
  }

  public static UsherBuilder_Module_Companion_WebAPI$app_releaseFactory create(
      UsherBuilder.Module.Companion module, Provider<Components> componentsProvider) {
    return new UsherBuilder_Module_Companion_WebAPI$app_releaseFactory(
        module, componentsProvider);
  }

  public static WebAPI webAPI$app_release(
      UsherBuilder.Module.Companion instance, Components components) {
    return Preconditions.checkNotNull(
        instance.webAPI$app_release(components),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
