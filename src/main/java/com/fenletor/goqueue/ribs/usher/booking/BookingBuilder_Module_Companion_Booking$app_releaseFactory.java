/*
 * Dagger factory for the same nested booking map stream, produced by an instance method on a
 * BookingBuilder.Module.Companion object. The companion is given once and reused for every get.
 * The BookingDataSource is requested from its provider on each call.
 */
package com.fenletor.goqueue.ribs.usher.booking;

import com.fenletor.goqueue.model.Reservation;
import com.fenletor.goqueue.ribs.usher.util.BookingDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Provider;

public final class BookingBuilder_Module_Companion_Booking$app_releaseFactory implements Factory<Observable<Map<String, Map<String, Reservation[]>>>> {

	/**
	 * Fixed for the factory's lifetime, so every get goes through this same companion object.
	 */
	private final BookingBuilder.Module.Companion module;

	private final Provider<BookingDataSource> bookingDataSourceProvider;

	public BookingBuilder_Module_Companion_Booking$app_releaseFactory(
			BookingBuilder.Module.Companion module,
			Provider<BookingDataSource> bookingDataSourceProvider) {
		this.module = module;
		this.bookingDataSourceProvider = bookingDataSourceProvider;
	}

	@Override
	public Observable<Map<String, Map<String, Reservation[]>>> get() {
		// Each call resolves a new data source from the provider and re-runs the companion method;
		// the result is not cached.
		return booking$app_release(module, bookingDataSourceProvider.get());
	}

	public static BookingBuilder_Module_Companion_Booking$app_releaseFactory create(
			BookingBuilder.Module.Companion module,
			Provider<BookingDataSource> bookingDataSourceProvider) {
		return new BookingBuilder_Module_Companion_Booking$app_releaseFactory(module, bookingDataSourceProvider);
	}

	/**
	 * Static so a caller that already holds a companion and a data source gets the null-checked
	 * value without a factory; a null return throws NullPointerException.
	 */
	public static Observable<Map<String, Map<String, Reservation[]>>> booking$app_release(
			BookingBuilder.Module.Companion instance, BookingDataSource bookingDataSource) {
		return Preconditions.checkNotNull(instance.booking$app_release(bookingDataSource), "Cannot return null from a non-@Nullable @Provides method");
	}
}
