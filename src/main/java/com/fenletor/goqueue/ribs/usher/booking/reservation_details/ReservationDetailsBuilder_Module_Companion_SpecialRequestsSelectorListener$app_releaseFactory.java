/*
 * Produces the special requests selector listener for the reservation details screen from the
 * companion module, giving it the interactor taken from a provider. No instance is cached: each
 * get asks the provider and the module again. A null return from the module is rejected with
 * NullPointerException, so this factory only ever returns a non-null listener.
 */
package com.fenletor.goqueue.ribs.usher.booking.reservation_details;

import com.fenletor.goqueue.ribs.usher.special_requests_selector.SpecialRequestsSelectorInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReservationDetailsBuilder_Module_Companion_SpecialRequestsSelectorListener$app_releaseFactory implements Factory<SpecialRequestsSelectorInteractor.Listener> {
  private final ReservationDetailsBuilder.Module.Companion module;

  private final Provider<ReservationDetailsInteractor> interactorProvider;

  public ReservationDetailsBuilder_Module_Companion_SpecialRequestsSelectorListener$app_releaseFactory(ReservationDetailsBuilder.Module.Companion module, Provider<ReservationDetailsInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SpecialRequestsSelectorInteractor.Listener get() {
    // get defers to the static method, so both paths share the one null check.
    return specialRequestsSelectorListener$app_release(module, interactorProvider.get());
  }

  public static ReservationDetailsBuilder_Module_Companion_SpecialRequestsSelectorListener$app_releaseFactory create(ReservationDetailsBuilder.Module.Companion module, Provider<ReservationDetailsInteractor> interactorProvider) {
    return new ReservationDetailsBuilder_Module_Companion_SpecialRequestsSelectorListener$app_releaseFactory(module, interactorProvider);
  }

  // Usable without a factory instance when the interactor is already at hand.
  public static SpecialRequestsSelectorInteractor.Listener specialRequestsSelectorListener$app_release(ReservationDetailsBuilder.Module.Companion module, ReservationDetailsInteractor interactor) {
    return Preconditions.checkNotNull(
        module.specialRequestsSelectorListener$app_release(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
