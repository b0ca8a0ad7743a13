/*
 * Reads the TimePeriod[] to inject out of a Config. get() obtains the Config from configProvider
 * and calls UsherBuilder.Module.timePeriods$app_release, and a null array throws a
 * NullPointerException.
 */
package com.fenletor.goqueue.ribs.usher;

import com.fenletor.goqueue.model.Config;
import com.fenletor.goqueue.model.TimePeriod;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UsherBuilder_Module_TimePeriods$app_releaseFactory implements Factory<TimePeriod[]> {
  private final Provider<Config> configProvider;

  public UsherBuilder_Module_TimePeriods$app_releaseFactory(Provider<Config> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public TimePeriod[] get() {
    // A fresh Config is requested on each call.
    return timePeriods$app_release(configProvider.get());
  }

  public static UsherBuilder_Module_TimePeriods$app_releaseFactory create(
      Provider<Config> configProvider) {
    return new UsherBuilder_Module_TimePeriods$app_releaseFactory(configProvider);
  }

  public static TimePeriod[] timePeriods$app_release(Config config) {
    // Only the array reference is checked, so an empty array passes, and null elements are not
    // caught here.
    return Preconditions.checkNotNull(UsherBuilder.Module.timePeriods$app_release(config), "Cannot return null from a non-@Nullable @Provides method");
  }
}
