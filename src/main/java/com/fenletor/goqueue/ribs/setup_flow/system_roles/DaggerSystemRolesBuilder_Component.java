/*
 * Assembles the object graph for the system roles screen from the interactor, view and parent
 * component passed to its Builder. build checks that all three were supplied, and initialize then
 * wraps them in providers. The view also serves as the presenter, and the router is made from this
 * component, the view and the interactor. The router and presenter providers are
 * DoubleCheck-wrapped, so each object is created once and reused for the life of the component.
 * inject fills an interactor's two presenter slots and its listener, which comes from the parent
 * component.
 */
package com.fenletor.goqueue.ribs.setup_flow.system_roles;

import com.uber.rib.core.Interactor_MembersInjector;
import com.fenletor.goqueue.ribs.setup_flow.system_roles.SystemRolesInteractor.SystemRolesPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSystemRolesBuilder_Component implements SystemRolesBuilder.Component {
  private final SystemRolesBuilder.ParentComponent parentComponent;

  private Provider<SystemRolesView> viewProvider;

  private Provider<SystemRolesInteractor> interactorProvider;

  private Provider<SystemRolesBuilder.Component> componentProvider;

  private Provider<SystemRolesRouter> router$app_releaseProvider;

  private Provider<SystemRolesPresenter> presenter$app_releaseProvider;

  private DaggerSystemRolesBuilder_Component(SystemRolesBuilder.ParentComponent parentComponent,
      SystemRolesInteractor interactorArg, SystemRolesView viewArg) {

    this.parentComponent = parentComponent;
    initialize(parentComponent, interactorArg, viewArg);

  }

  public static SystemRolesBuilder.Component.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final SystemRolesBuilder.ParentComponent parentComponent,
      final SystemRolesInteractor interactorArg, final SystemRolesView viewArg) {
    this.viewProvider = InstanceFactory.<SystemRolesView>create(viewArg);
    // Wrapping this lets the router factory receive the component itself as one of its
    // dependencies.
    this.componentProvider = InstanceFactory.<SystemRolesBuilder.Component>create(this);
    this.interactorProvider = InstanceFactory.<SystemRolesInteractor>create(interactorArg);
    this.router$app_releaseProvider = DoubleCheck.provider(SystemRolesBuilder_Module_Router$app_releaseFactory.create(componentProvider, viewProvider, interactorProvider));
    // The raw cast treats the view provider as a presenter provider, so get returns the
    // SystemRolesView passed to the builder. The typed call sites that receive it expect a
    // SystemRolesPresenter, so the view must implement that type.
    this.presenter$app_releaseProvider = DoubleCheck.provider(((Provider) viewProvider));
  }

  @Override
  public void inject(SystemRolesInteractor interactor) {
    injectSystemRolesInteractor(interactor);
  }

  @Override
  public SystemRolesRouter systemrolesRouter() {
    // Returns the same router on every call because its provider is DoubleCheck-wrapped.
    return router$app_releaseProvider.get();
  }

  private SystemRolesInteractor injectSystemRolesInteractor(
      SystemRolesInteractor instance) {
    Interactor_MembersInjector.injectPresenter(instance, presenter$app_releaseProvider.get());
    SystemRolesInteractor_MembersInjector.injectPresenter(instance, presenter$app_releaseProvider.get());
    // A null listener from the parent component throws a NullPointerException with this message
    // rather than leaving the field empty.
    SystemRolesInteractor_MembersInjector.injectListener(instance, Preconditions.checkNotNull(parentComponent.systemRolesListener(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private static final class Builder implements SystemRolesBuilder.Component.Builder {
    private SystemRolesInteractor interactor;

    private SystemRolesView view;

    private SystemRolesBuilder.ParentComponent parentComponent;

    @Override
    public Builder interactor(SystemRolesInteractor interactor) {
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public Builder view(SystemRolesView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder parentComponent(SystemRolesBuilder.ParentComponent component) {
      this.parentComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public SystemRolesBuilder.Component build() {
      // If any of the three inputs is unset, build throws IllegalStateException naming the missing
      // type. The setters have already rejected null arguments.
      Preconditions.checkBuilderRequirement(interactor, SystemRolesInteractor.class);
      Preconditions.checkBuilderRequirement(view, SystemRolesView.class);
      Preconditions.checkBuilderRequirement(parentComponent, SystemRolesBuilder.ParentComponent.class);
      return new DaggerSystemRolesBuilder_Component(parentComponent, interactor, view);
    }
  }
}
