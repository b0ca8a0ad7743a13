/*
 * Provides a BookingConfig by passing the Config from its provider to bookingConfig$app_release on
 * the Companion instance it holds. The Companion is stored once and used by every get call, while
 * the Config is fetched again each time.
 */
package com.fenletor.goqueue.ribs.usher;

import com.fenletor.goqueue.model.BookingConfig;
import com.fenletor.goqueue.model.Config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UsherBuilder_Module_Companion_BookingConfig$app_releaseFactory implements Factory<BookingConfig> {
  /**
   * The object whose method does the real work; the static helper below receives it as an explicit
   * first argument.
   */
  private final UsherBuilder.Module.Companion module;

  private final Provider<Config> configProvider;

  public UsherBuilder_Module_Companion_BookingConfig$app_releaseFactory(
      UsherBuilder.Module.Companion module, Provider<Config> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public BookingConfig get() {
    return bookingConfig$app_release(module, configProvider.get());
  }

  public static UsherBuilder_Module_Companion_BookingConfig$app_releaseFactory create(
      UsherBuilder.Module.Companion module, Provider<Config> configProvider) {
    return new UsherBuilder_Module_Companion_BookingConfig$app_releaseFactory(module, configProvider);
  }

  public static BookingConfig bookingConfig$app_release(UsherBuilder.Module.Companion instance,
      Config config) {
    // A null result is rejected here with NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.bookingConfig$app_release(config), "Cannot return null from a non-@Nullable @Provides method");
  }
}
