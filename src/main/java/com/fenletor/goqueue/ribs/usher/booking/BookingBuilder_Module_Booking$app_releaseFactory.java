/*
 * Dagger factory for the nested booking map stream. It calls the static booking$app_release on
 * BookingBuilder.Module, passing a BookingDataSource taken from its provider.
 */
package com.fenletor.goqueue.ribs.usher.booking;

import com.fenletor.goqueue.model.Reservation;
import com.fenletor.goqueue.ribs.usher.util.BookingDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Provider;

public final class BookingBuilder_Module_Booking$app_releaseFactory implements Factory<Observable<Map<String, Map<String, Reservation[]>>>> {

	private final Provider<BookingDataSource> bookingDataSourceProvider;

	public BookingBuilder_Module_Booking$app_releaseFactory(
			Provider<BookingDataSource> bookingDataSourceProvider) {
		this.bookingDataSourceProvider = bookingDataSourceProvider;
	}

	@Override
	public Observable<Map<String, Map<String, Reservation[]>>> get() {
		// Each get fetches a data source and calls the module method again; nothing is cached
		// here.
		return booking$app_release(bookingDataSourceProvider.get());
	}

	public static BookingBuilder_Module_Booking$app_releaseFactory create(
			Provider<BookingDataSource> bookingDataSourceProvider) {
		return new BookingBuilder_Module_Booking$app_releaseFactory(bookingDataSourceProvider);
	}

	public static Observable<Map<String, Map<String, Reservation[]>>> booking$app_release(
			BookingDataSource bookingDataSource) {
		return Preconditions.checkNotNull(BookingBuilder.Module.booking$app_release(bookingDataSource), "Cannot return null from a non-@Nullable @Provides method");
	}
}
