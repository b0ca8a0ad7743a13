/*
 * Dagger factory for the LocalDate that the companion's maximumDate$app_release derives from a
 * BookingConfig supplied by its provider.
 */
package com.fenletor.goqueue.ribs.usher.booking;

import com.fenletor.goqueue.model.BookingConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.threeten.bp.LocalDate;

public final class BookingBuilder_Module_Companion_MaximumDate$app_releaseFactory implements Factory<LocalDate> {

	private final BookingBuilder.Module.Companion module;

	private final Provider<BookingConfig> bookingConfigProvider;

	public BookingBuilder_Module_Companion_MaximumDate$app_releaseFactory(
			BookingBuilder.Module.Companion module,
			Provider<BookingConfig> bookingConfigProvider) {
		this.module = module;
		this.bookingConfigProvider = bookingConfigProvider;
	}

	@Override
	public LocalDate get() {
		// Recomputed on every get with a new provider lookup; LocalDate is immutable, so callers
		// may keep and share the result.
		return maximumDate$app_release(module, bookingConfigProvider.get());
	}

	public static BookingBuilder_Module_Companion_MaximumDate$app_releaseFactory create(
			BookingBuilder.Module.Companion module,
			Provider<BookingConfig> bookingConfigProvider) {
		return new BookingBuilder_Module_Companion_MaximumDate$app_releaseFactory(module, bookingConfigProvider);
	}

	/**
	 * A null date from the companion throws NullPointerException with the quoted message rather
	 * than returning.
	 */
	public static LocalDate maximumDate$app_release(BookingBuilder.Module.Companion instance,
			BookingConfig bookingConfig) {
		return Preconditions.checkNotNull(instance.maximumDate$app_release(bookingConfig), "Cannot return null from a non-@Nullable @Provides method");
	}
}
