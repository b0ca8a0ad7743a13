/*
 * Provides a String derived from the Config that its provider supplies, by calling
 * lockScreenPassword$app_release on the stored Companion. Every get call fetches the Config and
 * asks the module again, so this factory holds no value between calls.
 */
package com.fenletor.goqueue.ribs.usher;

import com.fenletor.goqueue.model.Config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UsherBuilder_Module_Companion_LockScreenPassword$app_releaseFactory implements Factory<String> {
  private final UsherBuilder.Module.Companion module;

  private final Provider<Config> configProvider;

  public UsherBuilder_Module_Companion_LockScreenPassword$app_releaseFactory(
      UsherBuilder.Module.Companion module, Provider<Config> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public String get() {
    return lockScreenPassword$app_release(module, configProvider.get());
  }

  public static UsherBuilder_Module_Companion_LockScreenPassword$app_releaseFactory create(
      UsherBuilder.Module.Companion module, Provider<Config> configProvider) {
    return new UsherBuilder_Module_Companion_LockScreenPassword$app_releaseFactory(module, configProvider);
  }

  public static String lockScreenPassword$app_release(UsherBuilder.Module.Companion instance,
      Config config) {
    // The check rejects only null, which throws NullPointerException with this message; an empty
    // string is returned as is.
    return Preconditions.checkNotNull(instance.lockScreenPassword$app_release(config), "Cannot return null from a non-@Nullable @Provides method");
  }
}
