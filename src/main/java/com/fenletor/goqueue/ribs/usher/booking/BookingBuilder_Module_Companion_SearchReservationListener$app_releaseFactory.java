/*
 * Supplies the SearchReservationInteractor.Listener by passing the BookingInteractor to the search
 * listener method on a BookingBuilder.Module.Companion instance fixed at construction. get() reads
 * the interactor provider each time and forwards it to the static helper. The helper rejects a
 * null result with a NullPointerException.
 */
package com.fenletor.goqueue.ribs.usher.booking;

import com.fenletor.goqueue.ribs.usher.booking.search_reservation.SearchReservationInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookingBuilder_Module_Companion_SearchReservationListener$app_releaseFactory implements Factory<SearchReservationInteractor.Listener> {
  private final BookingBuilder.Module.Companion module;

  /**
   * Queried once per get(), never cached in this class.
   */
  private final Provider<BookingInteractor> interactorProvider;

  public BookingBuilder_Module_Companion_SearchReservationListener$app_releaseFactory(
      BookingBuilder.Module.Companion module, Provider<BookingInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SearchReservationInteractor.Listener get() {
    return searchReservationListener$app_release(module, interactorProvider.get());
  }

  public static BookingBuilder_Module_Companion_SearchReservationListener$app_releaseFactory create(
      BookingBuilder.Module.Companion module, Provider<BookingInteractor> interactorProvider) {
    return new BookingBuilder_Module_Companion_SearchReservationListener$app_releaseFactory(module, interactorProvider);
  }

  public static SearchReservationInteractor.Listener searchReservationListener$app_release(
      BookingBuilder.Module.Companion instance, BookingInteractor interactor) {
    // Null from the companion method becomes a NullPointerException carrying this message, so no
    // null listener is ever handed out.
    return Preconditions.checkNotNull(instance.searchReservationListener$app_release(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
