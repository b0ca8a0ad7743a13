/*
 * Supplies a String from the static ClientBuilder.Module.domainUrl$app_release, derived from a
 * Components value taken from its provider when get() runs.
 */
package com.fenletor.goqueue.ribs.client;

import com.fenletor.goqueue.model.Components;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClientBuilder_Module_DomainUrl$app_releaseFactory implements Factory<String> {
  private final Provider<Components> componentsProvider;

  public ClientBuilder_Module_DomainUrl$app_releaseFactory(
      Provider<Components> componentsProvider) {
    this.componentsProvider = componentsProvider;
  }

  @Override
  public String get() {
    // Each call resolves Components and derives the string again; nothing is cached here.
    return domainUrl$app_release(componentsProvider.get());
  }

  public static ClientBuilder_Module_DomainUrl$app_releaseFactory create(
      Provider<Components> componentsProvider) {
    return new ClientBuilder_Module_DomainUrl$app_releaseFactory(componentsProvider);
  }

  public static String domainUrl$app_release(Components components) {
    // Only a null string is rejected, with a NullPointerException carrying this message. Any
    // non-null string is passed through as returned.
    return Preconditions.checkNotNull(ClientBuilder.Module.domainUrl$app_release(components), "Cannot return null from a non-@Nullable @Provides method");
  }
}
