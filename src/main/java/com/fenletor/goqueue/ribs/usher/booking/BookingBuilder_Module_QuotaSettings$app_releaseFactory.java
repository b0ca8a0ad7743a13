/*
 * Supplies an RxJava Observable of quota settings, keyed first by one String and then by another,
 * built by the static quotaSettings method on BookingBuilder.Module from the BookingDataSource.
 * Each get() fetches the data source from its provider and returns the Observable as the module
 * built it.
 */
package com.fenletor.goqueue.ribs.usher.booking;

import com.fenletor.goqueue.model.QuotaSetting;
import com.fenletor.goqueue.ribs.usher.util.BookingDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Provider;

public final class BookingBuilder_Module_QuotaSettings$app_releaseFactory implements Factory<Observable<Map<String, Map<String, QuotaSetting>>>> {
  private final Provider<BookingDataSource> bookingDataSourceProvider;

  public BookingBuilder_Module_QuotaSettings$app_releaseFactory(
      Provider<BookingDataSource> bookingDataSourceProvider) {
    this.bookingDataSourceProvider = bookingDataSourceProvider;
  }

  @Override
  public Observable<Map<String, Map<String, QuotaSetting>>> get() {
    // The data source is resolved at this call, so it must be obtainable whenever the Observable
    // is requested.
    return quotaSettings$app_release(bookingDataSourceProvider.get());
  }

  public static BookingBuilder_Module_QuotaSettings$app_releaseFactory create(
      Provider<BookingDataSource> bookingDataSourceProvider) {
    return new BookingBuilder_Module_QuotaSettings$app_releaseFactory(bookingDataSourceProvider);
  }

  public static Observable<Map<String, Map<String, QuotaSetting>>> quotaSettings$app_release(
      BookingDataSource bookingDataSource) {
    // Only the Observable reference is checked for null; maps it emits later, including empty
    // ones, pass through untouched.
    return Preconditions.checkNotNull(BookingBuilder.Module.quotaSettings$app_release(bookingDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
