/*
 * Supplies the time-slot interval as an Integer, computed by the companion's timeSlotInterval
 * method from the BookingConfig. Each get() reads the config from its provider and passes it to
 * the static helper.
 */
package com.fenletor.goqueue.ribs.usher.booking;

import com.fenletor.goqueue.model.BookingConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookingBuilder_Module_Companion_TimeSlotInterval$app_releaseFactory implements Factory<Integer> {
  private final BookingBuilder.Module.Companion module;

  private final Provider<BookingConfig> bookingConfigProvider;

  public BookingBuilder_Module_Companion_TimeSlotInterval$app_releaseFactory(
      BookingBuilder.Module.Companion module, Provider<BookingConfig> bookingConfigProvider) {
    this.module = module;
    this.bookingConfigProvider = bookingConfigProvider;
  }

  @Override
  public Integer get() {
    // The helper's int result is autoboxed here to satisfy Factory<Integer>.
    return timeSlotInterval$app_release(module, bookingConfigProvider.get());
  }

  public static BookingBuilder_Module_Companion_TimeSlotInterval$app_releaseFactory create(
      BookingBuilder.Module.Companion module, Provider<BookingConfig> bookingConfigProvider) {
    return new BookingBuilder_Module_Companion_TimeSlotInterval$app_releaseFactory(module, bookingConfigProvider);
  }

  /**
   * Returns a primitive int, so unlike the object-returning factories there is no null check to
   * make.
   */
  public static int timeSlotInterval$app_release(BookingBuilder.Module.Companion instance,
      BookingConfig bookingConfig) {
    return instance.timeSlotInterval$app_release(bookingConfig);
  }
}
