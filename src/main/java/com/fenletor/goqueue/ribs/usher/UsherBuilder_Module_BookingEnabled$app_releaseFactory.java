/*
 * Supplies the booking-enabled flag, derived from `Config` by `UsherBuilder.Module`.
 */
package com.fenletor.goqueue.ribs.usher;

import com.fenletor.goqueue.model.Config;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UsherBuilder_Module_BookingEnabled$app_releaseFactory implements Factory<Boolean> {
  private final Provider<Config> configProvider;

  public UsherBuilder_Module_BookingEnabled$app_releaseFactory(Provider<Config> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public Boolean get() {
    // The primitive result is boxed here to satisfy `Factory<Boolean>`.
    return bookingEnabled$app_release(configProvider.get());
  }

  public static UsherBuilder_Module_BookingEnabled$app_releaseFactory create(Provider<Config> configProvider) {
    return new UsherBuilder_Module_BookingEnabled$app_releaseFactory(configProvider);
  }

  public static boolean bookingEnabled$app_release(Config config) {
    // Needs no null check, since the module method returns a primitive.
    return UsherBuilder.Module.bookingEnabled$app_release(config);
  }
}
