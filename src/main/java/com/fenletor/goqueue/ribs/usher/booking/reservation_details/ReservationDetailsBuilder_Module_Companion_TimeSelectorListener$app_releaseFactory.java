/*
 * Creates a TimeSelectorInteractor.Listener from the interactor through the companion module's
 * timeSelectorListener$app_release. The interactor provider is read on every get and nothing is
 * stored between calls, so repeated calls may yield distinct listeners; wrap the factory in a
 * caching provider for one shared instance. A null from the module throws NullPointerException.
 */
package com.fenletor.goqueue.ribs.usher.booking.reservation_details;

import com.fenletor.goqueue.ribs.usher.booking.reservation_details.time_selector.TimeSelectorInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReservationDetailsBuilder_Module_Companion_TimeSelectorListener$app_releaseFactory implements Factory<TimeSelectorInteractor.Listener> {
  private final ReservationDetailsBuilder.Module.Companion module;

  private final Provider<ReservationDetailsInteractor> interactorProvider;

  public ReservationDetailsBuilder_Module_Companion_TimeSelectorListener$app_releaseFactory(ReservationDetailsBuilder.Module.Companion module, Provider<ReservationDetailsInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public TimeSelectorInteractor.Listener get() {
    return timeSelectorListener$app_release(module, interactorProvider.get());
  }

  public static ReservationDetailsBuilder_Module_Companion_TimeSelectorListener$app_releaseFactory create(ReservationDetailsBuilder.Module.Companion module, Provider<ReservationDetailsInteractor> interactorProvider) {
    return new ReservationDetailsBuilder_Module_Companion_TimeSelectorListener$app_releaseFactory(module, interactorProvider);
  }

  // The companion is passed explicitly because the listener method is called on that instance.
  public static TimeSelectorInteractor.Listener timeSelectorListener$app_release(ReservationDetailsBuilder.Module.Companion module, ReservationDetailsInteractor interactor) {
    return Preconditions.checkNotNull(
        module.timeSelectorListener$app_release(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
