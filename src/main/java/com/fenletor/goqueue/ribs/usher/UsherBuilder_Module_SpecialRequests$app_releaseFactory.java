/*
 * Extracts the SpecialRequestsConfig for injection from the Config. get() asks configProvider for
 * the Config and hands it to UsherBuilder.Module.specialRequests$app_release, and a null result
 * throws a NullPointerException instead of being injected.
 */
package com.fenletor.goqueue.ribs.usher;

import com.fenletor.goqueue.model.Config;
import com.fenletor.goqueue.model.SpecialRequestsConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UsherBuilder_Module_SpecialRequests$app_releaseFactory implements Factory<SpecialRequestsConfig> {
  private final Provider<Config> configProvider;

  public UsherBuilder_Module_SpecialRequests$app_releaseFactory(
      Provider<Config> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public SpecialRequestsConfig get() {
    // configProvider is queried on every call, so a changed Config binding is seen the next time
    // get() runs.
    return specialRequests$app_release(configProvider.get());
  }

  public static UsherBuilder_Module_SpecialRequests$app_releaseFactory create(
      Provider<Config> configProvider) {
    return new UsherBuilder_Module_SpecialRequests$app_releaseFactory(configProvider);
  }

  /**
   * This static form performs the same extraction and null check for a caller that already holds a
   * Config.
   */
  public static SpecialRequestsConfig specialRequests$app_release(Config config) {
    return Preconditions.checkNotNull(UsherBuilder.Module.specialRequests$app_release(config), "Cannot return null from a non-@Nullable @Provides method");
  }
}
