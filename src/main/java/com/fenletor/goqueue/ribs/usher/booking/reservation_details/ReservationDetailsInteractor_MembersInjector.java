/*
 * Fills the injected fields of an already constructed ReservationDetailsInteractor from nine
 * providers: presenter, context, web API, time periods, categories, special-requests config,
 * reservation, time formatter and listener. injectMembers first runs the RIBs base Interactor
 * injection, then writes each field through its own static inject method. Each of those methods
 * assigns directly, so the fields must be visible from this package. The static methods can also
 * be called one at a time to set a single field without any provider.
 */
package com.fenletor.goqueue.ribs.usher.booking.reservation_details;

import android.content.Context;

import com.uber.rib.core.Interactor_MembersInjector;
import com.fenletor.goqueue.WebAPI;
import com.fenletor.goqueue.model.Category;
import com.fenletor.goqueue.model.Reservation;
import com.fenletor.goqueue.model.SpecialRequestsConfig;
import com.fenletor.goqueue.model.TimePeriod;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.threeten.bp.format.DateTimeFormatter;

public final class ReservationDetailsInteractor_MembersInjector implements MembersInjector<ReservationDetailsInteractor> {
  /**
   * Nothing is read from these providers until injectMembers, so building the injector resolves no
   * dependencies.
   */
  private final Provider<ReservationDetailsInteractor.ReservationDetailsPresenter> presenterProvider;

  private final Provider<Context> contextProvider;

  private final Provider<WebAPI> webAPIProvider;

  private final Provider<TimePeriod[]> timePeriodsProvider;

  private final Provider<Category[]> categoriesProvider;

  private final Provider<SpecialRequestsConfig> specialRequestsConfigProvider;

  private final Provider<Reservation> reservationProvider;

  private final Provider<DateTimeFormatter> timeFormatterProvider;

  private final Provider<ReservationDetailsInteractor.Listener> listenerProvider;

  public ReservationDetailsInteractor_MembersInjector(
      Provider<ReservationDetailsInteractor.ReservationDetailsPresenter> presenterProvider,
      Provider<Context> contextProvider, Provider<WebAPI> webAPIProvider,
      Provider<TimePeriod[]> timePeriodsProvider, Provider<Category[]> categoriesProvider,
      Provider<SpecialRequestsConfig> specialRequestsConfigProvider,
      Provider<Reservation> reservationProvider,
      Provider<DateTimeFormatter> timeFormatterProvider,
      Provider<ReservationDetailsInteractor.Listener> listenerProvider) {
    this.presenterProvider = presenterProvider;
    this.contextProvider = contextProvider;
    this.webAPIProvider = webAPIProvider;
    this.timePeriodsProvider = timePeriodsProvider;
    this.categoriesProvider = categoriesProvider;
    this.specialRequestsConfigProvider = specialRequestsConfigProvider;
    this.reservationProvider = reservationProvider;
    this.timeFormatterProvider = timeFormatterProvider;
    this.listenerProvider = listenerProvider;
  }

  /**
   * Only wraps the providers; the injector does nothing until injectMembers is called on an
   * instance.
   */
  public static MembersInjector<ReservationDetailsInteractor> create(
      Provider<ReservationDetailsInteractor.ReservationDetailsPresenter> presenterProvider,
      Provider<Context> contextProvider, Provider<WebAPI> webAPIProvider,
      Provider<TimePeriod[]> timePeriodsProvider, Provider<Category[]> categoriesProvider,
      Provider<SpecialRequestsConfig> specialRequestsConfigProvider,
      Provider<Reservation> reservationProvider,
      Provider<DateTimeFormatter> timeFormatterProvider,
      Provider<ReservationDetailsInteractor.Listener> listenerProvider) {
    return new ReservationDetailsInteractor_MembersInjector(presenterProvider, contextProvider, webAPIProvider, timePeriodsProvider, categoriesProvider, specialRequestsConfigProvider, reservationProvider, timeFormatterProvider, listenerProvider);
  }

  /**
   * Must run after the interactor is constructed and before it is used, because every field set
   * here stays null until then.
   */
  @Override
  public void injectMembers(ReservationDetailsInteractor instance) {
    // The RIBs base class keeps its own presenter field, so that field is set first through
    // Interactor_MembersInjector. This class's own presenter field is set next. Each of the two
    // uses its own presenterProvider.get() call.
    Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    // The remaining fields follow in a fixed order, and each provider is asked exactly once per
    // injectMembers call.
    injectContext(instance, contextProvider.get());
    injectWebAPI(instance, webAPIProvider.get());
    injectTimePeriods(instance, timePeriodsProvider.get());
    injectCategories(instance, categoriesProvider.get());
    injectSpecialRequestsConfig(instance, specialRequestsConfigProvider.get());
    injectReservation(instance, reservationProvider.get());
    injectTimeFormatter(instance, timeFormatterProvider.get());
    injectListener(instance, listenerProvider.get());
  }

  /**
   * Plain assignment with no null check, so a null presenter is stored as is.
   */
  public static void injectPresenter(ReservationDetailsInteractor instance,
      ReservationDetailsInteractor.ReservationDetailsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectContext(ReservationDetailsInteractor instance, Context context) {
    instance.context = context;
  }

  public static void injectWebAPI(ReservationDetailsInteractor instance, WebAPI webAPI) {
    instance.webAPI = webAPI;
  }

  /**
   * Only the array reference is stored. Later changes to that array by whoever holds it show up in
   * the interactor.
   */
  public static void injectTimePeriods(ReservationDetailsInteractor instance,
      TimePeriod[] timePeriods) {
    instance.timePeriods = timePeriods;
  }

  /**
   * Stores the categories array reference without a copy or a null check.
   */
  public static void injectCategories(ReservationDetailsInteractor instance,
      Category[] categories) {
    instance.categories = categories;
  }

  public static void injectSpecialRequestsConfig(ReservationDetailsInteractor instance,
      SpecialRequestsConfig specialRequestsConfig) {
    instance.specialRequestsConfig = specialRequestsConfig;
  }

  /**
   * The reservation object is shared, not copied, so the interactor sees the same instance the
   * provider returned.
   */
  public static void injectReservation(ReservationDetailsInteractor instance,
      Reservation reservation) {
    instance.reservation = reservation;
  }

  public static void injectTimeFormatter(ReservationDetailsInteractor instance,
      DateTimeFormatter timeFormatter) {
    instance.timeFormatter = timeFormatter;
  }

  /**
   * Assigns the listener that the interactor reports to; no check is made here, and a null is
   * kept.
   */
  public static void injectListener(ReservationDetailsInteractor instance,
      ReservationDetailsInteractor.Listener listener) {
    instance.listener = listener;
  }
}
