/*
 * Dagger factory for the LocalDate from the companion's minimumDate$app_release, which takes no
 * inputs; the companion object is this factory's only state.
 */
package com.fenletor.goqueue.ribs.usher.booking;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.threeten.bp.LocalDate;

public final class BookingBuilder_Module_Companion_MinimumDate$app_releaseFactory implements Factory<LocalDate> {

	private final BookingBuilder.Module.Companion module;

	public BookingBuilder_Module_Companion_MinimumDate$app_releaseFactory(
			BookingBuilder.Module.Companion module) {
		this.module = module;
	}

	@Override
	public LocalDate get() {
		// No dependency is resolved; each get calls the companion method again and null-checks its
		// result.
		return minimumDate$app_release(module);
	}

	public static BookingBuilder_Module_Companion_MinimumDate$app_releaseFactory create(
			BookingBuilder.Module.Companion module) {
		return new BookingBuilder_Module_Companion_MinimumDate$app_releaseFactory(module);
	}

	/**
	 * Throws NullPointerException with the quoted message if the companion returns null.
	 */
	public static LocalDate minimumDate$app_release(BookingBuilder.Module.Companion instance) {
		return Preconditions.checkNotNull(instance.minimumDate$app_release(), "Cannot return null from a non-@Nullable @Provides method");
	}
}
