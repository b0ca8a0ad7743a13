/*
 * Supplies the lock screen password string for injection. get() reads a Config from configProvider
 * and passes it to UsherBuilder.Module.lockScreenPassword$app_release, and a null result is
 * rejected with a NullPointerException instead of being injected.
 */
package com.fenletor.goqueue.ribs.usher;

import com.fenletor.goqueue.model.Config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UsherBuilder_Module_LockScreenPassword$app_releaseFactory implements Factory<String> {
  private final Provider<Config> configProvider;

  public UsherBuilder_Module_LockScreenPassword$app_releaseFactory(
      Provider<Config> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public String get() {
    // configProvider is asked for a Config on every call, so nothing is cached at this level; any
    // reuse depends on that provider.
    return lockScreenPassword$app_release(configProvider.get());
  }

  public static UsherBuilder_Module_LockScreenPassword$app_releaseFactory create(
      Provider<Config> configProvider) {
    return new UsherBuilder_Module_LockScreenPassword$app_releaseFactory(configProvider);
  }

  /**
   * This static form lets a caller that already holds a Config get the same checked value without
   * building a factory.
   */
  public static String lockScreenPassword$app_release(Config config) {
    return Preconditions.checkNotNull(UsherBuilder.Module.lockScreenPassword$app_release(config), "Cannot return null from a non-@Nullable @Provides method");
  }
}
