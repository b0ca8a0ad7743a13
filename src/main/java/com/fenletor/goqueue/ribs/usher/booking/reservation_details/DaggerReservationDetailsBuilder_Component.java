/*
 * Assembles the objects for the reservation details screen. The Builder collects an interactor, a
 * view, an optional reservation and a parent component, and build creates this component, whose
 * initialize wires the providers once. The router and the three selector listeners come from
 * module factories that read the interactor, and each is wrapped so one instance is kept per
 * component. Dates, formatters, time periods and similar values pass straight through from the
 * parent with a null check on every call. inject fills the interactor from these sources, so it
 * belongs after build and before the interactor is used.
 */
package com.fenletor.goqueue.ribs.usher.booking.reservation_details;

import com.uber.rib.core.Interactor_MembersInjector;
import com.fenletor.goqueue.model.Category;
import com.fenletor.goqueue.model.Reservation;
import com.fenletor.goqueue.model.SpecialRequestsConfig;
import com.fenletor.goqueue.model.TimePeriod;
import com.fenletor.goqueue.ribs.usher.booking.reservation_details.date_selector.DateSelectorInteractor;
import com.fenletor.goqueue.ribs.usher.booking.reservation_details.time_selector.TimeSelectorInteractor;
import com.fenletor.goqueue.ribs.usher.special_requests_selector.SpecialRequestsSelectorInteractor;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Provider;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

/**
 * The suppressed warnings cover the raw Provider casts made in initialize.
 */
@SuppressWarnings({
    "rawtypes",
    "unchecked"
})
public final class DaggerReservationDetailsBuilder_Component implements ReservationDetailsBuilder.Component {
    // Holds the view passed to the builder; it also backs the presenter provider and is an input
    // to the router factory.
    private Provider<ReservationDetailsView> viewProvider;

    // Yields this component itself, so the router factory receives the component along with the
    // view and interactor.
    private Provider<ReservationDetailsBuilder.Component> componentProvider;

    private Provider<ReservationDetailsInteractor> interactorProvider;

    // The presenter is the view object itself, cast through a raw Provider, so the view instance
    // must also implement ReservationDetailsPresenter.
    private Provider<ReservationDetailsInteractor.ReservationDetailsPresenter> presenter$app_releaseProvider;

    private Provider<ReservationDetailsRouter> router$app_releaseProvider;

    private Provider<DateSelectorInteractor.Listener> dateSelectorListener$app_releaseProvider;

    private Provider<TimeSelectorInteractor.Listener> timeSelectorListener$app_releaseProvider;

    private Provider<SpecialRequestsSelectorInteractor.Listener> specialRequestsSelectorListener$app_releaseProvider;

    // May be null, since the builder's reservation setter does not check it; it is handed
    // unchanged to the interactor during inject.
    private final Reservation reservation;

    // Source of every value this component does not build; the pass-through accessors call it
    // again each time rather than caching.
    private final ReservationDetailsBuilder.ParentComponent parentComponent;

    private DaggerReservationDetailsBuilder_Component(
        ReservationDetailsBuilder.ParentComponent parentComponentParam,
        ReservationDetailsInteractor interactorParam,
        ReservationDetailsView viewParam,
        Reservation reservation) {
      this.parentComponent = parentComponentParam;
      this.reservation = reservation;
      // Fields are assigned before initialize runs; initialize only builds providers, and
      // parentComponent is not read until an accessor or inject is called.
      initialize(parentComponentParam, interactorParam, viewParam, reservation);

    }

    // Entry point: set interactor, view and parentComponent, optionally a reservation, then call
    // build.
    public static ReservationDetailsBuilder.Component.Builder builder() {
      return new DaggerReservationDetailsBuilder_Component.Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(
    final ReservationDetailsBuilder.ParentComponent parentComponentParam,
    final ReservationDetailsInteractor interactorParam,
    final ReservationDetailsView viewParam,
    final Reservation reservation) {
      // DoubleCheck keeps the first get result, so every request for the presenter returns the
      // same view object.
      this.presenter$app_releaseProvider = DoubleCheck.provider((Provider) (viewProvider
          = InstanceFactory.create(viewParam)));
      // The provider only returns this reference; nothing on the component is read while
      // initialize runs.
      this.componentProvider = InstanceFactory.<ReservationDetailsBuilder.Component>create(this);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      // The router is created on the first reservationdetailsRouter call from this component, the
      // view and the interactor, and then reused.
      this.router$app_releaseProvider = DoubleCheck.provider((Provider) ReservationDetailsBuilder_Module_Router$app_releaseFactory.create(componentProvider, viewProvider, (Provider) interactorProvider));
      // Each selector listener is built from the interactor on first request and cached in its own
      // provider, so at most one object exists per listener type.
      this.dateSelectorListener$app_releaseProvider = DoubleCheck.provider((Provider) ReservationDetailsBuilder_Module_DateSelectorListener$app_releaseFactory.create(interactorProvider));
      this.timeSelectorListener$app_releaseProvider = DoubleCheck.provider((Provider) ReservationDetailsBuilder_Module_TimeSelectorListener$app_releaseFactory.create(interactorProvider));
      this.specialRequestsSelectorListener$app_releaseProvider = DoubleCheck.provider((Provider) ReservationDetailsBuilder_Module_SpecialRequestsSelectorListener$app_releaseFactory.create(interactorProvider));
    }

    @Override
    public void inject(final ReservationDetailsInteractor interactor) {
      // The returned instance is ignored because the fields are set in place on the interactor
      // passed in.
      injectReservationDetailsInteractor(interactor);
    }

    @Override
    public ReservationDetailsRouter reservationdetailsRouter() {
      return router$app_releaseProvider.get();
    }

    @Override
    public LocalDate minimumDate() {
      // Each pass-through accessor asks the parent on every call and throws NullPointerException
      // with this message if the parent returns null.
      return Preconditions.checkNotNull(parentComponent.minimumDate(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public LocalDate maximumDate() {
      return Preconditions.checkNotNull(parentComponent.maximumDate(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public DateSelectorInteractor.Listener dateSelectorListener() {
      return dateSelectorListener$app_releaseProvider.get();
    }

    @Override
    public TimePeriod[] timePeriods() {
      return Preconditions.checkNotNull(parentComponent.timePeriods(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Category[] categories() {
      return Preconditions.checkNotNull(parentComponent.categories(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Map<String, String> timePeriodIconURLs() {
      return Preconditions.checkNotNull(parentComponent.timePeriodIconURLs(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public int timeSlotInterval() {
      // A primitive int cannot be null, so it is passed on unchecked.
      return parentComponent.timeSlotInterval();
    }

    @Override
    public Observable<Map<String, Map<String, Reservation[]>>> booking() {
      return Preconditions.checkNotNull(parentComponent.booking(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public DateTimeFormatter dateFormatter() {
      return Preconditions.checkNotNull(parentComponent.dateFormatter(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public DateTimeFormatter timeFormatter() {
      return Preconditions.checkNotNull(parentComponent.timeFormatter(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public TimeSelectorInteractor.Listener timeSelectorListener() {
      return timeSelectorListener$app_releaseProvider.get();
    }

    @Override
    public SpecialRequestsConfig specialRequestsConfig() {
      // The accessor name differs from the parent method it reads, specialRequests().
      return Preconditions.checkNotNull(parentComponent.specialRequests(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public SpecialRequestsSelectorInteractor.Listener specialRequestsSelectorListener() {
      return specialRequestsSelectorListener$app_releaseProvider.get();
    }

    private ReservationDetailsInteractor injectReservationDetailsInteractor(
        ReservationDetailsInteractor instance) {
      // The same cached presenter is set twice, once into the base Interactor's field and once
      // into the ReservationDetailsInteractor's own field.
      Interactor_MembersInjector.injectPresenter(instance, presenter$app_releaseProvider.get());
      ReservationDetailsInteractor_MembersInjector.injectPresenter(instance, presenter$app_releaseProvider.get());
      // Parent values are read fresh for this injection and each must be non-null; reservation is
      // the one value injected without a check.
      ReservationDetailsInteractor_MembersInjector.injectContext(instance, Preconditions.checkNotNull(parentComponent.context(), "Cannot return null from a non-@Nullable component method"));
      ReservationDetailsInteractor_MembersInjector.injectWebAPI(instance, Preconditions.checkNotNull(parentComponent.webAPI(), "Cannot return null from a non-@Nullable component method"));
      ReservationDetailsInteractor_MembersInjector.injectTimePeriods(instance, Preconditions.checkNotNull(parentComponent.timePeriods(), "Cannot return null from a non-@Nullable component method"));
      ReservationDetailsInteractor_MembersInjector.injectCategories(instance, Preconditions.checkNotNull(parentComponent.categories(), "Cannot return null from a non-@Nullable component method"));
      ReservationDetailsInteractor_MembersInjector.injectSpecialRequestsConfig(instance, Preconditions.checkNotNull(parentComponent.specialRequests(), "Cannot return null from a non-@Nullable component method"));
      ReservationDetailsInteractor_MembersInjector.injectReservation(instance, reservation);
      ReservationDetailsInteractor_MembersInjector.injectTimeFormatter(instance, Preconditions.checkNotNull(parentComponent.timeFormatter(), "Cannot return null from a non-@Nullable component method"));
      // The interactor's own listener comes from the parent component, unlike the selector
      // listeners, which are derived from the interactor.
      ReservationDetailsInteractor_MembersInjector.injectListener(instance, Preconditions.checkNotNull(parentComponent.reservationDetailsListener(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    // Setters for interactor, view and parentComponent reject null at once, while reservation
    // accepts null.
    private static final class Builder implements ReservationDetailsBuilder.Component.Builder {
      private ReservationDetailsInteractor interactor;

      private ReservationDetailsView view;

      private Reservation reservation;

      private ReservationDetailsBuilder.ParentComponent parentComponent;

      @Override
      public DaggerReservationDetailsBuilder_Component.Builder interactor(
          ReservationDetailsInteractor interactor) {
        this.interactor = Preconditions.checkNotNull(interactor);
        return this;
      }

      @Override
      public DaggerReservationDetailsBuilder_Component.Builder view(ReservationDetailsView view) {
        this.view = Preconditions.checkNotNull(view);
        return this;
      }

      @Override
      public DaggerReservationDetailsBuilder_Component.Builder reservation(
          Reservation reservation) {
        // No null check here: a null reservation is stored and later injected as is.
        this.reservation = reservation;
        return this;
      }

      @Override
      public DaggerReservationDetailsBuilder_Component.Builder parentComponent(
          ReservationDetailsBuilder.ParentComponent parentComponent) {
        this.parentComponent = Preconditions.checkNotNull(parentComponent);
        return this;
      }

      @Override
      public ReservationDetailsBuilder.Component build() {
        // build throws IllegalStateException if interactor, view or parentComponent was never set;
        // reservation is not required.
        Preconditions.checkBuilderRequirement(interactor, ReservationDetailsInteractor.class);
        Preconditions.checkBuilderRequirement(view, ReservationDetailsView.class);
        Preconditions.checkBuilderRequirement(parentComponent, ReservationDetailsBuilder.ParentComponent.class);
        // The constructor takes the parent first, then interactor, view and reservation, an order
        // that differs from the setters.
        return new DaggerReservationDetailsBuilder_Component(parentComponent, interactor, view, reservation);
      }
    }
}
