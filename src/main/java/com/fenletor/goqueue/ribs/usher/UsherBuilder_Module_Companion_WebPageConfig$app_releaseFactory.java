/*
 * Picks out a QueueConfig.WebPageConfig from the shared Config: get() reads the Config from its
 * provider and passes it with the stored module companion to webPageConfig$app_release. It throws
 * a NullPointerException with a fixed message if that method returns null.
 */
package com.fenletor.goqueue.ribs.usher;

import com.fenletor.goqueue.model.Config;
import com.fenletor.goqueue.model.QueueConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UsherBuilder_Module_Companion_WebPageConfig$app_releaseFactory implements Factory<QueueConfig.WebPageConfig> {
  private final UsherBuilder.Module.Companion module;

  private final Provider<Config> configProvider;

  public UsherBuilder_Module_Companion_WebPageConfig$app_releaseFactory(
      UsherBuilder.Module.Companion module, Provider<Config> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public QueueConfig.WebPageConfig get() {
    // Config is the same input type taken by the special-requests and time-periods factories, and
    // here it is read fresh on each call.
    return webPageConfig$app_release(module, configProvider.get());
  }

  public static UsherBuilder_Module_Companion_WebPageConfig$app_releaseFactory create(
      UsherBuilder.Module.Companion module, Provider<Config> configProvider) {
    return new UsherBuilder_Module_Companion_WebPageConfig$app_releaseFactory(
        module, configProvider);
  }

  public static QueueConfig.WebPageConfig webPageConfig$app_release(
      UsherBuilder.Module.Companion instance, Config config) {
    return Preconditions.checkNotNull(
        instance.webPageConfig$app_release(config),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
