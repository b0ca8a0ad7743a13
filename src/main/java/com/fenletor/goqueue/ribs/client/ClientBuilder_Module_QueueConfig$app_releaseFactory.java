/*
 * Derives the QueueConfig from the overall Config: get() takes a Config from its provider and
 * passes it to ClientBuilder.Module.queueConfig$app_release, throwing NullPointerException if that
 * method returns null.
 */
package com.fenletor.goqueue.ribs.client;

import com.fenletor.goqueue.model.Config;
import com.fenletor.goqueue.model.QueueConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClientBuilder_Module_QueueConfig$app_releaseFactory
    implements Factory<QueueConfig> {
  private final Provider<Config> configProvider;

  public ClientBuilder_Module_QueueConfig$app_releaseFactory(Provider<Config> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public QueueConfig get() {
    return queueConfig$app_release(configProvider.get());
  }

  public static ClientBuilder_Module_QueueConfig$app_releaseFactory create(
      Provider<Config> configProvider) {
    return new ClientBuilder_Module_QueueConfig$app_releaseFactory(configProvider);
  }

  /**
   * Can be called with a Config already in hand; the provider is consulted only by get(), never
   * here, so calling this directly skips it entirely.
   */
  public static QueueConfig queueConfig$app_release(Config config) {
    return Preconditions.checkNotNull(
        ClientBuilder.Module.queueConfig$app_release(config), "Cannot return null from a non-@Nullable @Provides method");
  }
}
