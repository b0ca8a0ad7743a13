/*
 * Dagger factory that turns a BookingInteractor into the FiltersSelectorInteractor.Listener
 * returned by the companion's filtersSelectorListener$app_release.
 */
package com.fenletor.goqueue.ribs.usher.booking;

import com.fenletor.goqueue.ribs.usher.booking.filters_selector.FiltersSelectorInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookingBuilder_Module_Companion_FiltersSelectorListener$app_releaseFactory implements Factory<FiltersSelectorInteractor.Listener> {

	private final BookingBuilder.Module.Companion module;

	/**
	 * Holds a provider rather than an interactor, so creating this factory needs no
	 * BookingInteractor yet; one is only requested when get runs.
	 */
	private final Provider<BookingInteractor> interactorProvider;

	public BookingBuilder_Module_Companion_FiltersSelectorListener$app_releaseFactory(
			BookingBuilder.Module.Companion module,
			Provider<BookingInteractor> interactorProvider) {
		this.module = module;
		this.interactorProvider = interactorProvider;
	}

	@Override
	public FiltersSelectorInteractor.Listener get() {
		// The interactor is fetched on each call, so a listener from a later get refers to
		// whatever that provider returns at that time.
		return filtersSelectorListener$app_release(module, interactorProvider.get());
	}

	public static BookingBuilder_Module_Companion_FiltersSelectorListener$app_releaseFactory create(
			BookingBuilder.Module.Companion module,
			Provider<BookingInteractor> interactorProvider) {
		return new BookingBuilder_Module_Companion_FiltersSelectorListener$app_releaseFactory(module, interactorProvider);
	}

	/**
	 * A null listener from the companion throws NullPointerException with the quoted message.
	 */
	public static FiltersSelectorInteractor.Listener filtersSelectorListener$app_release(
			BookingBuilder.Module.Companion instance, BookingInteractor interactor) {
		return Preconditions.checkNotNull(instance.filtersSelectorListener$app_release(interactor), "Cannot return null from a non-@Nullable @Provides method");
	}
}
