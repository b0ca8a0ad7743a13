/*
 * Dagger factory for the default quota map of String keys to int arrays. It passes a BookingConfig
 * from its provider to the companion's defaultQuotaSettings$app_release.
 */
package com.fenletor.goqueue.ribs.usher.booking;

import com.fenletor.goqueue.model.BookingConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class BookingBuilder_Module_Companion_DefaultQuotaSettings$app_releaseFactory implements Factory<Map<String, int[]>> {

	private final BookingBuilder.Module.Companion module;

	/**
	 * Resolved lazily: no BookingConfig is requested until get runs.
	 */
	private final Provider<BookingConfig> bookingConfigProvider;

	public BookingBuilder_Module_Companion_DefaultQuotaSettings$app_releaseFactory(
			BookingBuilder.Module.Companion module,
			Provider<BookingConfig> bookingConfigProvider) {
		this.module = module;
		this.bookingConfigProvider = bookingConfigProvider;
	}

	@Override
	public Map<String, int[]> get() {
		// Each get asks the provider for a BookingConfig and re-runs the companion method, so
		// repeated calls can return distinct map objects.
		return defaultQuotaSettings$app_release(module, bookingConfigProvider.get());
	}

	public static BookingBuilder_Module_Companion_DefaultQuotaSettings$app_releaseFactory create(
			BookingBuilder.Module.Companion module,
			Provider<BookingConfig> bookingConfigProvider) {
		return new BookingBuilder_Module_Companion_DefaultQuotaSettings$app_releaseFactory(module, bookingConfigProvider);
	}

	public static Map<String, int[]> defaultQuotaSettings$app_release(
			BookingBuilder.Module.Companion instance, BookingConfig bookingConfig) {
		// A null map from the companion throws NullPointerException with the quoted message rather
		// than reaching the caller.
		return Preconditions.checkNotNull(instance.defaultQuotaSettings$app_release(bookingConfig), "Cannot return null from a non-@Nullable @Provides method");
	}
}
