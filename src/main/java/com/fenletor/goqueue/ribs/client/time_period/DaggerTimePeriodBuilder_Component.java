/*
 * Assembles the time-period scope: a builder collects the interactor and the parent component, and
 * the constructor wires the providers. Callers then fetch the router, the selection listener and
 * the client style, or inject the interactor. The router and the selection listener are built
 * lazily on first request and cached for the life of this component. Every value taken from the
 * parent is fetched again on each call and rejected with a NullPointerException if it is null. The
 * component hands itself to the router factory, so the router receives this component as its
 * scope.
 */
package com.fenletor.goqueue.ribs.client.time_period;

import com.uber.rib.core.EmptyPresenter;
import com.uber.rib.core.Interactor_MembersInjector;
import com.fenletor.goqueue.model.style.ClientStyle;
import com.fenletor.goqueue.ribs.ScreenStack;
import com.fenletor.goqueue.ribs.client.selection.SelectionInteractor;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTimePeriodBuilder_Component implements TimePeriodBuilder.Component {
  /**
   * Kept after initialize because clientStyle() and injectTimePeriodInteractor read parent values
   * on every call rather than caching them.
   */
  private final TimePeriodBuilder.ParentComponent parentComponent;

  /**
   * Wraps this component itself, so the router factory can be given the component it belongs to.
   */
  private Provider<TimePeriodBuilder.Component> componentProvider;

  private Provider<TimePeriodInteractor> interactorProvider;

  private Provider<EmptyPresenter> presenter$app_releaseProvider;

  private Provider<ScreenStack> screenStackProvider;

  private Provider<TimePeriodRouter> router$app_releaseProvider;

  private Provider<SelectionInteractor.Listener> selectionListener$app_releaseProvider;

  /**
   * Reachable only through Builder.build(), which has already checked that neither argument is
   * null.
   */
  private DaggerTimePeriodBuilder_Component(
      TimePeriodBuilder.ParentComponent parentComponentParam,
      TimePeriodInteractor interactorParam) {
    this.parentComponent = parentComponentParam;
    initialize(parentComponentParam, interactorParam);
  }

  public static TimePeriodBuilder.Component.Builder builder() {
    return new DaggerTimePeriodBuilder_Component.Builder();
  }

  /**
   * Order matters here. Each create call copies the current value of the provider fields it is
   * given, so componentProvider, interactorProvider and screenStackProvider must be assigned
   * before the router and listener factories are built. Building the router first would capture
   * null providers and fail on its first get.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final TimePeriodBuilder.ParentComponent parentComponentParam,
      TimePeriodInteractor interactorParam) {
    // DoubleCheck caches the first presenter, so every injection through this component gets the
    // same instance.
    this.presenter$app_releaseProvider = DoubleCheck.provider(TimePeriodBuilder_Module_Presenter$app_releaseFactory.create());
    this.componentProvider = InstanceFactory.create(this);
    this.interactorProvider = InstanceFactory.create(interactorParam);
    // Not cached, so each get asks the parent again; in practice it is reached once, when the
    // cached router is first built.
    this.screenStackProvider = new ScreenStackProvider(parentComponentParam);
    // Built on the first timeperiodRouter() call from this component, the interactor and the
    // parent's screen stack, then reused for every later call.
    this.router$app_releaseProvider = DoubleCheck.provider(TimePeriodBuilder_Module_Router$app_releaseFactory.create(componentProvider, interactorProvider, screenStackProvider));
    this.selectionListener$app_releaseProvider = DoubleCheck.provider(TimePeriodBuilder_Module_SelectionListener$app_releaseFactory.create(interactorProvider));
  }

  @Override
  public void inject(TimePeriodInteractor interactor) {
    injectTimePeriodInteractor(interactor);
  }

  @Override
  public TimePeriodRouter timeperiodRouter() {
    return router$app_releaseProvider.get();
  }

  @Override
  public ClientStyle clientStyle() {
    return Preconditions.checkNotNull(parentComponent.clientStyle(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SelectionInteractor.Listener selectionListener() {
    return selectionListener$app_releaseProvider.get();
  }

  /**
   * Sets the presenter first, from the cached provider. It then sets labels, current time periods,
   * the loading relay, the domain url and the listener, each read fresh from the parent and
   * null-checked. A null from the parent throws after earlier fields are already set, leaving the
   * interactor partly filled. Returns the same instance it was given.
   */
  private TimePeriodInteractor injectTimePeriodInteractor(TimePeriodInteractor instance) {
    Interactor_MembersInjector.injectPresenter(instance, presenter$app_releaseProvider.get());
    TimePeriodInteractor_MembersInjector.injectLabels(instance, Preconditions.checkNotNull(parentComponent.labels(), "Cannot return null from a non-@Nullable component method"));
    TimePeriodInteractor_MembersInjector.injectCurrentTimePeriods(instance, Preconditions.checkNotNull(parentComponent.currentTimePeriods(), "Cannot return null from a non-@Nullable component method"));
    TimePeriodInteractor_MembersInjector.injectLoading(instance, Preconditions.checkNotNull(parentComponent.loading(), "Cannot return null from a non-@Nullable component method"));
    TimePeriodInteractor_MembersInjector.injectDomainUrl(instance, Preconditions.checkNotNull(parentComponent.domainUrl(), "Cannot return null from a non-@Nullable component method"));
    TimePeriodInteractor_MembersInjector.injectListener(instance, Preconditions.checkNotNull(parentComponent.timePeriodListener(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Both setters reject null at once with a NullPointerException, and build() then requires both
   * to have been called. For example, builder().interactor(i).build() without parentComponent
   * throws an IllegalStateException naming TimePeriodBuilder.ParentComponent.
   */
  private static final class Builder implements TimePeriodBuilder.Component.Builder {
    private TimePeriodInteractor interactor;

    private TimePeriodBuilder.ParentComponent parentComponent;

    @Override
    public Builder interactor(TimePeriodInteractor interactor) {
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public Builder parentComponent(TimePeriodBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public TimePeriodBuilder.Component build() {
      validate();
      return new DaggerTimePeriodBuilder_Component(parentComponent, interactor);
    }

    private void validate() {
      Preconditions.checkBuilderRequirement(interactor, TimePeriodInteractor.class);
      Preconditions.checkBuilderRequirement(parentComponent, TimePeriodBuilder.ParentComponent.class);
    }
  }

  /**
   * Forwards to the parent on every get with no caching, turning the parent method into a Provider
   * the router factory can take.
   */
  private static class ScreenStackProvider implements Provider<ScreenStack> {
    private final TimePeriodBuilder.ParentComponent parentComponent;

    ScreenStackProvider(TimePeriodBuilder.ParentComponent parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public ScreenStack get() {
      return Preconditions.checkNotNull(parentComponent.screenStack(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
