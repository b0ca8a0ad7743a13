/*
 * Derives the TimePeriod[] binding from a Config. On every get() it fetches the Config from its
 * provider and passes it to RootBuilder.Module.timePeriods$app_release.
 */
package com.fenletor.goqueue.ribs.root;

import com.fenletor.goqueue.model.Config;
import com.fenletor.goqueue.model.TimePeriod;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RootBuilder_Module_TimePeriods$app_releaseFactory implements Factory<TimePeriod[]> {
  private final Provider<Config> configProvider;

  public RootBuilder_Module_TimePeriods$app_releaseFactory(Provider<Config> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public TimePeriod[] get() {
    // The Config is fetched again on each call, so a provider that yields different Config objects
    // can produce different arrays.
    return timePeriods$app_release(configProvider.get());
  }

  public static RootBuilder_Module_TimePeriods$app_releaseFactory create(
      Provider<Config> configProvider) {
    return new RootBuilder_Module_TimePeriods$app_releaseFactory(configProvider);
  }

  public static TimePeriod[] timePeriods$app_release(Config config) {
    // A null array is refused with NullPointerException; an empty array passes through unchanged.
    return Preconditions.checkNotNull(RootBuilder.Module.timePeriods$app_release(config), "Cannot return null from a non-@Nullable @Provides method");
  }
}
