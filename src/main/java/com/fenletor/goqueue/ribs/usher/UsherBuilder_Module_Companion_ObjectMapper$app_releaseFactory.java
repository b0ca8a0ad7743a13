/*
 * Provides an ObjectMapper of the project's own type from the Components that its provider
 * supplies, through objectMapper$app_release on the stored Companion. Components is fetched again
 * on each get call and the module is asked for a result each time. This factory itself keeps no
 * mapper between calls.
 */
package com.fenletor.goqueue.ribs.usher;

import com.fenletor.goqueue.ObjectMapper;
import com.fenletor.goqueue.model.Components;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Note the import: this is com.fenletor.goqueue.ObjectMapper, built from Components.
 */
public final class UsherBuilder_Module_Companion_ObjectMapper$app_releaseFactory implements Factory<ObjectMapper> {
  /**
   * The object that builds the mapper; the static helper takes it as an explicit first argument.
   */
  private final UsherBuilder.Module.Companion module;

  private final Provider<Components> componentsProvider;

  public UsherBuilder_Module_Companion_ObjectMapper$app_releaseFactory(
      UsherBuilder.Module.Companion module, Provider<Components> componentsProvider) {
    this.module = module;
    this.componentsProvider = componentsProvider;
  }

  @Override
  public ObjectMapper get() {
    return objectMapper$app_release(module, componentsProvider.get());
  }

  public static UsherBuilder_Module_Companion_ObjectMapper$app_releaseFactory create(
      UsherBuilder.Module.Companion module, Provider<Components> componentsProvider) {
    return new UsherBuilder_Module_Companion_ObjectMapper$app_releaseFactory(module, componentsProvider);
  }

  public static ObjectMapper objectMapper$app_release(UsherBuilder.Module.Companion instance,
      Components components) {
    // A null result throws NullPointerException with this message; any other value is returned
    // unchanged.
    return Preconditions.checkNotNull(instance.objectMapper$app_release(components), "Cannot return null from a non-@Nullable @Provides method");
  }
}
