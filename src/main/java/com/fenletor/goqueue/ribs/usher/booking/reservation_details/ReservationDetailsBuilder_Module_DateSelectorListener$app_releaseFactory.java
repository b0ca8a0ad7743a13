/*
 * Creates the date selector listener from the interactor through the static
 * ReservationDetailsBuilder.Module method, so unlike the companion factory it needs no module
 * argument. The component wraps this factory in DoubleCheck, so there the interactor is read and
 * the listener built only on the first request.
 */
package com.fenletor.goqueue.ribs.usher.booking.reservation_details;

import com.fenletor.goqueue.ribs.usher.booking.reservation_details.date_selector.DateSelectorInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReservationDetailsBuilder_Module_DateSelectorListener$app_releaseFactory implements Factory<DateSelectorInteractor.Listener> {
  private final Provider<ReservationDetailsInteractor> interactorProvider;

  public ReservationDetailsBuilder_Module_DateSelectorListener$app_releaseFactory(Provider<ReservationDetailsInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public DateSelectorInteractor.Listener get() {
    return dateSelectorListener$app_release(interactorProvider.get());
  }

  public static ReservationDetailsBuilder_Module_DateSelectorListener$app_releaseFactory create(Provider<ReservationDetailsInteractor> interactorProvider) {
    return new ReservationDetailsBuilder_Module_DateSelectorListener$app_releaseFactory(interactorProvider);
  }

  // Static entry point reused by get; a null from the module throws NullPointerException with this
  // message.
  public static DateSelectorInteractor.Listener dateSelectorListener$app_release(ReservationDetailsInteractor interactor) {
    return Preconditions.checkNotNull(
        ReservationDetailsBuilder.Module.dateSelectorListener$app_release(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
