/*
 * Supplies a DateSelectorInteractor.Listener by calling dateSelectorListener$app_release on the
 * given module companion with the interactor taken from a provider. Each get reads the provider
 * and asks the companion again, keeping nothing between calls, and a null result throws
 * NullPointerException. Callers that need one shared listener must wrap this factory in a caching
 * provider.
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
public final class ReservationDetailsBuilder_Module_Companion_DateSelectorListener$app_releaseFactory implements Factory<DateSelectorInteractor.Listener> {
  private final ReservationDetailsBuilder.Module.Companion module;

  private final Provider<ReservationDetailsInteractor> interactorProvider;

  public ReservationDetailsBuilder_Module_Companion_DateSelectorListener$app_releaseFactory(ReservationDetailsBuilder.Module.Companion module, Provider<ReservationDetailsInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public DateSelectorInteractor.Listener get() {
    return dateSelectorListener$app_release(module, interactorProvider.get());
  }

  public static ReservationDetailsBuilder_Module_Companion_DateSelectorListener$app_releaseFactory create(ReservationDetailsBuilder.Module.Companion module, Provider<ReservationDetailsInteractor> interactorProvider) {
    return new ReservationDetailsBuilder_Module_Companion_DateSelectorListener$app_releaseFactory(module, interactorProvider);
  }

  // The static form lets a caller pass an interactor directly, without creating a factory, and
  // applies the same null check.
  public static DateSelectorInteractor.Listener dateSelectorListener$app_release(ReservationDetailsBuilder.Module.Companion module, ReservationDetailsInteractor interactor) {
    return Preconditions.checkNotNull(
        module.dateSelectorListener$app_release(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
