/*
 * Supplies the WebAPI for injection. get() takes a Components from componentsProvider and passes
 * it to UsherBuilder.Module.webAPI$app_release, and a null WebAPI throws a NullPointerException.
 */
package com.fenletor.goqueue.ribs.usher;

import com.fenletor.goqueue.WebAPI;
import com.fenletor.goqueue.model.Components;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UsherBuilder_Module_WebAPI$app_releaseFactory implements Factory<WebAPI> {
  private final Provider<Components> componentsProvider;

  public UsherBuilder_Module_WebAPI$app_releaseFactory(Provider<Components> componentsProvider) {
    this.componentsProvider = componentsProvider;
  }

  @Override
  public WebAPI get() {
    // The provider and the module method run on every call, so repeated get() calls may produce
    // distinct WebAPI objects.
    return webAPI$app_release(componentsProvider.get());
  }

  public static UsherBuilder_Module_WebAPI$app_releaseFactory create(
      Provider<Components> componentsProvider) {
    return new UsherBuilder_Module_WebAPI$app_releaseFactory(componentsProvider);
  }

  /**
   * This static form performs the same null-checked lookup for a caller that already holds
   * Components.
   */
  public static WebAPI webAPI$app_release(Components components) {
    return Preconditions.checkNotNull(UsherBuilder.Module.webAPI$app_release(components), "Cannot return null from a non-@Nullable @Provides method");
  }
}
