/*
 * Provides a Boolean taken from the Companion's bookingEnabled$app_release for the Config its
 * provider supplies. Unlike the object-valued factories beside it, this one makes no null check,
 * because the static helper returns a primitive boolean.
 */
package com.fenletor.goqueue.ribs.usher;

import com.fenletor.goqueue.model.Config;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UsherBuilder_Module_Companion_BookingEnabled$app_releaseFactory implements Factory<Boolean> {
  private final UsherBuilder.Module.Companion module;

  private final Provider<Config> configProvider;

  public UsherBuilder_Module_Companion_BookingEnabled$app_releaseFactory(
      UsherBuilder.Module.Companion module, Provider<Config> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public Boolean get() {
    // The primitive boolean from the helper is boxed to a Boolean to fit the Factory type.
    return bookingEnabled$app_release(module, configProvider.get());
  }

  public static UsherBuilder_Module_Companion_BookingEnabled$app_releaseFactory create(
      UsherBuilder.Module.Companion module, Provider<Config> configProvider) {
    return new UsherBuilder_Module_Companion_BookingEnabled$app_releaseFactory(module, configProvider);
  }

  public static boolean bookingEnabled$app_release(UsherBuilder.Module.Companion instance,
      Config config) {
    // Returns the Companion's answer for this Config as is; nothing is stored between calls.
    return instance.bookingEnabled$app_release(config);
  }
}
