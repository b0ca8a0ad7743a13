/*
 * Extracts the QueueConfig.WebPageConfig to inject from a Config. get() obtains the Config from
 * configProvider and calls UsherBuilder.Module.webPageConfig$app_release. A null result throws a
 * NullPointerException rather than reaching the injection site.
 */
package com.fenletor.goqueue.ribs.usher;

import com.fenletor.goqueue.model.Config;
import com.fenletor.goqueue.model.QueueConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UsherBuilder_Module_WebPageConfig$app_releaseFactory implements Factory<QueueConfig.WebPageConfig> {
  private final Provider<Config> configProvider;

  public UsherBuilder_Module_WebPageConfig$app_releaseFactory(Provider<Config> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public QueueConfig.WebPageConfig get() {
    // configProvider is queried on every call, so nothing is cached at this level.
    return webPageConfig$app_release(configProvider.get());
  }

  public static UsherBuilder_Module_WebPageConfig$app_releaseFactory create(
      Provider<Config> configProvider) {
    return new UsherBuilder_Module_WebPageConfig$app_releaseFactory(configProvider);
  }

  /**
   * This static form gives callers already holding a Config the same checked WebPageConfig without
   * a factory.
   */
  public static QueueConfig.WebPageConfig webPageConfig$app_release(Config config) {
    return Preconditions.checkNotNull(UsherBuilder.Module.webPageConfig$app_release(config), "Cannot return null from a non-@Nullable @Provides method");
  }
}
