/*
 * Fills five fields of a SearchReservationInteractor: presenter, object mapper, time formatter,
 * booking stream and listener. injectMembers reads each provider in a fixed order and hands the
 * values to the static setters, which the component also calls directly with its own values. The
 * presenter is written into both the base Interactor field and the subclass field. The setters
 * assign what they are given, with no null checks.
 */
package com.fenletor.goqueue.ribs.usher.booking.search_reservation;

import com.uber.rib.core.Interactor_MembersInjector;
import com.fenletor.goqueue.ObjectMapper;
import com.fenletor.goqueue.model.Reservation;

import dagger.MembersInjector;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Provider;

import org.threeten.bp.format.DateTimeFormatter;

public final class SearchReservationInteractor_MembersInjector implements MembersInjector<SearchReservationInteractor> {
  /**
   * Read twice per injectMembers call, so a provider that does not cache could put two different
   * presenter objects into the two fields.
   */
  private final Provider<SearchReservationInteractor.SearchReservationPresenter> presenterProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<DateTimeFormatter> timeFormatterProvider;

  /**
   * A stream of maps from String keys to maps of String keys to Reservation arrays; injection only
   * stores the Observable and subscribes to nothing.
   */
  private final Provider<Observable<Map<String, Map<String, Reservation[]>>>> bookingProvider;

  private final Provider<SearchReservationInteractor.Listener> listenerProvider;

  public SearchReservationInteractor_MembersInjector(
      Provider<SearchReservationInteractor.SearchReservationPresenter> presenterProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<DateTimeFormatter> timeFormatterProvider,
      Provider<Observable<Map<String, Map<String, Reservation[]>>>> bookingProvider,
      Provider<SearchReservationInteractor.Listener> listenerProvider) {
    this.presenterProvider = presenterProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.timeFormatterProvider = timeFormatterProvider;
    this.bookingProvider = bookingProvider;
    this.listenerProvider = listenerProvider;
  }

  public static MembersInjector<SearchReservationInteractor> create(
      Provider<SearchReservationInteractor.SearchReservationPresenter> presenterProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<DateTimeFormatter> timeFormatterProvider,
      Provider<Observable<Map<String, Map<String, Reservation[]>>>> bookingProvider,
      Provider<SearchReservationInteractor.Listener> listenerProvider) {
    return new SearchReservationInteractor_MembersInjector(presenterProvider, objectMapperProvider, timeFormatterProvider, bookingProvider, listenerProvider);
  }

  @Override
  public void injectMembers(SearchReservationInteractor instance) {
    // Base Interactor field first, then the subclass field, each with its own get call.
    Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectObjectMapper(instance, objectMapperProvider.get());
    injectTimeFormatter(instance, timeFormatterProvider.get());
    injectBooking(instance, bookingProvider.get());
    injectListener(instance, listenerProvider.get());
  }

  public static void injectPresenter(SearchReservationInteractor instance,
      SearchReservationInteractor.SearchReservationPresenter presenter) {
    // Plain assignment: calling a setter again overwrites the earlier value, null included.
    instance.presenter = presenter;
  }

  public static void injectObjectMapper(SearchReservationInteractor instance,
      ObjectMapper objectMapper) {
    instance.objectMapper = objectMapper;
  }

  public static void injectTimeFormatter(SearchReservationInteractor instance,
      DateTimeFormatter timeFormatter) {
    instance.timeFormatter = timeFormatter;
  }

  public static void injectBooking(SearchReservationInteractor instance,
      Observable<Map<String, Map<String, Reservation[]>>> booking) {
    instance.booking = booking;
  }

  public static void injectListener(SearchReservationInteractor instance,
      SearchReservationInteractor.Listener listener) {
    instance.listener = listener;
  }
}
