/*
 * Provides a Queue array from the Config that its provider supplies, by calling queues$app_release
 * on the stored Companion. It takes the same Config input as the Categories and BookingConfig
 * factories but does not use any category values. Each get call fetches the Config and asks the
 * module again.
 */
package com.fenletor.goqueue.ribs.usher;

import com.fenletor.goqueue.model.Config;
import com.fenletor.goqueue.model.Queue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UsherBuilder_Module_Companion_Queues$app_releaseFactory implements Factory<Queue[]> {
  private final UsherBuilder.Module.Companion module;

  private final Provider<Config> configProvider;

  public UsherBuilder_Module_Companion_Queues$app_releaseFactory(
      UsherBuilder.Module.Companion module, Provider<Config> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public Queue[] get() {
    return queues$app_release(module, configProvider.get());
  }

  public static UsherBuilder_Module_Companion_Queues$app_releaseFactory create(
      UsherBuilder.Module.Companion module, Provider<Config> configProvider) {
    return new UsherBuilder_Module_Companion_Queues$app_releaseFactory(module, configProvider);
  }

  public static Queue[] queues$app_release(UsherBuilder.Module.Companion instance, Config config) {
    // An empty Queue array passes this check; only null throws NullPointerException with the given
    // message.
    return Preconditions.checkNotNull(instance.queues$app_release(config), "Cannot return null from a non-@Nullable @Provides method");
  }
}
