/*
 * Supplies the domain URL String by passing Components from componentsProvider to the Companion
 * module's domainUrl$app_release. It reads Components directly rather than going through Config.
 * create and the constructor only capture the module and provider.
 */
package com.fenletor.goqueue.ribs.client;

import com.fenletor.goqueue.model.Components;
import com.fenletor.goqueue.ribs.client.ClientBuilder.Module.Companion;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClientBuilder_Module_Companion_DomainUrl$app_releaseFactory implements Factory<String> {
  private final Companion module;

  private final Provider<Components> componentsProvider;

  public ClientBuilder_Module_Companion_DomainUrl$app_releaseFactory(Companion module,
      Provider<Components> componentsProvider) {
    this.module = module;
    this.componentsProvider = componentsProvider;
  }

  @Override
  public String get() {
    // Each call resolves Components afresh and asks the module for the URL, so nothing is cached
    // at this level.
    return domainUrl$app_release(module, componentsProvider.get());
  }

  public static ClientBuilder_Module_Companion_DomainUrl$app_releaseFactory create(
      Companion module, Provider<Components> componentsProvider) {
    return new ClientBuilder_Module_Companion_DomainUrl$app_releaseFactory(module, componentsProvider);
  }

  public static String domainUrl$app_release(Companion instance, Components components) {
    // An empty string satisfies checkNotNull; only a null URL causes the NullPointerException with
    // this message.
    return Preconditions.checkNotNull(instance.domainUrl$app_release(components), "Cannot return null from a non-@Nullable @Provides method");
  }
}
