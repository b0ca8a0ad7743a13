/*
 * Provides a String read from the Components that its provider supplies, through
 * domainUrl$app_release on the stored Companion. Like the Config, IsAcPower and ObjectMapper
 * factories, it takes Components rather than Config, so it does not depend on the Config factory.
 * Each get call fetches Components again.
 */
package com.fenletor.goqueue.ribs.usher;

import com.fenletor.goqueue.model.Components;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UsherBuilder_Module_Companion_DomainUrl$app_releaseFactory implements Factory<String> {
  private final UsherBuilder.Module.Companion module;

  private final Provider<Components> componentsProvider;

  public UsherBuilder_Module_Companion_DomainUrl$app_releaseFactory(
      UsherBuilder.Module.Companion module, Provider<Components> componentsProvider) {
    this.module = module;
    this.componentsProvider = componentsProvider;
  }

  @Override
  public String get() {
    return domainUrl$app_release(module, componentsProvider.get());
  }

  public static UsherBuilder_Module_Companion_DomainUrl$app_releaseFactory create(
      UsherBuilder.Module.Companion module, Provider<Components> componentsProvider) {
    return new UsherBuilder_Module_Companion_DomainUrl$app_releaseFactory(module, componentsProvider);
  }

  public static String domainUrl$app_release(UsherBuilder.Module.Companion instance,
      Components components) {
    // An empty string passes this check; only null throws NullPointerException with the given
    // message.
    return Preconditions.checkNotNull(instance.domainUrl$app_release(components), "Cannot return null from a non-@Nullable @Provides method");
  }
}
