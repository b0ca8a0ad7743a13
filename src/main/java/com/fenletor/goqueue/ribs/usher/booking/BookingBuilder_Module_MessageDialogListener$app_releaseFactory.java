/*
 * Provides the MessageDialogInteractor.Listener by passing the BookingInteractor to the static
 * messageDialogListener method on BookingBuilder.Module. The factory keeps only the interactor
 * provider and resolves it on each get() before delegating to the static helper.
 */
package com.fenletor.goqueue.ribs.usher.booking;

import com.fenletor.goqueue.ribs.usher.message_dialog.MessageDialogInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookingBuilder_Module_MessageDialogListener$app_releaseFactory implements Factory<MessageDialogInteractor.Listener> {
  /**
   * Deferred until get(), so this factory can be built before the interactor is available.
   */
  private final Provider<BookingInteractor> interactorProvider;

  public BookingBuilder_Module_MessageDialogListener$app_releaseFactory(
      Provider<BookingInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public MessageDialogInteractor.Listener get() {
    return messageDialogListener$app_release(interactorProvider.get());
  }

  public static BookingBuilder_Module_MessageDialogListener$app_releaseFactory create(
      Provider<BookingInteractor> interactorProvider) {
    return new BookingBuilder_Module_MessageDialogListener$app_releaseFactory(interactorProvider);
  }

  public static MessageDialogInteractor.Listener messageDialogListener$app_release(
      BookingInteractor interactor) {
    // Null from the module method throws a NullPointerException with this message rather than
    // reaching the message dialog code.
    return Preconditions.checkNotNull(BookingBuilder.Module.messageDialogListener$app_release(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
