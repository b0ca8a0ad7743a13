/*
 * Assembles the dependencies for the booking screen. A builder collects the interactor, the view
 * and the parent component, and the constructor then wires one provider per binding. Values taken
 * from the parent are fetched from it on each request and rejected with a NullPointerException if
 * they are null. Values made here, such as the router, the listeners, the quota defaults, the
 * dates and the booking and quota observables, are wrapped in DoubleCheck. Each is built once, on
 * first request, and then shared by every caller. inject fills an interactor's fields from these
 * same sources, while the listener providers are always built from the interactor given to the
 * builder.
 */
package com.fenletor.goqueue.ribs.usher.booking;

import android.content.Context;

import com.uber.rib.core.Interactor_MembersInjector;
import com.fenletor.goqueue.ObjectMapper;
import com.fenletor.goqueue.WebAPI;
import com.fenletor.goqueue.model.BookingConfig;
import com.fenletor.goqueue.model.Category;
import com.fenletor.goqueue.model.QuotaSetting;
import com.fenletor.goqueue.model.Reservation;
import com.fenletor.goqueue.model.SpecialRequestsConfig;
import com.fenletor.goqueue.model.TimePeriod;
import com.fenletor.goqueue.ribs.usher.UsherView;
import com.fenletor.goqueue.ribs.usher.booking.filters_selector.FiltersSelectorInteractor;
import com.fenletor.goqueue.ribs.usher.booking.quota_settings.QuotaSettingsInteractor;
import com.fenletor.goqueue.ribs.usher.booking.reservation_details.ReservationDetailsInteractor;
import com.fenletor.goqueue.ribs.usher.booking.search_reservation.SearchReservationInteractor;
import com.fenletor.goqueue.ribs.usher.message_dialog.MessageDialogInteractor;
import com.fenletor.goqueue.ribs.usher.util.BookingDataSource;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Provider;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

public final class DaggerBookingBuilder_Component implements BookingBuilder.Component {
  private Provider<BookingBuilder.Component> componentProvider;

  private Provider<BookingInteractor> interactorProvider;

  private Provider<BookingView> viewProvider;

  private Provider<UsherView> usherViewProvider;

  private Provider<BookingRouter> routerProvider;

  private Provider<BookingInteractor.BookingPresenter> presenterProvider;

  private Provider<BookingConfig> bookingConfigProvider;

  private Provider<Map<String, int[]>> defaultQuotaSettingsProvider;

  private Provider<SearchReservationInteractor.Listener> searchReservationListenerProvider;

  private Provider<MessageDialogInteractor.Listener> messageDialogListenerProvider;

  private Provider<ReservationDetailsInteractor.Listener> reservationDetailsListenerProvider;

  private Provider<Integer> timeSlotIntervalProvider;

  private Provider<LocalDate> minimumDateProvider;

  private Provider<LocalDate> maximumDateProvider;

  private Provider<BookingDataSource> bookingDataSourceProvider;

  private Provider<Observable<Map<String, Map<String, QuotaSetting>>>> quotaSettingsProvider;

  private Provider<QuotaSettingsInteractor.Listener> quotaSettingsListenerProvider;

  private Provider<Observable<Map<String, Map<String, Reservation[]>>>> bookingProvider;

  private Provider<FiltersSelectorInteractor.Listener> filtersSelectorListenerProvider;

  /**
   * Kept after initialize so that pass-through methods and injectBookingInteractor can query the
   * parent lazily, at call time rather than at construction.
   */
  private final BookingBuilder.ParentComponent parentComponent;

  /**
   * Private so that a component can only come from the Builder, which has already checked that all
   * three arguments are present and non-null.
   */
  private DaggerBookingBuilder_Component(
      BookingBuilder.ParentComponent parentComponentParam,
      BookingInteractor interactorParam,
      BookingView viewParam) {
    this.parentComponent = parentComponentParam;
    initialize(parentComponentParam, interactorParam, viewParam);
  }

  public static BookingBuilder.Component.Builder builder() {
    return new Builder();
  }

  /**
   * The unchecked warning comes from the raw cast below, which reuses the BookingView provider as
   * a presenter provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final BookingBuilder.ParentComponent parentComponentParam,
      final BookingInteractor interactorParam,
      final BookingView viewParam) {

    // The component exposes itself as a provider so that the router factory can receive it; this
    // has to come before the router provider, which reads it.
    this.componentProvider = InstanceFactory.<BookingBuilder.Component>create(this);
    this.interactorProvider = InstanceFactory.<BookingInteractor>create(interactorParam);
    this.viewProvider = InstanceFactory.<BookingView>create(viewParam);
    // Wrapping the parent call in a provider defers the usherView lookup until the router is first
    // requested.
    this.usherViewProvider = new ParentUsherViewProvider(parentComponentParam);
    // The router is cached: bookingRouter() returns the same router every time, and its inputs are
    // these four providers, all assigned above.
    this.routerProvider =
        DoubleCheck.provider(
            BookingBuilder_Module_Router$app_releaseFactory.create(
                componentProvider, viewProvider, interactorProvider, usherViewProvider));

    // The view itself serves as the presenter.
    this.presenterProvider = DoubleCheck.provider((Provider) this.viewProvider);
    // A single config provider feeds defaultQuotaSettings, timeSlotInterval and maximumDate; each
    // of those caches the value it derives, so the parent's config is read when each one is first
    // requested.
    this.bookingConfigProvider = new ParentBookingConfigProvider(parentComponentParam);
    this.defaultQuotaSettingsProvider =
        DoubleCheck.provider(
            BookingBuilder_Module_DefaultQuotaSettings$app_releaseFactory.create(bookingConfigProvider));
    this.searchReservationListenerProvider =
        DoubleCheck.provider(
            BookingBuilder_Module_SearchReservationListener$app_releaseFactory.create(interactorProvider));
    this.messageDialogListenerProvider =
        DoubleCheck.provider(
            BookingBuilder_Module_MessageDialogListener$app_releaseFactory.create(interactorProvider));
    this.reservationDetailsListenerProvider =
        DoubleCheck.provider(
            BookingBuilder_Module_ReservationDetailsListener$app_releaseFactory.create(interactorProvider));
    this.timeSlotIntervalProvider =
        DoubleCheck.provider(
            BookingBuilder_Module_TimeSlotInterval$app_releaseFactory.create(bookingConfigProvider));
    // Unlike maximumDate, this takes no input. Since it is cached, the first date it yields is
    // kept for the life of this component, so minimumDate() and the interactor's minimumDate field
    // agree.
    this.minimumDateProvider =
        DoubleCheck.provider(BookingBuilder_Module_MinimumDate$app_releaseFactory.create());
    this.maximumDateProvider =
        DoubleCheck.provider(BookingBuilder_Module_MaximumDate$app_releaseFactory.create(bookingConfigProvider));
    // Shared by the quota and booking observables below; both are cached, so every caller
    // subscribes to the same Observable instance rather than a new one per call.
    this.bookingDataSourceProvider = new ParentBookingDataSourceProvider(parentComponentParam);
    this.quotaSettingsProvider =
        DoubleCheck.provider(
            BookingBuilder_Module_QuotaSettings$app_releaseFactory.create(bookingDataSourceProvider));
    this.quotaSettingsListenerProvider =
        DoubleCheck.provider(
            BookingBuilder_Module_QuotaSettingsListener$app_releaseFactory.create(interactorProvider));
    this.bookingProvider =
        DoubleCheck.provider(BookingBuilder_Module_Booking$app_releaseFactory.create(bookingDataSourceProvider));
    this.filtersSelectorListenerProvider =
        DoubleCheck.provider(
            BookingBuilder_Module_FiltersSelectorListener$app_releaseFactory.create(interactorProvider));
  }

  /**
   * Does not return the interactor; callers rely only on the side effect of its fields being set.
   */
  @Override
  public void inject(BookingInteractor interactor) {
    injectBookingInteractor(interactor);
  }

  @Override
  public BookingRouter bookingRouter() {
    return routerProvider.get();
  }

  @Override
  public MessageDialogInteractor.Listener messageDialogListener() {
    return messageDialogListenerProvider.get();
  }

  @Override
  public LocalDate maximumDate() {
    return maximumDateProvider.get();
  }

  /**
   * Pass-through methods like this one are not cached: each call asks the parent again, and a null
   * result throws a NullPointerException carrying the message shown.
   */
  @Override
  public SpecialRequestsConfig specialRequests() {
    return Preconditions.checkNotNull(
        parentComponent.specialRequests(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Map<String, int[]> defaultQuotaSettings() {
    return defaultQuotaSettingsProvider.get();
  }

  @Override
  public ReservationDetailsInteractor.Listener reservationDetailsListener() {
    return reservationDetailsListenerProvider.get();
  }

  @Override
  public Context context() {
    return Preconditions.checkNotNull(
        parentComponent.context(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public WebAPI webAPI() {
    return Preconditions.checkNotNull(
        parentComponent.webAPI(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public LocalDate minimumDate() {
    return minimumDateProvider.get();
  }

  /**
   * The cached Integer is unboxed here; it is derived once from the booking config on first
   * request.
   */
  @Override
  public int timeSlotInterval() {
    return timeSlotIntervalProvider.get();
  }

  @Override
  public Observable<Map<String, Map<String, QuotaSetting>>> quotaSettings() {
    return quotaSettingsProvider.get();
  }

  @Override
  public DateTimeFormatter dateTimeFormatter() {
    return Preconditions.checkNotNull(
        parentComponent.dateTimeFormatter(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public DateTimeFormatter dateFormatter() {
    return Preconditions.checkNotNull(
        parentComponent.dateFormatter(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public QuotaSettingsInteractor.Listener quotaSettingsListener() {
    return quotaSettingsListenerProvider.get();
  }

  @Override
  public ObjectMapper objectMapper() {
    return Preconditions.checkNotNull(
        parentComponent.objectMapper(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Observable<Map<String, Map<String, Reservation[]>>> booking() {
    return bookingProvider.get();
  }

  @Override
  public SearchReservationInteractor.Listener searchReservationListener() {
    return searchReservationListenerProvider.get();
  }

  @Override
  public DateTimeFormatter timeFormatter() {
    return Preconditions.checkNotNull(
        parentComponent.timeFormatter(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public TimePeriod[] timePeriods() {
    return Preconditions.checkNotNull(
        parentComponent.timePeriods(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Map<String, String> timePeriodIconURLs() {
    return Preconditions.checkNotNull(
        parentComponent.timePeriodIconURLs(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Category[] categories() {
    return Preconditions.checkNotNull(
        parentComponent.categories(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FiltersSelectorInteractor.Listener filtersSelectorListener() {
    return filtersSelectorListenerProvider.get();
  }

  /**
   * Sets each field in turn and returns the same instance. The presenter goes into both the base
   * Interactor field and the BookingInteractor field, and both get the same view object because
   * the presenter provider is cached. Parent values are fetched fresh and null-checked one by one,
   * so a null from the parent stops injection partway with some fields already set.
   */
  private BookingInteractor injectBookingInteractor(BookingInteractor instance) {
    Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BookingInteractor_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BookingInteractor_MembersInjector.injectContext(
        instance,
        Preconditions.checkNotNull(
            parentComponent.context(),
            "Cannot return null from a non-@Nullable component method"));
    BookingInteractor_MembersInjector.injectBookingConfig(
        instance,
        Preconditions.checkNotNull(
            parentComponent.bookingConfig(),
            "Cannot return null from a non-@Nullable component method"));
    BookingInteractor_MembersInjector.injectDataSource(
        instance,
        Preconditions.checkNotNull(
            parentComponent.bookingDataSource(),
            "Cannot return null from a non-@Nullable component method"));
    BookingInteractor_MembersInjector.injectObjectMapper(
        instance,
        Preconditions.checkNotNull(
            parentComponent.objectMapper(),
            "Cannot return null from a non-@Nullable component method"));
    BookingInteractor_MembersInjector.injectTimePeriods(
        instance,
        Preconditions.checkNotNull(
            parentComponent.timePeriods(),
            "Cannot return null from a non-@Nullable component method"));
    BookingInteractor_MembersInjector.injectWebAPI(
        instance,
        Preconditions.checkNotNull(
            parentComponent.webAPI(), "Cannot return null from a non-@Nullable component method"));
    BookingInteractor_MembersInjector.injectTimePeriodIconURLs(
        instance,
        Preconditions.checkNotNull(
            parentComponent.timePeriodIconURLs(),
            "Cannot return null from a non-@Nullable component method"));
    BookingInteractor_MembersInjector.injectCategories(
        instance,
        Preconditions.checkNotNull(
            parentComponent.categories(),
            "Cannot return null from a non-@Nullable component method"));
    BookingInteractor_MembersInjector.injectSpecialRequests(
        instance,
        Preconditions.checkNotNull(
            parentComponent.specialRequests(),
            "Cannot return null from a non-@Nullable component method"));
    // These come from the cached providers, so the interactor's dates equal what minimumDate() and
    // maximumDate() return on this component.
    BookingInteractor_MembersInjector.injectMinimumDate(instance, minimumDateProvider.get());
    BookingInteractor_MembersInjector.injectMaximumDate(instance, maximumDateProvider.get());
    BookingInteractor_MembersInjector.injectDateFormatter(
        instance,
        Preconditions.checkNotNull(
            parentComponent.dateFormatter(),
            "Cannot return null from a non-@Nullable component method"));
    BookingInteractor_MembersInjector.injectTimeFormatter(
        instance,
        Preconditions.checkNotNull(
            parentComponent.timeFormatter(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Each setter rejects null at once, and a later call to the same setter replaces the earlier
   * value.
   */
  private static final class Builder implements BookingBuilder.Component.Builder {
    private BookingInteractor interactor;

    private BookingView view;

    private BookingBuilder.ParentComponent parentComponent;

    @Override
    public Builder interactor(BookingInteractor interactor) {
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public Builder view(BookingView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder parentComponent(BookingBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    /**
     * If any of the three values was never set, build throws IllegalStateException naming the
     * missing type; in that case no component is created.
     */
    @Override
    public BookingBuilder.Component build() {
      Preconditions.checkBuilderRequirement(this.interactor, BookingInteractor.class);
      Preconditions.checkBuilderRequirement(this.view, BookingView.class);
      Preconditions.checkBuilderRequirement(this.parentComponent, BookingBuilder.ParentComponent.class);
      return new DaggerBookingBuilder_Component(this.parentComponent, this.interactor, this.view);
    }
  }

  /**
   * Holds no cached value: each get asks the parent anew, and the router's DoubleCheck is what
   * keeps the first result.
   */
  private static class ParentUsherViewProvider implements Provider<UsherView> {
    private final BookingBuilder.ParentComponent parentComponent;

    ParentUsherViewProvider(BookingBuilder.ParentComponent parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public UsherView get() {
      return Preconditions.checkNotNull(
          parentComponent.usherView(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Each get re-reads the parent, but the providers built on top of it cache what they derive, so
   * a config the parent changes later is not seen by them.
   */
  private static class ParentBookingConfigProvider implements Provider<BookingConfig> {
    private final BookingBuilder.ParentComponent parentComponent;

    ParentBookingConfigProvider(BookingBuilder.ParentComponent parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public BookingConfig get() {
      return Preconditions.checkNotNull(
          parentComponent.bookingConfig(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The same deferral applies to the data source. quotaSettings and booking each read it once, on
   * their own first request.
   */
  private static class ParentBookingDataSourceProvider implements Provider<BookingDataSource> {
    private final BookingBuilder.ParentComponent parentComponent;

    ParentBookingDataSourceProvider(BookingBuilder.ParentComponent parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public BookingDataSource get() {
      return Preconditions.checkNotNull(
          parentComponent.bookingDataSource(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
