/*
 * Supplies the time-slot interval as an Integer from the static timeSlotInterval method on
 * BookingBuilder.Module, computed from the BookingConfig. Each get() reads the config provider
 * anew.
 */
package com.fenletor.goqueue.ribs.usher.booking;

import com.fenletor.goqueue.model.BookingConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookingBuilder_Module_TimeSlotInterval$app_releaseFactory implements Factory<Integer> {
  private final Provider<BookingConfig> bookingConfigProvider;

  public BookingBuilder_Module_TimeSlotInterval$app_releaseFactory(
      Provider<BookingConfig> bookingConfigProvider) {
    this.bookingConfigProvider = bookingConfigProvider;
  }

  @Override
  public Integer get() {
    // The int result is autoboxed to Integer here to satisfy Factory<Integer>.
    return timeSlotInterval$app_release(bookingConfigProvider.get());
  }

  public static BookingBuilder_Module_TimeSlotInterval$app_releaseFactory create(
      Provider<BookingConfig> bookingConfigProvider) {
    return new BookingBuilder_Module_TimeSlotInterval$app_releaseFactory(bookingConfigProvider);
  }

  public static int timeSlotInterval$app_release(BookingConfig bookingConfig) {
    // A primitive int cannot be null, so no null check wraps this call.
    return BookingBuilder.Module.timeSlotInterval$app_release(bookingConfig);
  }
}
