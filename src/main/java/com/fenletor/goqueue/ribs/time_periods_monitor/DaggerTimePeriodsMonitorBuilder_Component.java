/*
 * Wires the time periods monitor scope: the Builder collects an interactor and a parent component,
 * the constructor stores the parent and sets up providers once, and callers then fetch the router
 * or inject an interactor. The presenter and router providers are wrapped in DoubleCheck, so one
 * component instance hands out a single shared presenter and a single shared router. The context,
 * time periods and current-time-periods relay are read from the parent component each time an
 * interactor is injected, and a null from the parent is rejected.
 */
package com.fenletor.goqueue.ribs.time_periods_monitor;

import com.uber.rib.core.EmptyPresenter;
import com.uber.rib.core.Interactor_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTimePeriodsMonitorBuilder_Component implements TimePeriodsMonitorBuilder.Component {
  private Provider<EmptyPresenter> presenter$app_releaseProvider;

  private Provider<TimePeriodsMonitorBuilder.Component> componentProvider;

  private Provider<TimePeriodsMonitorInteractor> interactorProvider;

  private Provider<TimePeriodsMonitorRouter> router$app_releaseProvider;

  private final TimePeriodsMonitorBuilder.ParentComponent parentComponent;

  private DaggerTimePeriodsMonitorBuilder_Component(TimePeriodsMonitorBuilder.ParentComponent parentComponentParam, TimePeriodsMonitorInteractor interactorParam) {
    // Kept because injection reads context, time periods and the relay from the parent on each
    // inject call rather than caching them in providers.
    this.parentComponent = parentComponentParam;

    initialize(parentComponentParam, interactorParam);
  }

  public static TimePeriodsMonitorBuilder.Component.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final TimePeriodsMonitorBuilder.ParentComponent parentComponentParam, TimePeriodsMonitorInteractor interactorParam) {
    this.presenter$app_releaseProvider = DoubleCheck.provider(TimePeriodsMonitorBuilder_Module_Presenter$app_releaseFactory.create());
    // Exposes this component as a provider so that the router can be built with this very
    // component; it must be set before the router provider below captures it.
    this.componentProvider = InstanceFactory.create((TimePeriodsMonitorBuilder.Component) this);
    this.interactorProvider = InstanceFactory.create(interactorParam);
    // The router depends on componentProvider and interactorProvider, so both must be assigned
    // first. With DoubleCheck, the first timeperiodsmonitorRouter call builds the router and later
    // calls return that same object.
    this.router$app_releaseProvider = DoubleCheck.provider(TimePeriodsMonitorBuilder_Module_Router$app_releaseFactory.create(componentProvider, interactorProvider));
  }

  @Override
  public void inject(TimePeriodsMonitorInteractor interactor) {
    injectTimePeriodsMonitorInteractor(interactor);
  }

  @Override
  public TimePeriodsMonitorRouter timeperiodsmonitorRouter() {
    return router$app_releaseProvider.get();
  }

  private TimePeriodsMonitorInteractor injectTimePeriodsMonitorInteractor(TimePeriodsMonitorInteractor instance) {
    // The presenter is set through the RIBs base interactor injector; the DoubleCheck provider
    // returns the same EmptyPresenter on every inject call for this component.
    Interactor_MembersInjector.injectPresenter(instance, presenter$app_releaseProvider.get());
    // A null from the parent makes checkNotNull throw NullPointerException with this message,
    // instead of leaving the field null.
    TimePeriodsMonitorInteractor_MembersInjector.injectContext(instance, Preconditions.checkNotNull(parentComponent.context(), "Cannot return null from a non-@Nullable component method"));
    TimePeriodsMonitorInteractor_MembersInjector.injectTimePeriods(instance, Preconditions.checkNotNull(parentComponent.timePeriods(), "Cannot return null from a non-@Nullable component method"));
    TimePeriodsMonitorInteractor_MembersInjector.injectCurrentTimePeriods(instance, Preconditions.checkNotNull(parentComponent.currentTimePeriodsRelay(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private static final class Builder implements TimePeriodsMonitorBuilder.Component.Builder {
    private TimePeriodsMonitorInteractor interactor;

    private TimePeriodsMonitorBuilder.ParentComponent parentComponent;

    @Override
    public DaggerTimePeriodsMonitorBuilder_Component.Builder interactor(TimePeriodsMonitorInteractor interactor) {
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public DaggerTimePeriodsMonitorBuilder_Component.Builder parentComponent(TimePeriodsMonitorBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public TimePeriodsMonitorBuilder.Component build() {
      // build throws IllegalStateException if either setter was never called; the setters
      // themselves already throw on a null argument.
      Preconditions.checkBuilderRequirement(interactor, TimePeriodsMonitorInteractor.class);
      Preconditions.checkBuilderRequirement(parentComponent, TimePeriodsMonitorBuilder.ParentComponent.class);
      return new DaggerTimePeriodsMonitorBuilder_Component(parentComponent, interactor);
    }
  }
}
