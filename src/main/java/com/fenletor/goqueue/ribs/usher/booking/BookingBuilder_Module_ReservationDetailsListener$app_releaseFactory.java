/*
 * Provides the ReservationDetailsInteractor.Listener by passing the BookingInteractor to the
 * static reservationDetailsListener method on BookingBuilder.Module. The only state is the
 * interactor provider, read on each get(). The static helper can also be called directly with an
 * interactor already in hand.
 */
package com.fenletor.goqueue.ribs.usher.booking;

import com.fenletor.goqueue.ribs.usher.booking.reservation_details.ReservationDetailsInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookingBuilder_Module_ReservationDetailsListener$app_releaseFactory implements Factory<ReservationDetailsInteractor.Listener> {
  private final Provider<BookingInteractor> interactorProvider;

  public BookingBuilder_Module_ReservationDetailsListener$app_releaseFactory(
      Provider<BookingInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ReservationDetailsInteractor.Listener get() {
    // One provider lookup per call; repeated get() calls reach the module method again each time.
    return reservationDetailsListener$app_release(interactorProvider.get());
  }

  public static BookingBuilder_Module_ReservationDetailsListener$app_releaseFactory create(
      Provider<BookingInteractor> interactorProvider) {
    return new BookingBuilder_Module_ReservationDetailsListener$app_releaseFactory(interactorProvider);
  }

  public static ReservationDetailsInteractor.Listener reservationDetailsListener$app_release(
      BookingInteractor interactor) {
    // Null from the module method becomes a NullPointerException with this message, so callers
    // never receive a null listener.
    return Preconditions.checkNotNull(BookingBuilder.Module.reservationDetailsListener$app_release(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
