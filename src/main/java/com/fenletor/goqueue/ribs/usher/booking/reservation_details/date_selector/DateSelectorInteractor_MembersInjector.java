/*
 * Writes six values into a DateSelectorInteractor's fields: a presenter, a minimum, maximum and
 * selected date, a new-reservation flag and a listener. injectMembers reads each value from its
 * own provider and assigns it through the static setters. The date selector component calls those
 * setters directly with values it has already resolved. The setters only assign and never check
 * for null.
 */
package com.fenletor.goqueue.ribs.usher.booking.reservation_details.date_selector;

import com.uber.rib.core.Interactor_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.threeten.bp.LocalDate;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DateSelectorInteractor_MembersInjector implements MembersInjector<DateSelectorInteractor> {
  private final Provider<DateSelectorInteractor.DateSelectorPresenter> presenterProvider;

  private final Provider<LocalDate> minimumDateProvider;

  private final Provider<LocalDate> maximumDateProvider;

  private final Provider<LocalDate> selectedDateProvider;

  private final Provider<Boolean> isNewReservationProvider;

  private final Provider<DateSelectorInteractor.Listener> listenerProvider;

  // Keeps the providers as passed; none is read until injectMembers runs.
  public DateSelectorInteractor_MembersInjector(
      Provider<DateSelectorInteractor.DateSelectorPresenter> presenterProvider,
      Provider<LocalDate> minimumDateProvider, Provider<LocalDate> maximumDateProvider,
      Provider<LocalDate> selectedDateProvider, Provider<Boolean> isNewReservationProvider,
      Provider<DateSelectorInteractor.Listener> listenerProvider) {
    this.presenterProvider = presenterProvider;
    this.minimumDateProvider = minimumDateProvider;
    this.maximumDateProvider = maximumDateProvider;
    this.selectedDateProvider = selectedDateProvider;
    this.isNewReservationProvider = isNewReservationProvider;
    this.listenerProvider = listenerProvider;
  }

  public static MembersInjector<DateSelectorInteractor> create(
      Provider<DateSelectorInteractor.DateSelectorPresenter> presenterProvider,
      Provider<LocalDate> minimumDateProvider, Provider<LocalDate> maximumDateProvider,
      Provider<LocalDate> selectedDateProvider, Provider<Boolean> isNewReservationProvider,
      Provider<DateSelectorInteractor.Listener> listenerProvider) {
    return new DateSelectorInteractor_MembersInjector(presenterProvider, minimumDateProvider, maximumDateProvider, selectedDateProvider, isNewReservationProvider, listenerProvider);
  }

  @Override
  public void injectMembers(DateSelectorInteractor instance) {
    // The presenter provider is read twice, once for the base interactor field and once for the
    // subclass field. The two reads give the same object only if that provider caches.
    Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    // Values are taken from the providers without null checks, so a null date is stored as null.
    injectMinimumDate(instance, minimumDateProvider.get());
    injectMaximumDate(instance, maximumDateProvider.get());
    injectSelectedDate(instance, selectedDateProvider.get());
    // Auto-unboxing here throws NullPointerException if the provider returns null.
    injectIsNewReservation(instance, isNewReservationProvider.get());
    injectListener(instance, listenerProvider.get());
  }

  // Assigns the field directly, which requires that field to be accessible from this package.
  public static void injectPresenter(DateSelectorInteractor instance,
      DateSelectorInteractor.DateSelectorPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectMinimumDate(DateSelectorInteractor instance, LocalDate minimumDate) {
    instance.minimumDate = minimumDate;
  }

  public static void injectMaximumDate(DateSelectorInteractor instance, LocalDate maximumDate) {
    instance.maximumDate = maximumDate;
  }

  public static void injectSelectedDate(DateSelectorInteractor instance, LocalDate selectedDate) {
    instance.selectedDate = selectedDate;
  }

  public static void injectIsNewReservation(DateSelectorInteractor instance,
      boolean isNewReservation) {
    instance.isNewReservation = isNewReservation;
  }

  public static void injectListener(DateSelectorInteractor instance,
      DateSelectorInteractor.Listener listener) {
    instance.listener = listener;
  }
}
