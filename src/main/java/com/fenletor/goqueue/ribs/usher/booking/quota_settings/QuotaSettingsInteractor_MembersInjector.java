/*
 * Fills the fields of an already constructed QuotaSettingsInteractor from fifteen javax.inject
 * providers. The constructor or create stores the providers. Each injectMembers call then asks
 * every provider for a value and passes it to the matching static inject method, which assigns it
 * straight to the interactor's field. The presenter provider is asked twice: once for the RIBs
 * Interactor base class and once for this class's own presenter field. The static setters are
 * public and each can be called alone to set one field, and since they write fields directly,
 * those fields must stay visible to this package.
 */
package com.fenletor.goqueue.ribs.usher.booking.quota_settings;

import android.content.Context;

import com.uber.rib.core.Interactor_MembersInjector;
import com.fenletor.goqueue.WebAPI;
import com.fenletor.goqueue.model.QuotaSetting;
import com.fenletor.goqueue.model.Reservation;
import com.fenletor.goqueue.model.TimePeriod;

import dagger.MembersInjector;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Provider;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

public final class QuotaSettingsInteractor_MembersInjector implements MembersInjector<QuotaSettingsInteractor> {
  /**
   * Read twice per injectMembers call. Each get is a separate call, so the base-class presenter
   * and the subclass presenter are the same object only when this provider returns the same
   * instance on repeated calls.
   */
  private final Provider<QuotaSettingsInteractor.QuotaSettingsPresenter> presenterProvider;

  private final Provider<Context> contextProvider;

  private final Provider<WebAPI> webAPIProvider;

  private final Provider<LocalDate> minimumDateProvider;

  private final Provider<LocalDate> maximumDateProvider;

  private final Provider<TimePeriod[]> timePeriodsProvider;

  private final Provider<Map<String, String>> timePeriodIconURLsProvider;

  /**
   * Boxed here but stored as an int, so a null from this provider makes injectMembers throw a
   * NullPointerException when the value is unboxed for injectTimeSlotInterval.
   */
  private final Provider<Integer> timeSlotIntervalProvider;

  private final Provider<Map<String, int[]>> defaultQuotaSettingsProvider;

  /**
   * Provides a stream whose items are maps nested under two string keys and ending in Reservation
   * arrays. The stream object itself is injected, not any item it emits, so nothing subscribes to
   * it here.
   */
  private final Provider<Observable<Map<String, Map<String, Reservation[]>>>> bookingProvider;

  private final Provider<Observable<Map<String, Map<String, QuotaSetting>>>> quotaSettingsProvider;

  private final Provider<DateTimeFormatter> dateTimeFormatterProvider;

  private final Provider<DateTimeFormatter> dateFormatterProvider;

  private final Provider<DateTimeFormatter> timeFormatterProvider;

  private final Provider<QuotaSettingsInteractor.Listener> listenerProvider;

  /**
   * Keeps the providers without calling them, so no value is built until injectMembers runs.
   * Parameter order must match the callers' argument order: two providers share the LocalDate type
   * and three share DateTimeFormatter, so a swap would still compile.
   */
  public QuotaSettingsInteractor_MembersInjector(
      Provider<QuotaSettingsInteractor.QuotaSettingsPresenter> presenterProvider,
      Provider<Context> contextProvider,
      Provider<WebAPI> webAPIProvider,
      Provider<LocalDate> minimumDateProvider,
      Provider<LocalDate> maximumDateProvider,
      Provider<TimePeriod[]> timePeriodsProvider,
      Provider<Map<String, String>> timePeriodIconURLsProvider,
      Provider<Integer> timeSlotIntervalProvider,
      Provider<Map<String, int[]>> defaultQuotaSettingsProvider,
      Provider<Observable<Map<String, Map<String, Reservation[]>>>> bookingProvider,
      Provider<Observable<Map<String, Map<String, QuotaSetting>>>> quotaSettingsProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider,
      Provider<DateTimeFormatter> dateFormatterProvider,
      Provider<DateTimeFormatter> timeFormatterProvider,
      Provider<QuotaSettingsInteractor.Listener> listenerProvider) {
    this.presenterProvider = presenterProvider;
    this.contextProvider = contextProvider;
    this.webAPIProvider = webAPIProvider;
    this.minimumDateProvider = minimumDateProvider;
    this.maximumDateProvider = maximumDateProvider;
    this.timePeriodsProvider = timePeriodsProvider;
    this.timePeriodIconURLsProvider = timePeriodIconURLsProvider;
    this.timeSlotIntervalProvider = timeSlotIntervalProvider;
    this.defaultQuotaSettingsProvider = defaultQuotaSettingsProvider;
    this.bookingProvider = bookingProvider;
    this.quotaSettingsProvider = quotaSettingsProvider;
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.timeFormatterProvider = timeFormatterProvider;
    this.listenerProvider = listenerProvider;
  }

  /**
   * Static factory equivalent to the constructor, returned as the MembersInjector interface type.
   */
  public static MembersInjector<QuotaSettingsInteractor> create(
      Provider<QuotaSettingsInteractor.QuotaSettingsPresenter> presenterProvider,
      Provider<Context> contextProvider,
      Provider<WebAPI> webAPIProvider,
      Provider<LocalDate> minimumDateProvider,
      Provider<LocalDate> maximumDateProvider,
      Provider<TimePeriod[]> timePeriodsProvider,
      Provider<Map<String, String>> timePeriodIconURLsProvider,
      Provider<Integer> timeSlotIntervalProvider,
      Provider<Map<String, int[]>> defaultQuotaSettingsProvider,
      Provider<Observable<Map<String, Map<String, Reservation[]>>>> bookingProvider,
      Provider<Observable<Map<String, Map<String, QuotaSetting>>>> quotaSettingsProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider,
      Provider<DateTimeFormatter> dateFormatterProvider,
      Provider<DateTimeFormatter> timeFormatterProvider,
      Provider<QuotaSettingsInteractor.Listener> listenerProvider) {
    return new QuotaSettingsInteractor_MembersInjector(presenterProvider, contextProvider, webAPIProvider, minimumDateProvider, maximumDateProvider, timePeriodsProvider, timePeriodIconURLsProvider, timeSlotIntervalProvider, defaultQuotaSettingsProvider, bookingProvider, quotaSettingsProvider, dateTimeFormatterProvider, dateFormatterProvider, timeFormatterProvider, listenerProvider);
  }

  /**
   * Each call takes fresh values from the providers at that moment, in the order below. Injecting
   * the same interactor twice overwrites every field with whatever the providers return on the
   * second call.
   */
  @Override
  public void injectMembers(QuotaSettingsInteractor instance) {
    // Sets the presenter through the RIBs Interactor base class's own injector. The next line then
    // sets instance.presenter with a second value from the same provider.
    Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectContext(instance, contextProvider.get());
    injectWebAPI(instance, webAPIProvider.get());
    injectMinimumDate(instance, minimumDateProvider.get());
    injectMaximumDate(instance, maximumDateProvider.get());
    injectTimePeriods(instance, timePeriodsProvider.get());
    injectTimePeriodIconURLs(instance, timePeriodIconURLsProvider.get());
    injectTimeSlotInterval(instance, timeSlotIntervalProvider.get());
    injectDefaultQuotaSettings(instance, defaultQuotaSettingsProvider.get());
    injectBooking(instance, bookingProvider.get());
    injectQuotaSettings(instance, quotaSettingsProvider.get());
    injectDateTimeFormatter(instance, dateTimeFormatterProvider.get());
    injectDateFormatter(instance, dateFormatterProvider.get());
    injectTimeFormatter(instance, timeFormatterProvider.get());
    injectListener(instance, listenerProvider.get());
  }

  public static void injectPresenter(QuotaSettingsInteractor instance,
      QuotaSettingsInteractor.QuotaSettingsPresenter presenter) {
    // Assigns directly with no null check, so a null presenter from the provider is stored as is.
    instance.presenter = presenter;
  }

  public static void injectContext(QuotaSettingsInteractor instance, Context context) {
    instance.context = context;
  }

  public static void injectWebAPI(QuotaSettingsInteractor instance, WebAPI webAPI) {
    instance.webAPI = webAPI;
  }

  public static void injectMinimumDate(QuotaSettingsInteractor instance, LocalDate minimumDate) {
    instance.minimumDate = minimumDate;
  }

  public static void injectMaximumDate(QuotaSettingsInteractor instance, LocalDate maximumDate) {
    instance.maximumDate = maximumDate;
  }

  public static void injectTimePeriods(QuotaSettingsInteractor instance,
      TimePeriod[] timePeriods) {
    instance.timePeriods = timePeriods;
  }

  public static void injectTimePeriodIconURLs(QuotaSettingsInteractor instance,
      Map<String, String> timePeriodIconURLs) {
    instance.timePeriodIconURLs = timePeriodIconURLs;
  }

  /**
   * Takes a primitive int, so the boxed provider value is unboxed at the call site in
   * injectMembers.
   */
  public static void injectTimeSlotInterval(QuotaSettingsInteractor instance,
      int timeSlotInterval) {
    instance.timeSlotInterval = timeSlotInterval;
  }

  public static void injectDefaultQuotaSettings(QuotaSettingsInteractor instance,
      Map<String, int[]> defaultQuotaSettings) {
    instance.defaultQuotaSettings = defaultQuotaSettings;
  }

  public static void injectBooking(QuotaSettingsInteractor instance,
      Observable<Map<String, Map<String, Reservation[]>>> booking) {
    instance.booking = booking;
  }

  public static void injectQuotaSettings(QuotaSettingsInteractor instance,
      Observable<Map<String, Map<String, QuotaSetting>>> quotaSettings) {
    instance.quotaSettings = quotaSettings;
  }

  public static void injectDateTimeFormatter(QuotaSettingsInteractor instance,
      DateTimeFormatter dateTimeFormatter) {
    instance.dateTimeFormatter = dateTimeFormatter;
  }

  public static void injectDateFormatter(QuotaSettingsInteractor instance,
      DateTimeFormatter dateFormatter) {
    instance.dateFormatter = dateFormatter;
  }

  public static void injectTimeFormatter(QuotaSettingsInteractor instance,
      DateTimeFormatter timeFormatter) {
    instance.timeFormatter = timeFormatter;
  }

  /**
   * Set last, but nothing in this class depends on that order, because each setter writes only its
   * own field.
   */
  public static void injectListener(QuotaSettingsInteractor instance, QuotaSettingsInteractor.Listener listener) {
    instance.listener = listener;
  }
}
