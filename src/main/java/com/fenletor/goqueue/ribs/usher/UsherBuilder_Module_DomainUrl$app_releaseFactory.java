/*
 * Produces the domain URL string by passing Components, fetched from its provider on each get(),
 * to the static UsherBuilder.Module.domainUrl$app_release, and throws a NullPointerException if
 * that returns null.
 */
package com.fenletor.goqueue.ribs.usher;

import com.fenletor.goqueue.model.Components;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UsherBuilder_Module_DomainUrl$app_releaseFactory implements Factory<String> {
  private final Provider<Components> componentsProvider;

  public UsherBuilder_Module_DomainUrl$app_releaseFactory(
      Provider<Components> componentsProvider) {
    this.componentsProvider = componentsProvider;
  }

  @Override
  public String get() {
    return domainUrl$app_release(componentsProvider.get());
  }

  public static UsherBuilder_Module_DomainUrl$app_releaseFactory create(
      Provider<Components> componentsProvider) {
    return new UsherBuilder_Module_DomainUrl$app_releaseFactory(componentsProvider);
  }

  public static String domainUrl$app_release(Components components) {
    // Only null is refused, so an empty string passes this check unchanged and any handling of it
    // is left to consumers.
    return Preconditions.checkNotNull(
        UsherBuilder.Module.domainUrl$app_release(components),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
