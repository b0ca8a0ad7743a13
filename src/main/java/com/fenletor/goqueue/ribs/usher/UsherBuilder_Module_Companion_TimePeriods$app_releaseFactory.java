/*
 * Extracts the TimePeriod array from the shared Config: get() reads the Config from its provider
 * and passes it with the stored module companion to timePeriods$app_release. The result must be
 * non-null or a NullPointerException is thrown.
 */
package com.fenletor.goqueue.ribs.usher;

import com.fenletor.goqueue.model.Config;
import com.fenletor.goqueue.model.TimePeriod;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UsherBuilder_Module_Companion_TimePeriods$app_releaseFactory implements Factory<TimePeriod[]> {
  private final UsherBuilder.Module.Companion module;

  private final Provider<Config> configProvider;

  public UsherBuilder_Module_Companion_TimePeriods$app_releaseFactory(
      UsherBuilder.Module.Companion module, Provider<Config> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public TimePeriod[] get() {
    return timePeriods$app_release(module, configProvider.get());
  }

  public static UsherBuilder_Module_Companion_TimePeriods$app_releaseFactory create(
      UsherBuilder.Module.Companion module, Provider<Config> configProvider) {
    return new UsherBuilder_Module_Companion_TimePeriods$app_releaseFactory(
        module, configProvider);
  }

  public static TimePeriod[] timePeriods$app_release(
      UsherBuilder.Module.Companion instance, Config config) {
    // Only null is refused, so an empty array of time periods passes through and callers must
    // handle zero entries themselves.
    return Preconditions.checkNotNull(
        instance.timePeriods$app_release(config),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
