/*
 * Assembles the filters selector's object graph from four values given to its builder: the
 * interactor, the view, the currently selected filters and a parent component. The constructor
 * wires the providers once, in initialize. After that, inject fills the interactor's fields and
 * filtersselectorRouter hands out the router. The view doubles as presenter. The parent component
 * supplies time periods, icon URLs, categories and the listener, and each is fetched afresh and
 * null-checked at injection time. The router is built on its first request and then reused, so one
 * component owns one router.
 */
package com.fenletor.goqueue.ribs.usher.booking.filters_selector;

import com.uber.rib.core.Interactor_MembersInjector;
import com.fenletor.goqueue.model.Reservation;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFiltersSelectorBuilder_Component implements FiltersSelectorBuilder.Component {
  private final FiltersSelectorBuilder.ParentComponent parentComponent;

  /**
   * Kept by reference and handed unchanged to the interactor, so later writes to the caller's
   * array are visible there.
   */
  private final Reservation.Filter[] selectedFilters;

  private Provider<FiltersSelectorInteractor.FiltersSelectorPresenter> presenterProvider;

  private Provider<FiltersSelectorBuilder.Component> componentProvider;

  private Provider<FiltersSelectorView> viewProvider;

  private Provider<FiltersSelectorInteractor> interactorProvider;

  private Provider<FiltersSelectorRouter> routerProvider;

  /**
   * Private so that construction goes through Builder, whose build first checks that all four
   * arguments are present.
   */
  private DaggerFiltersSelectorBuilder_Component(FiltersSelectorBuilder.ParentComponent parentComponent, FiltersSelectorInteractor interactorArg, FiltersSelectorView viewArg, Reservation.Filter[] selectedFiltersArg) {
    this.parentComponent = parentComponent;
    this.selectedFilters = selectedFiltersArg;

    initialize(parentComponent, interactorArg, viewArg, selectedFiltersArg);
  }

  public static FiltersSelectorBuilder.Component.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final FiltersSelectorBuilder.ParentComponent parentComponent,
      final FiltersSelectorInteractor interactorArg, final FiltersSelectorView viewArg,
      final Reservation.Filter[] selectedFiltersArg) {
    this.viewProvider = InstanceFactory.create(viewArg);
    // The view itself serves as the presenter.
    this.presenterProvider = DoubleCheck.provider((Provider) viewProvider);
    // Exposes this component itself so the router factory can receive it; it has to exist before
    // routerProvider is wired below.
    this.componentProvider = InstanceFactory.create(this);
    this.interactorProvider = InstanceFactory.create(interactorArg);
    // DoubleCheck memoizes the router: the first filtersselectorRouter call runs the module's
    // router method with this component, the view and the interactor, and later calls return that
    // same router.
    this.routerProvider = DoubleCheck.provider(FiltersSelectorBuilder_Module_Router$app_releaseFactory.create((Provider) componentProvider, viewProvider, (Provider) interactorProvider));
  }

  @Override
  public void inject(FiltersSelectorInteractor interactor) {
    injectFiltersSelectorInteractor(interactor);
  }

  @Override
  public FiltersSelectorRouter filtersselectorRouter() {
    return routerProvider.get();
  }

  /**
   * The presenter is written twice, into the base interactor field and the subclass field, and
   * both get the view because presenterProvider yields one instance. Each parent value passes a
   * null check, so a parent returning null fails here with a NullPointerException rather than
   * later.
   */
  private FiltersSelectorInteractor injectFiltersSelectorInteractor(
      FiltersSelectorInteractor instance) {
    Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
    FiltersSelectorInteractor_MembersInjector.injectPresenter(instance, presenterProvider.get());
    FiltersSelectorInteractor_MembersInjector.injectTimePeriods(instance, Preconditions.checkNotNull(parentComponent.timePeriods(), "Cannot return null from a non-@Nullable component method"));
    FiltersSelectorInteractor_MembersInjector.injectTimePeriodIconURLs(instance, Preconditions.checkNotNull(parentComponent.timePeriodIconURLs(), "Cannot return null from a non-@Nullable component method"));
    FiltersSelectorInteractor_MembersInjector.injectCategories(instance, Preconditions.checkNotNull(parentComponent.categories(), "Cannot return null from a non-@Nullable component method"));
    // Not null-checked here because the builder already refused a null array.
    FiltersSelectorInteractor_MembersInjector.injectSelectedFilters(instance, selectedFilters);
    FiltersSelectorInteractor_MembersInjector.injectListener(instance, Preconditions.checkNotNull(parentComponent.filtersSelectorListener(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Each setter rejects null at once; a value left unset is caught only when build runs.
   */
  private static final class Builder implements FiltersSelectorBuilder.Component.Builder {
    private FiltersSelectorInteractor interactor;

    private FiltersSelectorView view;

    private Reservation.Filter[] selectedFilters;

    private FiltersSelectorBuilder.ParentComponent parentComponent;

    @Override
    public Builder interactor(FiltersSelectorInteractor interactor) {
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public Builder view(FiltersSelectorView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder selectedFilters(Reservation.Filter[] selectedFilters) {
      this.selectedFilters = Preconditions.checkNotNull(selectedFilters);
      return this;
    }

    @Override
    public Builder parentComponent(FiltersSelectorBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public FiltersSelectorBuilder.Component build() {
      // Throws IllegalStateException naming the missing type, so a partly configured builder never
      // yields a component.
      Preconditions.checkBuilderRequirement(interactor, FiltersSelectorInteractor.class);
      Preconditions.checkBuilderRequirement(view, FiltersSelectorView.class);
      Preconditions.checkBuilderRequirement(selectedFilters, Reservation.Filter[].class);
      Preconditions.checkBuilderRequirement(parentComponent, FiltersSelectorBuilder.ParentComponent.class);
      return new DaggerFiltersSelectorBuilder_Component(parentComponent, interactor, view, selectedFilters);
    }
  }
}
