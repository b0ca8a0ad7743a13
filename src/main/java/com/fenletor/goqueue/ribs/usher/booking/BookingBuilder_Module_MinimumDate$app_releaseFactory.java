/*
 * Supplies a LocalDate from BookingBuilder.Module.minimumDate, which takes no inputs, so the
 * factory carries no state.
 */
package com.fenletor.goqueue.ribs.usher.booking;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.threeten.bp.LocalDate;

public final class BookingBuilder_Module_MinimumDate$app_releaseFactory implements Factory<LocalDate> {
  /**
   * Stateless, so create() returns this one shared instance instead of allocating.
   */
  private static final BookingBuilder_Module_MinimumDate$app_releaseFactory INSTANCE = new BookingBuilder_Module_MinimumDate$app_releaseFactory();

  @Override
  public LocalDate get() {
    // The module method is called on every get(); the date is not cached here.
    return minimumDate$app_release();
  }

  public static BookingBuilder_Module_MinimumDate$app_releaseFactory create() {
    return INSTANCE;
  }

  public static LocalDate minimumDate$app_release() {
    return Preconditions.checkNotNull(BookingBuilder.Module.minimumDate$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
