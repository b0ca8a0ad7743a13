/*
 * Fills the fields of an already built BookingInteractor from a fixed set of javax.inject
 * Providers. The injector is built once through create or the constructor and keeps only those
 * providers. Each injectMembers call then asks every provider for a value and passes it to a
 * static setter that writes the matching field directly. The setters check and copy nothing, so
 * whatever a provider returns, null included, is stored as is. Because the setters are public and
 * static, one field can also be set on its own without the full provider set.
 */
package com.fenletor.goqueue.ribs.usher.booking;

import android.content.Context;

import com.fenletor.goqueue.ObjectMapper;
import com.fenletor.goqueue.WebAPI;
import com.fenletor.goqueue.model.BookingConfig;
import com.fenletor.goqueue.model.Category;
import com.fenletor.goqueue.model.SpecialRequestsConfig;
import com.fenletor.goqueue.model.TimePeriod;
import com.fenletor.goqueue.ribs.usher.booking.BookingInteractor.BookingPresenter;
import com.fenletor.goqueue.ribs.usher.util.BookingDataSource;

import dagger.MembersInjector;

import java.util.Map;

import javax.inject.Provider;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

@SuppressWarnings("nullness")
public final class BookingInteractor_MembersInjector
    implements MembersInjector<BookingInteractor> {
  /**
   * Every provider field is final and assigned only in the constructor, and the injector holds no
   * other state, so one instance can inject any number of interactors.
   */
  private final Provider<BookingPresenter> presenterProvider;

  private final Provider<Context> contextProvider;

  private final Provider<BookingConfig> bookingConfigProvider;

  private final Provider<BookingDataSource> dataSourceProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<TimePeriod[]> timePeriodsProvider;

  private final Provider<WebAPI> webAPIProvider;

  private final Provider<Map<String, String>> timePeriodIconURLsProvider;

  private final Provider<Category[]> categoriesProvider;

  private final Provider<SpecialRequestsConfig> specialRequestsProvider;

  /**
   * Both date bounds are LocalDate providers, so only their position in the constructor and create
   * argument lists tells them apart; swapping the two arguments would swap minimum and maximum
   * without any compile error.
   */
  private final Provider<LocalDate> minimumDateProvider;

  private final Provider<LocalDate> maximumDateProvider;

  /**
   * The date and time formatters share the DateTimeFormatter type and are told apart by argument
   * position alone, just like the two date bounds.
   */
  private final Provider<DateTimeFormatter> dateFormatterProvider;

  private final Provider<DateTimeFormatter> timeFormatterProvider;

  public BookingInteractor_MembersInjector(
      Provider<BookingPresenter> presenterProvider,
      Provider<Context> contextProvider,
      Provider<BookingConfig> bookingConfigProvider,
      Provider<BookingDataSource> dataSourceProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<TimePeriod[]> timePeriodsProvider,
      Provider<WebAPI> webAPIProvider,
      Provider<Map<String, String>> timePeriodIconURLsProvider,
      Provider<Category[]> categoriesProvider,
      Provider<SpecialRequestsConfig> specialRequestsProvider,
      Provider<LocalDate> minimumDateProvider,
      Provider<LocalDate> maximumDateProvider,
      Provider<DateTimeFormatter> dateFormatterProvider,
      Provider<DateTimeFormatter> timeFormatterProvider) {
    this.presenterProvider = presenterProvider;
    this.contextProvider = contextProvider;
    this.bookingConfigProvider = bookingConfigProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.timePeriodsProvider = timePeriodsProvider;
    this.webAPIProvider = webAPIProvider;
    this.timePeriodIconURLsProvider = timePeriodIconURLsProvider;
    this.categoriesProvider = categoriesProvider;
    this.specialRequestsProvider = specialRequestsProvider;
    this.minimumDateProvider = minimumDateProvider;
    this.maximumDateProvider = maximumDateProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.timeFormatterProvider = timeFormatterProvider;
  }

  /**
   * Forwards all fourteen providers, in the same order, to the constructor. No provider is called
   * here, so nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<BookingInteractor> create(
      Provider<BookingPresenter> presenterProvider,
      Provider<Context> contextProvider,
      Provider<BookingConfig> bookingConfigProvider,
      Provider<BookingDataSource> dataSourceProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<TimePeriod[]> timePeriodsProvider,
      Provider<WebAPI> webAPIProvider,
      Provider<Map<String, String>> timePeriodIconURLsProvider,
      Provider<Category[]> categoriesProvider,
      Provider<SpecialRequestsConfig> specialRequestsProvider,
      Provider<LocalDate> minimumDateProvider,
      Provider<LocalDate> maximumDateProvider,
      Provider<DateTimeFormatter> dateFormatterProvider,
      Provider<DateTimeFormatter> timeFormatterProvider) {
    return new BookingInteractor_MembersInjector(
        presenterProvider,
        contextProvider,
        bookingConfigProvider,
        dataSourceProvider,
        objectMapperProvider,
        timePeriodsProvider,
        webAPIProvider,
        timePeriodIconURLsProvider,
        categoriesProvider,
        specialRequestsProvider,
        minimumDateProvider,
        maximumDateProvider,
        dateFormatterProvider,
        timeFormatterProvider);
  }

  /**
   * Calls get on every provider each time it runs. An unscoped provider therefore yields a new
   * object for each injected interactor, while a scoped one hands back its shared instance.
   */
  @Override
  public void injectMembers(BookingInteractor instance) {
    // The presenter is set twice: first into the base RIB Interactor's own presenter field through
    // the RIB core injector, then into BookingInteractor's presenter field. These are two separate
    // get calls, so both fields hold the same object only if the provider returns the same
    // instance on each call.
    com.uber.rib.core.Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    // The remaining fields are set one provider at a time in this order. If a provider throws, the
    // exception propagates and every field after it stays unset.
    injectContext(instance, contextProvider.get());
    injectBookingConfig(instance, bookingConfigProvider.get());
    injectDataSource(instance, dataSourceProvider.get());
    injectObjectMapper(instance, objectMapperProvider.get());
    injectTimePeriods(instance, timePeriodsProvider.get());
    injectWebAPI(instance, webAPIProvider.get());
    injectTimePeriodIconURLs(instance, timePeriodIconURLsProvider.get());
    injectCategories(instance, categoriesProvider.get());
    injectSpecialRequests(instance, specialRequestsProvider.get());
    injectMinimumDate(instance, minimumDateProvider.get());
    injectMaximumDate(instance, maximumDateProvider.get());
    injectDateFormatter(instance, dateFormatterProvider.get());
    injectTimeFormatter(instance, timeFormatterProvider.get());
  }

  /**
   * Writes the field directly, so the field must not be private. The same holds for every other
   * setter below.
   */
  public static void injectPresenter(BookingInteractor instance, BookingPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectContext(BookingInteractor instance, Context context) {
    instance.context = context;
  }

  public static void injectBookingConfig(BookingInteractor instance, BookingConfig bookingConfig) {
    instance.bookingConfig = bookingConfig;
  }

  public static void injectDataSource(BookingInteractor instance, BookingDataSource dataSource) {
    instance.dataSource = dataSource;
  }

  public static void injectObjectMapper(BookingInteractor instance, ObjectMapper objectMapper) {
    instance.objectMapper = objectMapper;
  }

  /**
   * The array is stored as given, not copied, so the interactor shares it with any other holder of
   * the same array.
   */
  public static void injectTimePeriods(BookingInteractor instance, TimePeriod[] timePeriods) {
    instance.timePeriods = timePeriods;
  }

  public static void injectWebAPI(BookingInteractor instance, WebAPI webAPI) {
    instance.webAPI = webAPI;
  }

  public static void injectTimePeriodIconURLs(BookingInteractor instance,
      Map<String, String> timePeriodIconURLs) {
    // The map is stored by reference as well, so entries added or removed elsewhere later are
    // visible to the interactor.
    instance.timePeriodIconURLs = timePeriodIconURLs;
  }

  public static void injectCategories(BookingInteractor instance, Category[] categories) {
    instance.categories = categories;
  }

  public static void injectSpecialRequests(BookingInteractor instance,
      SpecialRequestsConfig specialRequests) {
    instance.specialRequests = specialRequests;
  }

  public static void injectMinimumDate(BookingInteractor instance, LocalDate minimumDate) {
    instance.minimumDate = minimumDate;
  }

  public static void injectMaximumDate(BookingInteractor instance, LocalDate maximumDate) {
    instance.maximumDate = maximumDate;
  }

  public static void injectDateFormatter(BookingInteractor instance,
      DateTimeFormatter dateFormatter) {
    instance.dateFormatter = dateFormatter;
  }

  public static void injectTimeFormatter(BookingInteractor instance,
      DateTimeFormatter timeFormatter) {
    instance.timeFormatter = timeFormatter;
  }
}
