/*
 * Assembles the time selector's dependency graph. A Builder collects the interactor, view, date
 * and parent component, plus an optional time period, category and time, and build() creates the
 * component. The constructor keeps the values that injection reads later and wires providers in
 * initialize, so the view serves as presenter and the router is made once, on first request.
 * inject() fills a TimeSelectorInteractor's fields from these values and from the parent
 * component. timeselectorRouter() hands back the shared router, built from this component, the
 * view and the interactor.
 */
package com.fenletor.goqueue.ribs.usher.booking.reservation_details.time_selector;

import com.uber.rib.core.Interactor_MembersInjector;
import com.fenletor.goqueue.model.Category;
import com.fenletor.goqueue.model.TimePeriod;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.threeten.bp.LocalDate;

public final class DaggerTimeSelectorBuilder_Component implements TimeSelectorBuilder.Component {
  private Provider<TimeSelectorView> viewProvider;

  private Provider<TimeSelectorInteractor> interactorProvider;

  private Provider<TimeSelectorBuilder.Component> componentProvider;

  private Provider<TimeSelectorInteractor.TimeSelectorPresenter> presenter$app_releaseProvider;

  private Provider<TimeSelectorRouter> router$app_releaseProvider;

  /**
   * Kept from the builder because injectTimeSelectorInteractor reads it on every inject call;
   * timePeriod, category and time below may be null, since the builder doesn't check them.
   */
  private final LocalDate date;

  private final TimeSelectorBuilder.ParentComponent parentComponent;

  private final TimePeriod timePeriod;

  private final Category category;

  private final String time;

  private DaggerTimeSelectorBuilder_Component(
      TimeSelectorBuilder.ParentComponent parentComponent,
      TimeSelectorInteractor interactor,
      TimeSelectorView view,
      LocalDate date,
      TimePeriod timePeriod,
      Category category,
      String time) {

    // The fields are assigned before initialize, so the component handed to componentProvider
    // already carries them; initialize only builds providers and reads no value yet.
    this.date = date;
    this.parentComponent = parentComponent;
    this.timePeriod = timePeriod;
    this.category = category;
    this.time = time;

    initialize(parentComponent, interactor, view, date, timePeriod, category, time);
  }

  public static TimeSelectorBuilder.Component.Builder builder() {
    return new DaggerTimeSelectorBuilder_Component.Builder();
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private void initialize(
      final TimeSelectorBuilder.ParentComponent parentComponent,
      final TimeSelectorInteractor interactor,
      final TimeSelectorView view,
      final LocalDate date,
      final TimePeriod timePeriod,
      final Category category,
      final String time) {
    // The view and interactor are fixed instances, so their providers return the same object on
    // each get, and the DoubleCheck below memoizes that same view object as the presenter.
    this.viewProvider = InstanceFactory.create(view);
    // Wraps this very component so the router factory can receive it; the instance escapes before
    // the constructor ends, but nothing reads it until the router provider's first get, after
    // construction.
    this.componentProvider = InstanceFactory.create(this);
    // The view doubles as the presenter.
    this.presenter$app_releaseProvider =
        DoubleCheck.provider((Provider) this.viewProvider);
    this.interactorProvider = InstanceFactory.create(interactor);
    // DoubleCheck memoizes the router, so the factory runs at most once and every
    // timeselectorRouter call returns the same router; the first call creates it from the
    // component, view and interactor providers.
    this.router$app_releaseProvider = DoubleCheck.provider(
        TimeSelectorBuilder_Module_Router$app_releaseFactory.create(
            componentProvider, viewProvider, interactorProvider));
  }

  @Override
  public void inject(TimeSelectorInteractor interactor) {
    // Fills the interactor's fields in place; the instance the helper returns is dropped here.
    injectTimeSelectorInteractor(interactor);
  }

  @Override
  public TimeSelectorRouter timeselectorRouter() {
    return router$app_releaseProvider.get();
  }

  /**
   * Sets the presenter twice, once through the base RIB Interactor injector and once into
   * TimeSelectorInteractor's own field, both with the memoized view. Parent component values are
   * fetched on each call, not cached. timePeriods, categories, icon URLs, booking, both formatters
   * and the listener must be non-null, or NullPointerException is thrown with the given message.
   * timeSlotInterval passes straight through, and date, timePeriod, category and time come from
   * the builder.
   */
  private TimeSelectorInteractor injectTimeSelectorInteractor(TimeSelectorInteractor instance) {
    Interactor_MembersInjector.injectPresenter(instance, presenter$app_releaseProvider.get());
    TimeSelectorInteractor_MembersInjector
        .injectPresenter(instance, presenter$app_releaseProvider.get());
    TimeSelectorInteractor_MembersInjector
        .injectTimePeriods(instance,
            Preconditions.checkNotNull(parentComponent.timePeriods(),
                "Cannot return null from a non-@Nullable component method"));
    TimeSelectorInteractor_MembersInjector
        .injectCategories(instance,
            Preconditions.checkNotNull(parentComponent.categories(),
                "Cannot return null from a non-@Nullable component method"));
    TimeSelectorInteractor_MembersInjector
        .injectTimePeriodIconURLs(instance,
            Preconditions.checkNotNull(parentComponent.timePeriodIconURLs(),
                "Cannot return null from a non-@Nullable component method"));
    TimeSelectorInteractor_MembersInjector
        .injectTimeSlotInterval(instance, parentComponent.timeSlotInterval());
    TimeSelectorInteractor_MembersInjector.injectDate(instance, date);
    TimeSelectorInteractor_MembersInjector.injectTimePeriod(instance, timePeriod);
    TimeSelectorInteractor_MembersInjector.injectCategory(instance, category);
    TimeSelectorInteractor_MembersInjector.injectTime(instance, time);
    TimeSelectorInteractor_MembersInjector
        .injectBooking(instance,
            Preconditions.checkNotNull(parentComponent.booking(),
                "Cannot return null from a non-@Nullable component method"));
    TimeSelectorInteractor_MembersInjector
        .injectDateFormatter(instance,
            Preconditions.checkNotNull(parentComponent.dateFormatter(),
                "Cannot return null from a non-@Nullable component method"));
    TimeSelectorInteractor_MembersInjector
        .injectTimeFormatter(instance,
            Preconditions.checkNotNull(parentComponent.timeFormatter(),
                "Cannot return null from a non-@Nullable component method"));
    TimeSelectorInteractor_MembersInjector
        .injectListener(instance,
            Preconditions.checkNotNull(parentComponent.timeSelectorListener(),
                "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Collects the component's inputs; interactor, view, date and parentComponent reject null at
   * once, while timePeriod, category and time accept null and may be left unset.
   */
  private static final class Builder implements TimeSelectorBuilder.Component.Builder {
    private TimeSelectorBuilder.ParentComponent parentComponent;

    private TimeSelectorInteractor interactor;

    private TimeSelectorView view;

    private LocalDate date;

    private TimePeriod timePeriod;

    private Category category;

    private String time;

    @Override
    public DaggerTimeSelectorBuilder_Component.Builder interactor(TimeSelectorInteractor interactor) {
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public DaggerTimeSelectorBuilder_Component.Builder view(TimeSelectorView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerTimeSelectorBuilder_Component.Builder date(LocalDate date) {
      this.date = Preconditions.checkNotNull(date);
      return this;
    }

    @Override
    public DaggerTimeSelectorBuilder_Component.Builder timePeriod(TimePeriod timePeriod) {
      this.timePeriod = timePeriod;
      return this;
    }

    @Override
    public DaggerTimeSelectorBuilder_Component.Builder category(Category category) {
      this.category = category;
      return this;
    }

    @Override
    public DaggerTimeSelectorBuilder_Component.Builder time(String time) {
      this.time = time;
      return this;
    }

    @Override
    public DaggerTimeSelectorBuilder_Component.Builder parentComponent(
        TimeSelectorBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public TimeSelectorBuilder.Component build() {
      // Each required input must have been set, or checkBuilderRequirement throws
      // IllegalStateException naming the missing type; unset optional values go through as null.
      // For example, calling build() after only interactor(), view() and date() fails on the
      // parentComponent check.
      Preconditions.checkBuilderRequirement(interactor, TimeSelectorInteractor.class);
      Preconditions.checkBuilderRequirement(view, TimeSelectorView.class);
      Preconditions.checkBuilderRequirement(date, LocalDate.class);
      Preconditions.checkBuilderRequirement(parentComponent, TimeSelectorBuilder.ParentComponent.class);
      return new DaggerTimeSelectorBuilder_Component(parentComponent, interactor, view, date, timePeriod, category, time);
    }
  }
}
