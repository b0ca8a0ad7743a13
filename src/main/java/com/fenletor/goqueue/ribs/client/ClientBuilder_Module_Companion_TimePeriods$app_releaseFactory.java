/*
 * Supplies the TimePeriod array built by the companion module's timePeriods$app_release from a
 * Config taken from its provider. The config is read only when get() runs.
 */
package com.fenletor.goqueue.ribs.client;

import com.fenletor.goqueue.model.Config;
import com.fenletor.goqueue.model.TimePeriod;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClientBuilder_Module_Companion_TimePeriods$app_releaseFactory implements Factory<TimePeriod[]> {
  private final ClientBuilder.Module.Companion module;

  private final Provider<Config> configProvider;

  public ClientBuilder_Module_Companion_TimePeriods$app_releaseFactory(
      ClientBuilder.Module.Companion module, Provider<Config> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public TimePeriod[] get() {
    // The array is rebuilt through the module on every call; this factory holds no copy.
    return timePeriods$app_release(module, configProvider.get());
  }

  public static ClientBuilder_Module_Companion_TimePeriods$app_releaseFactory create(
      ClientBuilder.Module.Companion module, Provider<Config> configProvider) {
    return new ClientBuilder_Module_Companion_TimePeriods$app_releaseFactory(module, configProvider);
  }

  public static TimePeriod[] timePeriods$app_release(ClientBuilder.Module.Companion instance,
      Config config) {
    // The check covers only the array reference. Null elements and a zero-length array are
    // returned unchanged, and only a null array raises a NullPointerException.
    return Preconditions.checkNotNull(instance.timePeriods$app_release(config), "Cannot return null from a non-@Nullable @Provides method");
  }
}
