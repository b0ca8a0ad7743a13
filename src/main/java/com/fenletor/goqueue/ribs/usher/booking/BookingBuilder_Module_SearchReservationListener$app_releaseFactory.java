/*
 * Supplies the SearchReservationInteractor.Listener by calling the static
 * searchReservationListener method on BookingBuilder.Module with the BookingInteractor. The
 * factory holds just the interactor provider, resolved on each get(), and passes the result
 * through a null check.
 */
package com.fenletor.goqueue.ribs.usher.booking;

import com.fenletor.goqueue.ribs.usher.booking.search_reservation.SearchReservationInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookingBuilder_Module_SearchReservationListener$app_releaseFactory implements Factory<SearchReservationInteractor.Listener> {
  private final Provider<BookingInteractor> interactorProvider;

  public BookingBuilder_Module_SearchReservationListener$app_releaseFactory(
      Provider<BookingInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SearchReservationInteractor.Listener get() {
    // The interactor is fetched per call, so this factory never holds a reference to it between
    // calls.
    return searchReservationListener$app_release(interactorProvider.get());
  }

  public static BookingBuilder_Module_SearchReservationListener$app_releaseFactory create(
      Provider<BookingInteractor> interactorProvider) {
    return new BookingBuilder_Module_SearchReservationListener$app_releaseFactory(interactorProvider);
  }

  public static SearchReservationInteractor.Listener searchReservationListener$app_release(
      BookingInteractor interactor) {
    // A null listener from the module method throws with this message rather than being injected.
    return Preconditions.checkNotNull(BookingBuilder.Module.searchReservationListener$app_release(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
