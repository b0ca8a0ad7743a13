/*
 * Supplies a TimePeriod array that the companion module derives from a Config. Each get() fetches
 * the current Config from its provider and hands it to the static helper, which returns the
 * module's array after a null check.
 */
package com.fenletor.goqueue.ribs.root;

import com.fenletor.goqueue.model.Config;
import com.fenletor.goqueue.model.TimePeriod;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RootBuilder_Module_Companion_TimePeriods$app_releaseFactory implements Factory<TimePeriod[]> {
  private final RootBuilder.Module.Companion module;

  /**
   * Source of the Config argument, asked once per get() call.
   */
  private final Provider<Config> configProvider;

  public RootBuilder_Module_Companion_TimePeriods$app_releaseFactory(
      RootBuilder.Module.Companion module, Provider<Config> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public TimePeriod[] get() {
    return timePeriods$app_release(module, configProvider.get());
  }

  public static RootBuilder_Module_Companion_TimePeriods$app_releaseFactory create(
      RootBuilder.Module.Companion module, Provider<Config> configProvider) {
    return new RootBuilder_Module_Companion_TimePeriods$app_releaseFactory(module, configProvider);
  }

  public static TimePeriod[] timePeriods$app_release(
      RootBuilder.Module.Companion instance, Config config) {
    // An empty array passes this check; only a null array throws NullPointerException.
    return Preconditions.checkNotNull(
        instance.timePeriods$app_release(config),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
