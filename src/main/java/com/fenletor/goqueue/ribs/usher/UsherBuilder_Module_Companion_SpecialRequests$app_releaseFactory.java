/*
 * Derives a SpecialRequestsConfig from the shared Config: get() reads the Config from its provider
 * and passes it with the stored module companion to specialRequests$app_release. The static helper
 * rejects a null result with a NullPointerException and a fixed message.
 */
package com.fenletor.goqueue.ribs.usher;

import com.fenletor.goqueue.model.Config;
import com.fenletor.goqueue.model.SpecialRequestsConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UsherBuilder_Module_Companion_SpecialRequests$app_releaseFactory implements Factory<SpecialRequestsConfig> {
  private final UsherBuilder.Module.Companion module;

  private final Provider<Config> configProvider;

  public UsherBuilder_Module_Companion_SpecialRequests$app_releaseFactory(
      UsherBuilder.Module.Companion module, Provider<Config> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public SpecialRequestsConfig get() {
    // One Config is read per call, so if its provider yields a new Config each time, each result
    // is derived from that newer one.
    return specialRequests$app_release(module, configProvider.get());
  }

  public static UsherBuilder_Module_Companion_SpecialRequests$app_releaseFactory create(
      UsherBuilder.Module.Companion module, Provider<Config> configProvider) {
    return new UsherBuilder_Module_Companion_SpecialRequests$app_releaseFactory(
        module, configProvider);
  }

  public static SpecialRequestsConfig specialRequests$app_release(
      UsherBuilder.Module.Companion instance, Config config) {
    return Preconditions.checkNotNull(
        instance.specialRequests$app_release(config),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
