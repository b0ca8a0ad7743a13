/*
 * Assembles the initialize screen's object graph. The builder collects the interactor, view and
 * parent component, and build checks that all three were set. The constructor then wires providers
 * in which the view also serves as the presenter. The router is created on first request and
 * reused after that. Injecting the interactor pulls context, components, network stream and
 * listener from the parent component and rejects a null from any of them.
 */
package com.fenletor.goqueue.ribs.initialize;

import com.uber.rib.core.Interactor_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerInitializeBuilder_Component implements InitializeBuilder.Component {
  /**
   * Kept after construction because every inject call asks it again for context, components,
   * network and listener.
   */
  private final InitializeBuilder.ParentComponent parentComponent;

  private Provider<InitializeBuilder.Component> componentProvider;

  private Provider<InitializeView> viewProvider;

  private Provider<InitializeInteractor.InitializePresenter> presenterProvider;

  private Provider<InitializeInteractor> interactorProvider;

  private Provider<InitializeRouter> routerProvider;

  private DaggerInitializeBuilder_Component(InitializeBuilder.ParentComponent parentComponentParam,
      InitializeInteractor interactorParam, InitializeView viewParam) {
    this.parentComponent = parentComponentParam;
    initialize(parentComponentParam, interactorParam, viewParam);
  }

  public static InitializeBuilder.Component.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final InitializeBuilder.ParentComponent parentComponentParam,
      final InitializeInteractor interactorParam, final InitializeView viewParam) {
    // Order matters: viewProvider must exist before the presenter and router providers wrap it,
    // and componentProvider before the router factory is created with it.
    this.viewProvider = InstanceFactory.create(viewParam);
    // The presenter is the view object itself, passed through a raw Provider cast; DoubleCheck
    // keeps the first result, so every later get returns that same object.
    this.presenterProvider = DoubleCheck.provider((Provider) viewProvider);
    // Exposes this component as a provided value so the router can be built with a reference back
    // to it.
    this.componentProvider = InstanceFactory.create((InitializeBuilder.Component) this);
    this.interactorProvider = InstanceFactory.create(interactorParam);
    // DoubleCheck makes initializeRouter return one shared router per component, built on the
    // first call.
    this.routerProvider = DoubleCheck.provider(InitializeBuilder_Module_Router$app_releaseFactory.create((Provider) componentProvider, (Provider) viewProvider, (Provider) interactorProvider));
  }

  @Override
  public void inject(InitializeInteractor interactor) {
    injectInitializeInteractor(interactor);
  }

  @Override
  public InitializeRouter initializeRouter() {
    return routerProvider.get();
  }

  private InitializeInteractor injectInitializeInteractor(InitializeInteractor instance) {
    // The presenter is set twice: once into the base Interactor's field and once into
    // InitializeInteractor's own field.
    Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
    InitializeInteractor_MembersInjector.injectPresenter(instance, presenterProvider.get());
    InitializeInteractor_MembersInjector.injectContext(instance, Preconditions.checkNotNull(parentComponent.context(), "Cannot return null from a non-@Nullable component method"));
    InitializeInteractor_MembersInjector.injectComponents(instance, Preconditions.checkNotNull(parentComponent.components(), "Cannot return null from a non-@Nullable component method"));
    InitializeInteractor_MembersInjector.injectNetwork(instance, Preconditions.checkNotNull(parentComponent.network(), "Cannot return null from a non-@Nullable component method"));
    InitializeInteractor_MembersInjector.injectListener(instance, Preconditions.checkNotNull(parentComponent.initializeListener(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private static final class Builder implements InitializeBuilder.Component.Builder {
    private InitializeBuilder.ParentComponent parentComponent;

    private InitializeInteractor interactor;

    private InitializeView view;

    @Override
    public Builder interactor(InitializeInteractor interactor) {
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public Builder view(InitializeView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder parentComponent(InitializeBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public InitializeBuilder.Component build() {
      // Each value must have been given to its setter, otherwise build throws
      // IllegalStateException naming the missing type; the setters already reject null.
      Preconditions.checkBuilderRequirement(interactor, InitializeInteractor.class);
      Preconditions.checkBuilderRequirement(view, InitializeView.class);
      Preconditions.checkBuilderRequirement(parentComponent, InitializeBuilder.ParentComponent.class);
      return new DaggerInitializeBuilder_Component(parentComponent, interactor, view);
    }
  }
}
