/*
 * Produces the booking section of `Config` for injection by delegating to `UsherBuilder.Module`,
 * with the config supplied through a provider.
 */
package com.fenletor.goqueue.ribs.usher;

import com.fenletor.goqueue.model.BookingConfig;
import com.fenletor.goqueue.model.Config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UsherBuilder_Module_BookingConfig$app_releaseFactory implements Factory<BookingConfig> {
  private final Provider<Config> configProvider;

  public UsherBuilder_Module_BookingConfig$app_releaseFactory(Provider<Config> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public BookingConfig get() {
    // Reads config from the provider on each call; any caching is done by whoever wraps this
    // factory.
    return bookingConfig$app_release(configProvider.get());
  }

  public static UsherBuilder_Module_BookingConfig$app_releaseFactory create(Provider<Config> configProvider) {
    return new UsherBuilder_Module_BookingConfig$app_releaseFactory(configProvider);
  }

  public static BookingConfig bookingConfig$app_release(Config config) {
    // Throws `NullPointerException` if the module method returns null, so callers never receive a
    // null `BookingConfig`.
    return Preconditions.checkNotNull(UsherBuilder.Module.bookingConfig$app_release(config), "Cannot return null from a non-@Nullable @Provides method");
  }
}
