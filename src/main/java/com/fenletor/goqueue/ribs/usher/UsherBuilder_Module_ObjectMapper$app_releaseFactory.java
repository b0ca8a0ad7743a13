/*
 * Builds the ObjectMapper that gets injected. get() pulls a Components from componentsProvider and
 * hands it to UsherBuilder.Module.objectMapper$app_release, and Preconditions.checkNotNull turns a
 * null module result into a NullPointerException carrying the @Provides message.
 */
package com.fenletor.goqueue.ribs.usher;

import com.fenletor.goqueue.ObjectMapper;
import com.fenletor.goqueue.model.Components;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UsherBuilder_Module_ObjectMapper$app_releaseFactory implements Factory<ObjectMapper> {
  private final Provider<Components> componentsProvider;

  public UsherBuilder_Module_ObjectMapper$app_releaseFactory(
      Provider<Components> componentsProvider) {
    this.componentsProvider = componentsProvider;
  }

  @Override
  public ObjectMapper get() {
    // The provider and the module method both run on each call, so two calls can yield two
    // different mappers.
    return objectMapper$app_release(componentsProvider.get());
  }

  public static UsherBuilder_Module_ObjectMapper$app_releaseFactory create(
      Provider<Components> componentsProvider) {
    // create only wraps the given provider; no provider is called until get() runs.
    return new UsherBuilder_Module_ObjectMapper$app_releaseFactory(componentsProvider);
  }

  public static ObjectMapper objectMapper$app_release(Components components) {
    return Preconditions.checkNotNull(UsherBuilder.Module.objectMapper$app_release(components), "Cannot return null from a non-@Nullable @Provides method");
  }
}
