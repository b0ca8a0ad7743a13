/*
 * Supplies a threetenbp LocalDate computed by the static maximumDate method on
 * BookingBuilder.Module from the BookingConfig. Each get() reads the config provider and calls the
 * module method, so nothing is cached here.
 */
package com.fenletor.goqueue.ribs.usher.booking;

import com.fenletor.goqueue.model.BookingConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.threeten.bp.LocalDate;

public final class BookingBuilder_Module_MaximumDate$app_releaseFactory implements Factory<LocalDate> {
  private final Provider<BookingConfig> bookingConfigProvider;

  public BookingBuilder_Module_MaximumDate$app_releaseFactory(
      Provider<BookingConfig> bookingConfigProvider) {
    this.bookingConfigProvider = bookingConfigProvider;
  }

  @Override
  public LocalDate get() {
    return maximumDate$app_release(bookingConfigProvider.get());
  }

  public static BookingBuilder_Module_MaximumDate$app_releaseFactory create(
      Provider<BookingConfig> bookingConfigProvider) {
    return new BookingBuilder_Module_MaximumDate$app_releaseFactory(bookingConfigProvider);
  }

  public static LocalDate maximumDate$app_release(BookingConfig bookingConfig) {
    // A null date fails fast with this message; any non-null LocalDate passes unchecked.
    return Preconditions.checkNotNull(BookingBuilder.Module.maximumDate$app_release(bookingConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
