/*
 * Produces the ReservationDetailsInteractor.Listener by handing the BookingInteractor to the
 * matching method of a BookingBuilder.Module.Companion instance held since construction. get()
 * resolves the interactor anew on every call and delegates to the static helper. Callers can also
 * use that helper directly with their own companion and interactor, bypassing any factory
 * instance.
 */
package com.fenletor.goqueue.ribs.usher.booking;

import com.fenletor.goqueue.ribs.usher.booking.reservation_details.ReservationDetailsInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookingBuilder_Module_Companion_ReservationDetailsListener$app_releaseFactory implements Factory<ReservationDetailsInteractor.Listener> {
  private final BookingBuilder.Module.Companion module;

  /**
   * Not dereferenced until get() runs, so building this factory never forces the interactor to
   * exist.
   */
  private final Provider<BookingInteractor> interactorProvider;

  public BookingBuilder_Module_Companion_ReservationDetailsListener$app_releaseFactory(
      BookingBuilder.Module.Companion module, Provider<BookingInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ReservationDetailsInteractor.Listener get() {
    return reservationDetailsListener$app_release(module, interactorProvider.get());
  }

  public static BookingBuilder_Module_Companion_ReservationDetailsListener$app_releaseFactory create(
      BookingBuilder.Module.Companion module, Provider<BookingInteractor> interactorProvider) {
    return new BookingBuilder_Module_Companion_ReservationDetailsListener$app_releaseFactory(module, interactorProvider);
  }

  public static ReservationDetailsInteractor.Listener reservationDetailsListener$app_release(
      BookingBuilder.Module.Companion instance, BookingInteractor interactor) {
    // A null listener from the companion is turned into a NullPointerException with this message
    // rather than injected.
    return Preconditions.checkNotNull(instance.reservationDetailsListener$app_release(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
