/*
 * Injects a TimeSelectorInteractor's dependencies in two ways. One is an object holding thirteen
 * providers, whose injectMembers reads each provider and writes the matching field; the other is a
 * set of static helpers that each set one field from a plain value.
 * DaggerTimeSelectorBuilder_Component calls the static helpers directly with values it has already
 * checked, while create builds the provider-based form. Either way the fields get plain
 * assignments, so the last write wins and nothing is validated here.
 */
package com.fenletor.goqueue.ribs.usher.booking.reservation_details.time_selector;

import com.uber.rib.core.Interactor_MembersInjector;
import com.fenletor.goqueue.model.Category;
import com.fenletor.goqueue.model.Reservation;
import com.fenletor.goqueue.model.TimePeriod;

import dagger.MembersInjector;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Provider;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

public final class TimeSelectorInteractor_MembersInjector implements MembersInjector<TimeSelectorInteractor> {
  private final Provider<TimeSelectorInteractor.TimeSelectorPresenter> presenterProvider;

  private final Provider<TimePeriod[]> timePeriodsProvider;

  private final Provider<Category[]> categoriesProvider;

  private final Provider<Map<String, String>> timePeriodIconURLsProvider;

  /**
   * Boxed because providers yield objects; the value is unboxed to int on injection, so a provider
   * returning null throws NullPointerException there.
   */
  private final Provider<Integer> timeSlotIntervalProvider;

  private final Provider<LocalDate> dateProvider;

  private final Provider<TimePeriod> timePeriodProvider;

  private final Provider<Category> categoryProvider;

  private final Provider<String> timeProvider;

  /**
   * A stream of booking data, keyed by two string levels down to Reservation arrays; it is handed
   * over as is and not subscribed to here.
   */
  private final Provider<Observable<Map<String, Map<String, Reservation[]>>>> bookingProvider;

  private final Provider<DateTimeFormatter> dateFormatterProvider;

  private final Provider<DateTimeFormatter> timeFormatterProvider;

  private final Provider<TimeSelectorInteractor.Listener> listenerProvider;

  /**
   * Stores the providers without reading them; values are fetched only when injectMembers runs,
   * once per injected instance.
   */
  public TimeSelectorInteractor_MembersInjector(
      Provider<TimeSelectorInteractor.TimeSelectorPresenter> presenterProvider,
      Provider<TimePeriod[]> timePeriodsProvider, Provider<Category[]> categoriesProvider,
      Provider<Map<String, String>> timePeriodIconURLsProvider,
      Provider<Integer> timeSlotIntervalProvider, Provider<LocalDate> dateProvider,
      Provider<TimePeriod> timePeriodProvider, Provider<Category> categoryProvider,
      Provider<String> timeProvider,
      Provider<Observable<Map<String, Map<String, Reservation[]>>>> bookingProvider,
      Provider<DateTimeFormatter> dateFormatterProvider,
      Provider<DateTimeFormatter> timeFormatterProvider,
      Provider<TimeSelectorInteractor.Listener> listenerProvider) {
    this.presenterProvider = presenterProvider;
    this.timePeriodsProvider = timePeriodsProvider;
    this.categoriesProvider = categoriesProvider;
    this.timePeriodIconURLsProvider = timePeriodIconURLsProvider;
    this.timeSlotIntervalProvider = timeSlotIntervalProvider;
    this.dateProvider = dateProvider;
    this.timePeriodProvider = timePeriodProvider;
    this.categoryProvider = categoryProvider;
    this.timeProvider = timeProvider;
    this.bookingProvider = bookingProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.timeFormatterProvider = timeFormatterProvider;
    this.listenerProvider = listenerProvider;
  }

  /**
   * Static route to the constructor, with the same parameter order; the providers are kept as
   * given, including null ones, which would only fail at injectMembers.
   */
  public static MembersInjector<TimeSelectorInteractor> create(
      Provider<TimeSelectorInteractor.TimeSelectorPresenter> presenterProvider,
      Provider<TimePeriod[]> timePeriodsProvider, Provider<Category[]> categoriesProvider,
      Provider<Map<String, String>> timePeriodIconURLsProvider,
      Provider<Integer> timeSlotIntervalProvider, Provider<LocalDate> dateProvider,
      Provider<TimePeriod> timePeriodProvider, Provider<Category> categoryProvider,
      Provider<String> timeProvider,
      Provider<Observable<Map<String, Map<String, Reservation[]>>>> bookingProvider,
      Provider<DateTimeFormatter> dateFormatterProvider,
      Provider<DateTimeFormatter> timeFormatterProvider,
      Provider<TimeSelectorInteractor.Listener> listenerProvider) {
    return new TimeSelectorInteractor_MembersInjector(presenterProvider, timePeriodsProvider, categoriesProvider, timePeriodIconURLsProvider, timeSlotIntervalProvider, dateProvider, timePeriodProvider, categoryProvider, timeProvider, bookingProvider, dateFormatterProvider, timeFormatterProvider, listenerProvider);
  }

  /**
   * Reads the providers in field order and assigns as it goes, so if one get throws, the fields
   * before it are already set and the rest keep their old values.
   */
  @Override
  public void injectMembers(TimeSelectorInteractor instance) {
    // The presenter provider is read twice, once for the base Interactor field and once for the
    // TimeSelectorInteractor field; both hold the same object only if that provider returns the
    // same instance each time, as the component's memoized one does.
    Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectTimePeriods(instance, timePeriodsProvider.get());
    injectCategories(instance, categoriesProvider.get());
    injectTimePeriodIconURLs(instance, timePeriodIconURLsProvider.get());
    // Auto-unboxing happens on this line: a provider yielding 30 stores 30, while one yielding
    // null throws before date and the later fields are set.
    injectTimeSlotInterval(instance, timeSlotIntervalProvider.get());
    injectDate(instance, dateProvider.get());
    injectTimePeriod(instance, timePeriodProvider.get());
    injectCategory(instance, categoryProvider.get());
    injectTime(instance, timeProvider.get());
    injectBooking(instance, bookingProvider.get());
    injectDateFormatter(instance, dateFormatterProvider.get());
    injectTimeFormatter(instance, timeFormatterProvider.get());
    injectListener(instance, listenerProvider.get());
  }

  /**
   * Writes the TimeSelectorInteractor's own presenter field directly; the component calls this
   * after the base Interactor injector.
   */
  public static void injectPresenter(TimeSelectorInteractor instance,
      TimeSelectorInteractor.TimeSelectorPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * The array reference is stored, not copied, so later changes to the array are visible through
   * the interactor.
   */
  public static void injectTimePeriods(TimeSelectorInteractor instance, TimePeriod[] timePeriods) {
    instance.timePeriods = timePeriods;
  }

  public static void injectCategories(TimeSelectorInteractor instance, Category[] categories) {
    instance.categories = categories;
  }

  public static void injectTimePeriodIconURLs(TimeSelectorInteractor instance,
      Map<String, String> timePeriodIconURLs) {
    instance.timePeriodIconURLs = timePeriodIconURLs;
  }

  public static void injectTimeSlotInterval(TimeSelectorInteractor instance, int timeSlotInterval) {
    instance.timeSlotInterval = timeSlotInterval;
  }

  public static void injectDate(TimeSelectorInteractor instance, LocalDate date) {
    instance.date = date;
  }

  /**
   * Accepts null; the component passes whatever the builder held, including an unset time period,
   * category or time.
   */
  public static void injectTimePeriod(TimeSelectorInteractor instance, TimePeriod timePeriod) {
    instance.timePeriod = timePeriod;
  }

  public static void injectCategory(TimeSelectorInteractor instance, Category category) {
    instance.category = category;
  }

  public static void injectTime(TimeSelectorInteractor instance, String time) {
    instance.time = time;
  }

  public static void injectBooking(TimeSelectorInteractor instance,
      Observable<Map<String, Map<String, Reservation[]>>> booking) {
    instance.booking = booking;
  }

  public static void injectDateFormatter(TimeSelectorInteractor instance,
      DateTimeFormatter dateFormatter) {
    instance.dateFormatter = dateFormatter;
  }

  public static void injectTimeFormatter(TimeSelectorInteractor instance,
      DateTimeFormatter timeFormatter) {
    instance.timeFormatter = timeFormatter;
  }

  public static void injectListener(TimeSelectorInteractor instance,
      TimeSelectorInteractor.Listener listener) {
    instance.listener = listener;
  }
}
