/*
 * Derives the array of TimePeriod values from the Config: get() resolves the Config provider and
 * passes the result to ClientBuilder.Module.timePeriods$app_release.
 */
package com.fenletor.goqueue.ribs.client;

import com.fenletor.goqueue.model.Config;
import com.fenletor.goqueue.model.TimePeriod;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClientBuilder_Module_TimePeriods$app_releaseFactory implements Factory<TimePeriod[]> {
  private final Provider<Config> configProvider;

  public ClientBuilder_Module_TimePeriods$app_releaseFactory(Provider<Config> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public TimePeriod[] get() {
    return timePeriods$app_release(configProvider.get());
  }

  public static ClientBuilder_Module_TimePeriods$app_releaseFactory create(
      Provider<Config> configProvider) {
    return new ClientBuilder_Module_TimePeriods$app_releaseFactory(configProvider);
  }

  public static TimePeriod[] timePeriods$app_release(Config config) {
    // Only the array reference is checked: an empty array, or one holding null elements, passes
    // through, and only a null array throws NullPointerException.
    return Preconditions.checkNotNull(
        ClientBuilder.Module.timePeriods$app_release(config), "Cannot return null from a non-@Nullable @Provides method");
  }
}
