/*
 * Fills a TicketDetailsInteractor's injected fields from eleven providers. The constructor, or
 * create, stores the providers. injectMembers then pulls one value from each provider and writes
 * it into the instance through the static inject methods. Those methods assign the interactor's
 * fields directly and can also be called one at a time. The presenter is set twice: first on the
 * base Interactor through Interactor_MembersInjector, then on the interactor's own presenter
 * field.
 */
package com.fenletor.goqueue.ribs.usher.queue.ticket_details;

import com.uber.rib.core.Interactor_MembersInjector;
import com.fenletor.goqueue.WebAPI;
import com.fenletor.goqueue.model.Category;
import com.fenletor.goqueue.model.Config;
import com.fenletor.goqueue.model.Queue;
import com.fenletor.goqueue.model.Ticket;
import com.fenletor.goqueue.model.TimePeriod;
import com.fenletor.goqueue.ribs.usher.queue.ticket_details.TicketDetailsInteractor.Listener;
import com.fenletor.goqueue.ribs.usher.queue.ticket_details.TicketDetailsInteractor.TicketDetailsPresenter;

import dagger.MembersInjector;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Provider;

/**
 * Holds providers, not values. One injector can therefore fill several interactors, and each gets
 * whatever the providers return at the moment injectMembers runs for it.
 */
public final class TicketDetailsInteractor_MembersInjector implements MembersInjector<TicketDetailsInteractor> {
  private final Provider<TicketDetailsPresenter> presenterProvider;

  private final Provider<Config> configProvider;

  private final Provider<WebAPI> webAPIProvider;

  private final Provider<Queue[]> queuesProvider;

  private final Provider<Category[]> categoriesProvider;

  private final Provider<TimePeriod[]> timePeriodsProvider;

  private final Provider<Observable<TimePeriod[]>> currentTimePeriodsProvider;

  private final Provider<Map<String, Category[]>> categoryRelationsProvider;

  private final Provider<Map<String, String>> categoryFullNamesProvider;

  private final Provider<Ticket> ticketProvider;

  private final Provider<Listener> listenerProvider;

  /**
   * Keeps each provider as given, with no null check. A null provider only fails later, when
   * injectMembers calls get on it.
   */
  public TicketDetailsInteractor_MembersInjector(
      Provider<TicketDetailsPresenter> presenterProvider,
      Provider<Config> configProvider,
      Provider<WebAPI> webAPIProvider,
      Provider<Queue[]> queuesProvider,
      Provider<Category[]> categoriesProvider,
      Provider<TimePeriod[]> timePeriodsProvider,
      Provider<Observable<TimePeriod[]>> currentTimePeriodsProvider,
      Provider<Map<String, Category[]>> categoryRelationsProvider,
      Provider<Map<String, String>> categoryFullNamesProvider,
      Provider<Ticket> ticketProvider,
      Provider<Listener> listenerProvider) {
    this.presenterProvider = presenterProvider;
    this.configProvider = configProvider;
    this.webAPIProvider = webAPIProvider;
    this.queuesProvider = queuesProvider;
    this.categoriesProvider = categoriesProvider;
    this.timePeriodsProvider = timePeriodsProvider;
    this.currentTimePeriodsProvider = currentTimePeriodsProvider;
    this.categoryRelationsProvider = categoryRelationsProvider;
    this.categoryFullNamesProvider = categoryFullNamesProvider;
    this.ticketProvider = ticketProvider;
    this.listenerProvider = listenerProvider;
  }

  /**
   * Static factory used in place of the constructor. It passes the same eleven providers on in the
   * same order and adds nothing else.
   */
  public static MembersInjector<TicketDetailsInteractor> create(
      Provider<TicketDetailsPresenter> presenterProvider,
      Provider<Config> configProvider,
      Provider<WebAPI> webAPIProvider,
      Provider<Queue[]> queuesProvider,
      Provider<Category[]> categoriesProvider,
      Provider<TimePeriod[]> timePeriodsProvider,
      Provider<Observable<TimePeriod[]>> currentTimePeriodsProvider,
      Provider<Map<String, Category[]>> categoryRelationsProvider,
      Provider<Map<String, String>> categoryFullNamesProvider,
      Provider<Ticket> ticketProvider,
      Provider<Listener> listenerProvider) {
    return new TicketDetailsInteractor_MembersInjector(presenterProvider, configProvider, webAPIProvider, queuesProvider, categoriesProvider, timePeriodsProvider, currentTimePeriodsProvider, categoryRelationsProvider, categoryFullNamesProvider, ticketProvider, listenerProvider);
  }

  /**
   * Order matters only for the presenter: the base class field is set before the subclass field.
   * presenterProvider.get is called once for each field, so the two fields hold the same object
   * only if that provider returns the same instance on every call. Every other value is fetched
   * once and stored without checks, so a null returned by a provider lands in the field as null.
   */
  @Override
  public void injectMembers(TicketDetailsInteractor instance) {
    Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectConfig(instance, configProvider.get());
    injectWebAPI(instance, webAPIProvider.get());
    injectQueues(instance, queuesProvider.get());
    injectCategories(instance, categoriesProvider.get());
    injectTimePeriods(instance, timePeriodsProvider.get());
    injectCurrentTimePeriods(instance, currentTimePeriodsProvider.get());
    injectCategoryRelations(instance, categoryRelationsProvider.get());
    injectCategoryFullNames(instance, categoryFullNamesProvider.get());
    injectTicket(instance, ticketProvider.get());
    injectListener(instance, listenerProvider.get());
  }

  /**
   * Writes the interactor's own presenter field, which is separate from the one set on the base
   * Interactor by Interactor_MembersInjector.
   */
  public static void injectPresenter(TicketDetailsInteractor instance,
      TicketDetailsPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Assigns the field directly, so the field must be visible from this package; making it private
   * would stop this line from compiling.
   */
  public static void injectConfig(TicketDetailsInteractor instance, Config config) {
    instance.config = config;
  }

  public static void injectWebAPI(TicketDetailsInteractor instance, WebAPI webAPI) {
    instance.webAPI = webAPI;
  }

  public static void injectQueues(TicketDetailsInteractor instance, Queue[] queues) {
    instance.queues = queues;
  }

  public static void injectCategories(TicketDetailsInteractor instance, Category[] categories) {
    instance.categories = categories;
  }

  public static void injectTimePeriods(TicketDetailsInteractor instance, TimePeriod[] timePeriods) {
    instance.timePeriods = timePeriods;
  }

  /**
   * Stores the Observable itself. Nothing is subscribed here, so when and how to subscribe is up
   * to the interactor.
   */
  public static void injectCurrentTimePeriods(TicketDetailsInteractor instance,
      Observable<TimePeriod[]> currentTimePeriods) {
    instance.currentTimePeriods = currentTimePeriods;
  }

  /**
   * Stores the map reference as passed rather than a copy made here, so the interactor sees the
   * same map object the provider returned.
   */
  public static void injectCategoryRelations(TicketDetailsInteractor instance,
      Map<String, Category[]> categoryRelations) {
    instance.categoryRelations = categoryRelations;
  }

  public static void injectCategoryFullNames(TicketDetailsInteractor instance,
      Map<String, String> categoryFullNames) {
    instance.categoryFullNames = categoryFullNames;
  }

  /**
   * Stores the one Ticket the provider returns when injectMembers runs. Running the injection
   * again fetches a fresh value and overwrites it.
   */
  public static void injectTicket(TicketDetailsInteractor instance, Ticket ticket) {
    instance.ticket = ticket;
  }

  public static void injectListener(TicketDetailsInteractor instance, Listener listener) {
    instance.listener = listener;
  }
}
