/*
 * Dagger factory that turns a BookingInteractor into the MessageDialogInteractor.Listener returned
 * by the companion's messageDialogListener$app_release.
 */
package com.fenletor.goqueue.ribs.usher.booking;

import com.fenletor.goqueue.ribs.usher.message_dialog.MessageDialogInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookingBuilder_Module_Companion_MessageDialogListener$app_releaseFactory implements Factory<MessageDialogInteractor.Listener> {

	private final BookingBuilder.Module.Companion module;

	/**
	 * Holds a provider, so the BookingInteractor is not needed when this factory is built; it is
	 * requested only inside get.
	 */
	private final Provider<BookingInteractor> interactorProvider;

	public BookingBuilder_Module_Companion_MessageDialogListener$app_releaseFactory(
			BookingBuilder.Module.Companion module,
			Provider<BookingInteractor> interactorProvider) {
		this.module = module;
		this.interactorProvider = interactorProvider;
	}

	@Override
	public MessageDialogInteractor.Listener get() {
		// Each call fetches the interactor and asks the companion for a listener again; no
		// listener is cached here.
		return messageDialogListener$app_release(module, interactorProvider.get());
	}

	public static BookingBuilder_Module_Companion_MessageDialogListener$app_releaseFactory create(
			BookingBuilder.Module.Companion module,
			Provider<BookingInteractor> interactorProvider) {
		return new BookingBuilder_Module_Companion_MessageDialogListener$app_releaseFactory(module, interactorProvider);
	}

	/**
	 * A null listener from the companion throws NullPointerException with the quoted message.
	 */
	public static MessageDialogInteractor.Listener messageDialogListener$app_release(
			BookingBuilder.Module.Companion instance, BookingInteractor interactor) {
		return Preconditions.checkNotNull(instance.messageDialogListener$app_release(interactor), "Cannot return null from a non-@Nullable @Provides method");
	}
}
