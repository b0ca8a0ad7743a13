/*
 * Derives the QueueConfig from a Config supplied by configProvider through the Companion module's
 * queueConfig$app_release. Since Config comes from Components, the queue settings ultimately
 * follow the Components binding, just like the categories, labels and client style. The static
 * helper accepts a Config directly for callers that already hold one.
 */
package com.fenletor.goqueue.ribs.client;

import com.fenletor.goqueue.model.Config;
import com.fenletor.goqueue.model.QueueConfig;
import com.fenletor.goqueue.ribs.client.ClientBuilder.Module.Companion;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClientBuilder_Module_Companion_QueueConfig$app_releaseFactory implements Factory<QueueConfig> {
  private final Companion module;

  private final Provider<Config> configProvider;

  public ClientBuilder_Module_Companion_QueueConfig$app_releaseFactory(Companion module,
      Provider<Config> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public QueueConfig get() {
    // Config is resolved on each get() and passed straight through, so repeated calls reflect what
    // the Config provider returns at that moment.
    return queueConfig$app_release(module, configProvider.get());
  }

  public static ClientBuilder_Module_Companion_QueueConfig$app_releaseFactory create(
      Companion module, Provider<Config> configProvider) {
    return new ClientBuilder_Module_Companion_QueueConfig$app_releaseFactory(module, configProvider);
  }

  public static QueueConfig queueConfig$app_release(Companion instance, Config config) {
    // A null QueueConfig from the module fails with NullPointerException and this message rather
    // than being injected.
    return Preconditions.checkNotNull(instance.queueConfig$app_release(config), "Cannot return null from a non-@Nullable @Provides method");
  }
}
