/*
 * Reads the Queue[] to inject out of a Config. get() obtains the Config from configProvider and
 * calls UsherBuilder.Module.queues$app_release on it, and a null array throws a
 * NullPointerException.
 */
package com.fenletor.goqueue.ribs.usher;

import com.fenletor.goqueue.model.Config;
import com.fenletor.goqueue.model.Queue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UsherBuilder_Module_Queues$app_releaseFactory implements Factory<Queue[]> {
  private final Provider<Config> configProvider;

  public UsherBuilder_Module_Queues$app_releaseFactory(Provider<Config> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public Queue[] get() {
    // A fresh Config is requested on each call.
    return queues$app_release(configProvider.get());
  }

  public static UsherBuilder_Module_Queues$app_releaseFactory create(
      Provider<Config> configProvider) {
    return new UsherBuilder_Module_Queues$app_releaseFactory(configProvider);
  }

  public static Queue[] queues$app_release(Config config) {
    // Only the array reference is checked, so an empty array passes, and null elements inside it
    // are not caught here.
    return Preconditions.checkNotNull(UsherBuilder.Module.queues$app_release(config), "Cannot return null from a non-@Nullable @Provides method");
  }
}
