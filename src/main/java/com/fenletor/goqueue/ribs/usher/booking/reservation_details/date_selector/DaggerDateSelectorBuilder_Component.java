/*
 * Assembles everything the date selector needs and hands it out. The nested Builder collects five
 * required inputs, rejects nulls as each is set, and constructs the component once every input is
 * present. During construction, initialize wraps the view, the component itself and the interactor
 * in providers. It exposes the view as the presenter and builds the router through the module
 * factory; both are cached, so they are created only once per component. inject then fills the
 * interactor's fields from the cached presenter, the parent component's date range and listener,
 * and the stored selected date and flag.
 */
package com.fenletor.goqueue.ribs.usher.booking.reservation_details.date_selector;

import com.uber.rib.core.Interactor_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.threeten.bp.LocalDate;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerDateSelectorBuilder_Component implements DateSelectorBuilder.Component {
  private Provider<DateSelectorView> viewProvider;

  private Provider<DateSelectorInteractor> interactorProvider;

  private Provider<DateSelectorInteractor.DateSelectorPresenter> presenter$app_releaseProvider;

  private Provider<DateSelectorBuilder.Component> componentProvider;

  private Provider<DateSelectorRouter> router$app_releaseProvider;

  // Queried on every inject for the minimum date, maximum date and listener; these values are not
  // cached here.
  private final DateSelectorBuilder.ParentComponent parentComponent;

  // Passed unchanged to the interactor; the builder ensures it is non-null.
  private final LocalDate selectedDate;

  private final Boolean isNewReservation;

  private DaggerDateSelectorBuilder_Component(DateSelectorBuilder.ParentComponent parentComponentParam, DateSelectorInteractor interactorParam, DateSelectorView viewParam, LocalDate selectedDateParam, Boolean isNewReservationParam) {
    this.parentComponent = parentComponentParam;
    this.selectedDate = selectedDateParam;
    this.isNewReservation = isNewReservationParam;
    // Runs after the final fields are assigned, though initialize only reads its parameters. It
    // builds every provider once for the life of this component.
    initialize(parentComponentParam, interactorParam, viewParam, selectedDateParam, isNewReservationParam);
  }

  public static DateSelectorBuilder.Component.Builder builder() {
    return new Builder();
  }

  private void initialize(final DateSelectorBuilder.ParentComponent parentComponentParam, final DateSelectorInteractor interactorParam, final DateSelectorView viewParam, final LocalDate selectedDateParam, final Boolean isNewReservationParam) {
    this.viewProvider = InstanceFactory.create(viewParam);
    // The view itself serves as the presenter
    this.presenter$app_releaseProvider = DoubleCheck.provider((Provider) viewProvider);
    // Wraps this very instance, so the router factory receives the component that owns it.
    this.componentProvider = InstanceFactory.create(this);
    this.interactorProvider = InstanceFactory.create(interactorParam);
    // Must come after the component, view and interactor providers are assigned, because the
    // factory keeps whichever provider references it is handed. DoubleCheck builds the router on
    // the first get and returns that same object afterwards.
    this.router$app_releaseProvider = DoubleCheck.provider(DateSelectorBuilder_Module_Router$app_releaseFactory.create(componentProvider, viewProvider, interactorProvider));
  }

  @Override
  public void inject(DateSelectorInteractor dateSelectorInteractor) {
    // Fills the fields of an interactor created elsewhere; no new interactor is built here.
    injectDateSelectorInteractor(dateSelectorInteractor);
  }

  @Override
  public DateSelectorRouter dateselectorRouter() {
    // Returns the same router on every call because its provider is cached.
    return router$app_releaseProvider.get();
  }

  private DateSelectorInteractor injectDateSelectorInteractor(DateSelectorInteractor instance) {
    // Both presenter setters receive the same view object, since the presenter provider is cached.
    Interactor_MembersInjector.injectPresenter(instance, presenter$app_releaseProvider.get());
    DateSelectorInteractor_MembersInjector.injectPresenter(instance, presenter$app_releaseProvider.get());
    // A null from the parent component throws NullPointerException with this message instead of
    // leaving the field unset.
    DateSelectorInteractor_MembersInjector.injectMinimumDate(instance, Preconditions.checkNotNull(parentComponent.minimumDate(), "Cannot return null from a non-@Nullable component method"));
    DateSelectorInteractor_MembersInjector.injectMaximumDate(instance, Preconditions.checkNotNull(parentComponent.maximumDate(), "Cannot return null from a non-@Nullable component method"));
    DateSelectorInteractor_MembersInjector.injectSelectedDate(instance, selectedDate);
    // Unboxing is safe because the builder refuses to build without this value.
    DateSelectorInteractor_MembersInjector.injectIsNewReservation(instance, isNewReservation.booleanValue());
    DateSelectorInteractor_MembersInjector.injectListener(instance, Preconditions.checkNotNull(parentComponent.dateSelectorListener(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  // Each setter rejects null immediately. build rejects any input that was never set.
  private static final class Builder implements DateSelectorBuilder.Component.Builder {
    private DateSelectorInteractor interactor;

    private DateSelectorView view;

    private LocalDate selectedDate;

    private Boolean isNewReservation;

    private DateSelectorBuilder.ParentComponent parentComponent;

    @Override
    public Builder interactor(DateSelectorInteractor interactor) {
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public Builder view(DateSelectorView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder selectedDate(LocalDate selectedDate) {
      this.selectedDate = Preconditions.checkNotNull(selectedDate);
      return this;
    }

    @Override
    public Builder isNewReservation(boolean isNewReservation) {
      // The primitive argument is boxed to Boolean here, so this check cannot fail. The field
      // still starts as null until this setter is called.
      this.isNewReservation = Preconditions.checkNotNull(isNewReservation);
      return this;
    }

    @Override
    public Builder parentComponent(DateSelectorBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public DateSelectorBuilder.Component build() {
      // Checks run in this order, so only the first missing input is reported, with an
      // IllegalStateException.
      Preconditions.checkBuilderRequirement(interactor, DateSelectorInteractor.class);
      Preconditions.checkBuilderRequirement(view, DateSelectorView.class);
      Preconditions.checkBuilderRequirement(selectedDate, LocalDate.class);
      Preconditions.checkBuilderRequirement(isNewReservation, Boolean.class);
      Preconditions.checkBuilderRequirement(parentComponent, DateSelectorBuilder.ParentComponent.class);
      // The constructor takes the parent component first, which differs from the order of the
      // setters.
      return new DaggerDateSelectorBuilder_Component(parentComponent, interactor, view, selectedDate, isNewReservation);
    }
  }
}
