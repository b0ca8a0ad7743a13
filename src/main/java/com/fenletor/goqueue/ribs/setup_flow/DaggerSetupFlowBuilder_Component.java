/*
 * Builds the setup-flow object graph for one SetupFlowInteractor and SetupFlowView pair. The
 * Builder collects the interactor, the view and a ParentComponent. build() checks that all three
 * were set, and the constructor then wires the providers in initialize(). The router and the
 * SystemRolesInteractor.Listener are created lazily, once per component. inject() later fills the
 * interactor with the presenter and with the context and listener taken from the parent.
 */
package com.fenletor.goqueue.ribs.setup_flow;

import com.uber.rib.core.Interactor_MembersInjector;
import com.fenletor.goqueue.ribs.setup_flow.system_roles.SystemRolesInteractor;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSetupFlowBuilder_Component implements SetupFlowBuilder.Component {
  private final SetupFlowBuilder.ParentComponent parentComponent;

  private Provider<SetupFlowInteractor.SetupFlowPresenter> presenter$app_releaseProvider;

  private Provider<SetupFlowBuilder.Component> componentProvider;

  private Provider<SetupFlowView> viewProvider;

  private Provider<SetupFlowInteractor> interactorProvider;

  private Provider<SetupFlowRouter> router$app_releaseProvider;

  private Provider<SystemRolesInteractor.Listener> systemRolesListener$app_releaseProvider;

  /**
   * The parent is kept because every inject() call asks it again for the context and the
   * setup-flow listener.
   */
  private DaggerSetupFlowBuilder_Component(SetupFlowBuilder.ParentComponent parentComponent,
      SetupFlowInteractor interactorArg, SetupFlowView viewArg) {
    this.parentComponent = parentComponent;
    initialize(parentComponent, interactorArg, viewArg);
  }

  public static SetupFlowBuilder.Component.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final SetupFlowBuilder.ParentComponent parentComponent,
      SetupFlowInteractor interactorArg, SetupFlowView viewArg) {
    // The raw cast lets the provider that wraps the view also be used where a presenter provider
    // is expected.
    this.viewProvider = (Provider) InstanceFactory.create(viewArg);
    // The view doubles as the presenter.
    this.presenter$app_releaseProvider = DoubleCheck.provider((Provider) viewProvider);
    // This wraps the component before initialize() has finished. That works because DoubleCheck
    // delays building the router until the first setupflowRouter() call, which comes after the
    // constructor returns.
    this.componentProvider = (Provider) InstanceFactory.create(this);
    this.interactorProvider = (Provider) InstanceFactory.create(interactorArg);
    // DoubleCheck keeps the first result, so every setupflowRouter() call on this component
    // returns the same router.
    this.router$app_releaseProvider = DoubleCheck.provider(SetupFlowBuilder_Module_Router$app_releaseFactory.create(componentProvider, viewProvider, interactorProvider));
    // Likewise, this component exposes a single listener, built from the interactor given to the
    // builder.
    this.systemRolesListener$app_releaseProvider = DoubleCheck.provider(SetupFlowBuilder_Module_SystemRolesListener$app_releaseFactory.create(interactorProvider));
  }

  @Override
  public void inject(SetupFlowInteractor interactor) {
    injectSetupFlowInteractor(interactor);
  }

  @Override
  public SetupFlowRouter setupflowRouter() {
    return router$app_releaseProvider.get();
  }

  @Override
  public SystemRolesInteractor.Listener systemRolesListener() {
    return systemRolesListener$app_releaseProvider.get();
  }

  private SetupFlowInteractor injectSetupFlowInteractor(SetupFlowInteractor instance) {
    // The presenter is set twice, once for the base class and once for SetupFlowInteractor's own
    // field. Both get the same view because the provider is wrapped in DoubleCheck.
    Interactor_MembersInjector.injectPresenter(instance, presenter$app_releaseProvider.get());
    // If the parent returns a null context or listener, this throws NullPointerException.
    // Injection stops part way, with the base presenter already set.
    SetupFlowInteractor_MembersInjector.injectContext(instance, Preconditions.checkNotNull(parentComponent.context(), "Cannot return null from a non-@Nullable component method"));
    SetupFlowInteractor_MembersInjector.injectListener(instance, Preconditions.checkNotNull(parentComponent.setupFlowListener(), "Cannot return null from a non-@Nullable component method"));
    SetupFlowInteractor_MembersInjector.injectPresenter(instance, presenter$app_releaseProvider.get());
    return instance;
  }

  private static final class Builder implements SetupFlowBuilder.Component.Builder {
    private SetupFlowInteractor interactor;

    private SetupFlowView view;

    private SetupFlowBuilder.ParentComponent parentComponent;

    @Override
    public Builder interactor(SetupFlowInteractor interactor) {
      // A null is rejected here with NullPointerException instead of at build().
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public Builder view(SetupFlowView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder parentComponent(SetupFlowBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public SetupFlowBuilder.Component build() {
      // If any of the three was never set, this throws IllegalStateException naming the missing
      // type, so no component is created without all its inputs.
      Preconditions.checkBuilderRequirement(interactor, SetupFlowInteractor.class);
      Preconditions.checkBuilderRequirement(view, SetupFlowView.class);
      Preconditions.checkBuilderRequirement(parentComponent, SetupFlowBuilder.ParentComponent.class);
      return new DaggerSetupFlowBuilder_Component(parentComponent, interactor, view);
    }
  }
}
