/*
 * Dagger factory for a stream of nested maps, String to String to QuotaSetting. It passes a
 * BookingDataSource from its provider to the companion's quotaSettings$app_release.
 */
package com.fenletor.goqueue.ribs.usher.booking;

import com.fenletor.goqueue.model.QuotaSetting;
import com.fenletor.goqueue.ribs.usher.util.BookingDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Provider;

public final class BookingBuilder_Module_Companion_QuotaSettings$app_releaseFactory implements Factory<Observable<Map<String, Map<String, QuotaSetting>>>> {

	private final BookingBuilder.Module.Companion module;

	/**
	 * The data source is requested lazily, once per get call and not when the factory is built.
	 */
	private final Provider<BookingDataSource> bookingDataSourceProvider;

	public BookingBuilder_Module_Companion_QuotaSettings$app_releaseFactory(
			BookingBuilder.Module.Companion module,
			Provider<BookingDataSource> bookingDataSourceProvider) {
		this.module = module;
		this.bookingDataSourceProvider = bookingDataSourceProvider;
	}

	@Override
	public Observable<Map<String, Map<String, QuotaSetting>>> get() {
		// No caching: each call builds a new stream from a freshly provided data source, so
		// separate callers subscribe to separate Observable objects unless the binding is scoped.
		return quotaSettings$app_release(module, bookingDataSourceProvider.get());
	}

	public static BookingBuilder_Module_Companion_QuotaSettings$app_releaseFactory create(
			BookingBuilder.Module.Companion module,
			Provider<BookingDataSource> bookingDataSourceProvider) {
		return new BookingBuilder_Module_Companion_QuotaSettings$app_releaseFactory(module, bookingDataSourceProvider);
	}

	/**
	 * Static so the checked value can be obtained without a factory; a null Observable from the
	 * companion throws NullPointerException with the quoted message.
	 */
	public static Observable<Map<String, Map<String, QuotaSetting>>> quotaSettings$app_release(
			BookingBuilder.Module.Companion instance, BookingDataSource bookingDataSource) {
		return Preconditions.checkNotNull(instance.quotaSettings$app_release(bookingDataSource), "Cannot return null from a non-@Nullable @Provides method");
	}
}
