/*
 * Provides the Config by passing the Components from its provider to config$app_release on the
 * stored Companion. Config is the input type of the BookingConfig, BookingEnabled, Categories,
 * LockScreenPassword and Queues factories, while this factory needs only Components. The module is
 * asked for a Config on every get call.
 */
package com.fenletor.goqueue.ribs.usher;

import com.fenletor.goqueue.model.Components;
import com.fenletor.goqueue.model.Config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UsherBuilder_Module_Companion_Config$app_releaseFactory implements Factory<Config> {
  private final UsherBuilder.Module.Companion module;

  private final Provider<Components> componentsProvider;

  public UsherBuilder_Module_Companion_Config$app_releaseFactory(
      UsherBuilder.Module.Companion module, Provider<Components> componentsProvider) {
    this.module = module;
    this.componentsProvider = componentsProvider;
  }

  @Override
  public Config get() {
    return config$app_release(module, componentsProvider.get());
  }

  public static UsherBuilder_Module_Companion_Config$app_releaseFactory create(
      UsherBuilder.Module.Companion module, Provider<Components> componentsProvider) {
    return new UsherBuilder_Module_Companion_Config$app_releaseFactory(module, componentsProvider);
  }

  public static Config config$app_release(UsherBuilder.Module.Companion instance,
      Components components) {
    // If the module returns null, this throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.config$app_release(components), "Cannot return null from a non-@Nullable @Provides method");
  }
}
