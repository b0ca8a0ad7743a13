/*
 * Fills a HistoryInteractor's fields from seven providers: a presenter, a web API, an object
 * mapper, time periods, categories, a listener and an observable of ticket arrays. injectMembers
 * reads each provider once per call, except the presenter, which it reads twice. It hands the
 * values to static setters that write the interactor's fields directly. The history component also
 * calls these static setters one by one, passing values from its parent component instead of
 * providers.
 */
package com.fenletor.goqueue.ribs.usher.queue.history;

import com.uber.rib.core.Interactor_MembersInjector;
import com.fenletor.goqueue.ObjectMapper;
import com.fenletor.goqueue.WebAPI;
import com.fenletor.goqueue.model.Category;
import com.fenletor.goqueue.model.Ticket;
import com.fenletor.goqueue.model.TimePeriod;

import dagger.MembersInjector;

import io.reactivex.Observable;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HistoryInteractor_MembersInjector implements MembersInjector<HistoryInteractor> {
  // Each provider is queried on every injectMembers call; this class keeps no values of its own.
  private final Provider<HistoryInteractor.HistoryPresenter> presenterProvider;

  private final Provider<WebAPI> webAPIProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<TimePeriod[]> timePeriodsProvider;

  private final Provider<Category[]> categoriesProvider;

  private final Provider<HistoryInteractor.Listener> listenerProvider;

  private final Provider<Observable<Ticket[]>> ticketsProvider;

  public HistoryInteractor_MembersInjector(Provider<HistoryInteractor.HistoryPresenter> presenterProvider,
      Provider<WebAPI> webAPIProvider, Provider<ObjectMapper> objectMapperProvider,
      Provider<TimePeriod[]> timePeriodsProvider, Provider<Category[]> categoriesProvider,
      Provider<HistoryInteractor.Listener> listenerProvider, Provider<Observable<Ticket[]>> ticketsProvider) {
    this.presenterProvider = presenterProvider;
    this.webAPIProvider = webAPIProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.timePeriodsProvider = timePeriodsProvider;
    this.categoriesProvider = categoriesProvider;
    this.listenerProvider = listenerProvider;
    this.ticketsProvider = ticketsProvider;
  }

  public static MembersInjector<HistoryInteractor> create(
      Provider<HistoryInteractor.HistoryPresenter> presenterProvider, Provider<WebAPI> webAPIProvider,
      Provider<ObjectMapper> objectMapperProvider, Provider<TimePeriod[]> timePeriodsProvider,
      Provider<Category[]> categoriesProvider, Provider<HistoryInteractor.Listener> listenerProvider,
      Provider<Observable<Ticket[]>> ticketsProvider) {
    return new HistoryInteractor_MembersInjector(presenterProvider, webAPIProvider, objectMapperProvider, timePeriodsProvider, categoriesProvider, listenerProvider, ticketsProvider);
  }

  @Override
  public void injectMembers(HistoryInteractor instance) {
    // The presenter is set on the base Interactor type and then on HistoryInteractor's own field
    // through two separate get() calls, so the two fields match only when the provider returns one
    // instance.
    Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    // Values go in unchecked: a null from any provider is stored as it is.
    injectWebAPI(instance, webAPIProvider.get());
    injectObjectMapper(instance, objectMapperProvider.get());
    injectTimePeriods(instance, timePeriodsProvider.get());
    injectCategories(instance, categoriesProvider.get());
    injectListener(instance, listenerProvider.get());
    injectTickets(instance, ticketsProvider.get());
  }

  // These static setters write package-visible fields directly and replace any earlier value.
  public static void injectPresenter(HistoryInteractor instance, HistoryInteractor.HistoryPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectWebAPI(HistoryInteractor instance, WebAPI webAPI) {
    instance.webAPI = webAPI;
  }

  public static void injectObjectMapper(HistoryInteractor instance, ObjectMapper objectMapper) {
    instance.objectMapper = objectMapper;
  }

  public static void injectTimePeriods(HistoryInteractor instance, TimePeriod[] timePeriods) {
    instance.timePeriods = timePeriods;
  }

  public static void injectCategories(HistoryInteractor instance, Category[] categories) {
    instance.categories = categories;
  }

  public static void injectListener(HistoryInteractor instance, HistoryInteractor.Listener listener) {
    instance.listener = listener;
  }

  // Stores the ticket stream itself; no subscription happens here.
  public static void injectTickets(HistoryInteractor instance, Observable<Ticket[]> tickets) {
    instance.tickets = tickets;
  }
}
