/*
 * Supplies a Map of String keys to int arrays, derived from the BookingConfig by the static
 * defaultQuotaSettings method on BookingBuilder.Module. Unlike the companion-based factories it
 * holds no module instance, only the config provider, which get() reads on every call.
 */
package com.fenletor.goqueue.ribs.usher.booking;

import com.fenletor.goqueue.model.BookingConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class BookingBuilder_Module_DefaultQuotaSettings$app_releaseFactory implements Factory<Map<String, int[]>> {
  private final Provider<BookingConfig> bookingConfigProvider;

  public BookingBuilder_Module_DefaultQuotaSettings$app_releaseFactory(
      Provider<BookingConfig> bookingConfigProvider) {
    this.bookingConfigProvider = bookingConfigProvider;
  }

  @Override
  public Map<String, int[]> get() {
    return defaultQuotaSettings$app_release(bookingConfigProvider.get());
  }

  public static BookingBuilder_Module_DefaultQuotaSettings$app_releaseFactory create(
      Provider<BookingConfig> bookingConfigProvider) {
    return new BookingBuilder_Module_DefaultQuotaSettings$app_releaseFactory(bookingConfigProvider);
  }

  public static Map<String, int[]> defaultQuotaSettings$app_release(BookingConfig bookingConfig) {
    // A null map throws a NullPointerException with this message; a non-null map, even an empty
    // one, is returned exactly as the module method gave it.
    return Preconditions.checkNotNull(BookingBuilder.Module.defaultQuotaSettings$app_release(bookingConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
