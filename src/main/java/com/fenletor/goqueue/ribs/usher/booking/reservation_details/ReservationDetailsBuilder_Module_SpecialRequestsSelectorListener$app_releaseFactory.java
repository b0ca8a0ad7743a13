/*
 * Turns a ReservationDetailsInteractor into the SpecialRequestsSelectorInteractor.Listener that
 * the special-requests selector reports to. It does this by passing the interactor to
 * ReservationDetailsBuilder.Module.specialRequestsSelectorListener$app_release. Each get() asks
 * the provider for an interactor, so the listener is bound to whatever instance that provider
 * returns.
 */
package com.fenletor.goqueue.ribs.usher.booking.reservation_details;

import com.fenletor.goqueue.ribs.usher.special_requests_selector.SpecialRequestsSelectorInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReservationDetailsBuilder_Module_SpecialRequestsSelectorListener$app_releaseFactory implements Factory<SpecialRequestsSelectorInteractor.Listener> {
  private final Provider<ReservationDetailsInteractor> interactorProvider;

  public ReservationDetailsBuilder_Module_SpecialRequestsSelectorListener$app_releaseFactory(
      Provider<ReservationDetailsInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SpecialRequestsSelectorInteractor.Listener get() {
    // The interactor is fetched only when a listener is requested, not when the factory is built.
    return specialRequestsSelectorListener$app_release(interactorProvider.get());
  }

  public static ReservationDetailsBuilder_Module_SpecialRequestsSelectorListener$app_releaseFactory create(
      Provider<ReservationDetailsInteractor> interactorProvider) {
    return new ReservationDetailsBuilder_Module_SpecialRequestsSelectorListener$app_releaseFactory(interactorProvider);
  }

  public static SpecialRequestsSelectorInteractor.Listener specialRequestsSelectorListener$app_release(
      ReservationDetailsInteractor interactor) {
    // A null listener from the module fails here with a NullPointerException carrying this
    // message, not later in the selector.
    return Preconditions.checkNotNull(
        ReservationDetailsBuilder.Module.specialRequestsSelectorListener$app_release(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
