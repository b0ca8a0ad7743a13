/*
 * Turns a ReservationDetailsInteractor into the TimeSelectorInteractor.Listener that the time
 * selector calls back. It passes the interactor to
 * ReservationDetailsBuilder.Module.timeSelectorListener$app_release and checks the result for
 * null.
 */
package com.fenletor.goqueue.ribs.usher.booking.reservation_details;

import com.fenletor.goqueue.ribs.usher.booking.reservation_details.time_selector.TimeSelectorInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReservationDetailsBuilder_Module_TimeSelectorListener$app_releaseFactory implements Factory<TimeSelectorInteractor.Listener> {
  private final Provider<ReservationDetailsInteractor> interactorProvider;

  public ReservationDetailsBuilder_Module_TimeSelectorListener$app_releaseFactory(
      Provider<ReservationDetailsInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public TimeSelectorInteractor.Listener get() {
    // Each call asks the provider again, so the listener wraps whichever interactor the provider
    // returns at that moment.
    return timeSelectorListener$app_release(interactorProvider.get());
  }

  public static ReservationDetailsBuilder_Module_TimeSelectorListener$app_releaseFactory create(
      Provider<ReservationDetailsInteractor> interactorProvider) {
    return new ReservationDetailsBuilder_Module_TimeSelectorListener$app_releaseFactory(interactorProvider);
  }

  public static TimeSelectorInteractor.Listener timeSelectorListener$app_release(
      ReservationDetailsInteractor interactor) {
    // If the module returns null, this throws NullPointerException with the given message.
    return Preconditions.checkNotNull(
        ReservationDetailsBuilder.Module.timeSelectorListener$app_release(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
