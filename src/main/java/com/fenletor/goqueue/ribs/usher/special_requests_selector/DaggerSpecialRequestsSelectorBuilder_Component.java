/*
 * Assembles the special-requests selector's object graph from four builder inputs: the parent
 * component, the interactor, the view and the checked int array. initialize wraps each input in a
 * provider, with the view serving as the presenter. It also builds one cached router from the
 * component itself, the view and the interactor. inject later copies presenter, config, origin and
 * listener into an interactor, pulling config and listener from the parent on each call. The
 * Builder must receive all four inputs before build succeeds.
 */
package com.fenletor.goqueue.ribs.usher.special_requests_selector;

import com.uber.rib.core.Interactor_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSpecialRequestsSelectorBuilder_Component implements SpecialRequestsSelectorBuilder.Component {
  private final SpecialRequestsSelectorBuilder.ParentComponent parentComponent;

  /**
   * Provides this component itself, so the router can be built with it.
   */
  private Provider<SpecialRequestsSelectorBuilder.Component> componentProvider;

  private Provider<SpecialRequestsSelectorView> viewProvider;

  private Provider<SpecialRequestsSelectorInteractor> interactorProvider;

  private Provider<SpecialRequestsSelectorInteractor.SpecialRequestsSelectorPresenter> presenterProvider;

  private Provider<SpecialRequestsSelectorRouter> routerProvider;

  private Provider<int[]> checkedProvider;

  private Provider<int[]> checkedSpecialRequestsProvider;

  private DaggerSpecialRequestsSelectorBuilder_Component(
      SpecialRequestsSelectorBuilder.ParentComponent specialRequestsSelectorParentComponentParam,
      SpecialRequestsSelectorInteractor interactorParam,
      SpecialRequestsSelectorView viewParam,
      int[] checkedParam) {
    this.parentComponent = specialRequestsSelectorParentComponentParam;

    initialize(specialRequestsSelectorParentComponentParam, interactorParam, viewParam, checkedParam);
  }

  public static SpecialRequestsSelectorBuilder.Component.Builder builder() {
    return new DaggerSpecialRequestsSelectorBuilder_Component.Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final SpecialRequestsSelectorBuilder.ParentComponent specialRequestsSelectorParentComponentParam,
      final SpecialRequestsSelectorInteractor interactorParam,
      final SpecialRequestsSelectorView viewParam,
      final int[] checkedParam) {
    // Each builder input becomes a provider that returns that same instance. The wrappers below
    // read these fields, so the inputs must be assigned first.
    this.viewProvider = InstanceFactory.create(viewParam);
    // The view doubles as the presenter.
    this.presenterProvider = DoubleCheck.provider((Provider) viewProvider);
    this.checkedProvider = InstanceFactory.create(checkedParam);
    // checked reaches the interactor as its origin through this provider.
    this.checkedSpecialRequestsProvider = DoubleCheck.provider(checkedProvider);
    this.componentProvider = (Provider) InstanceFactory.create(this);
    this.interactorProvider = InstanceFactory.create(interactorParam);
    // DoubleCheck builds the router on the first get and returns that same router on every later
    // call to specialrequestsselectorRouter.
    this.routerProvider = DoubleCheck.provider(SpecialRequestsSelectorBuilder_Module_Router$app_releaseFactory.create(componentProvider, viewProvider, interactorProvider));
  }

  @Override
  public SpecialRequestsSelectorRouter specialrequestsselectorRouter() {
    return routerProvider.get();
  }

  @Override
  public void inject(SpecialRequestsSelectorInteractor interactor) {
    injectSpecialRequestsSelectorInteractor(interactor);
  }

  private SpecialRequestsSelectorInteractor injectSpecialRequestsSelectorInteractor(SpecialRequestsSelectorInteractor instance) {
    // The presenter is written twice, once into the base Interactor field through the rib core
    // injector and once into this interactor's own presenter field. Both receive the same view.
    Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
    SpecialRequestsSelectorInteractor_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // A null config or listener from the parent throws NullPointerException with this message. The
    // values are fetched fresh on each inject, not cached.
    SpecialRequestsSelectorInteractor_MembersInjector.injectSpecialRequestsConfig(instance, Preconditions.checkNotNull(parentComponent.specialRequestsConfig(), "Cannot return null from a non-@Nullable component method"));
    SpecialRequestsSelectorInteractor_MembersInjector.injectOrigin(instance, checkedSpecialRequestsProvider.get());
    SpecialRequestsSelectorInteractor_MembersInjector.injectListener(instance, Preconditions.checkNotNull(parentComponent.specialRequestsSelectorListener(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private static final class Builder implements SpecialRequestsSelectorBuilder.Component.Builder {
    private SpecialRequestsSelectorInteractor interactor;

    private SpecialRequestsSelectorView view;

    private int[] checked;

    private SpecialRequestsSelectorBuilder.ParentComponent parentComponent;

    @Override
    public Builder interactor(SpecialRequestsSelectorInteractor interactor) {
      // Null arguments are rejected at once, so an unset input can only come from skipping a
      // setter.
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public Builder view(SpecialRequestsSelectorView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder checked(int[] checked) {
      this.checked = Preconditions.checkNotNull(checked);
      return this;
    }

    @Override
    public Builder parentComponent(SpecialRequestsSelectorBuilder.ParentComponent component) {
      this.parentComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public SpecialRequestsSelectorBuilder.Component build() {
      // Each missing input throws IllegalStateException naming its type, checked in this order.
      Preconditions.checkBuilderRequirement(interactor, SpecialRequestsSelectorInteractor.class);
      Preconditions.checkBuilderRequirement(view, SpecialRequestsSelectorView.class);
      Preconditions.checkBuilderRequirement(checked, int[].class);
      Preconditions.checkBuilderRequirement(parentComponent, SpecialRequestsSelectorBuilder.ParentComponent.class);
      return new DaggerSpecialRequestsSelectorBuilder_Component(parentComponent, interactor, view, checked);
    }
  }
}
