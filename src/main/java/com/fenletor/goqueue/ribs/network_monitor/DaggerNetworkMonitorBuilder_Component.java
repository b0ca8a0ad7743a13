/*
 * Wires a network monitor unit together: the nested Builder takes an interactor and a parent
 * component, build() checks both and creates the component, and initialize() turns them into
 * providers. networkmonitorRouter() builds the router from the component and interactor on its
 * first call and returns that same router afterwards. inject() gives the interactor an empty
 * presenter from the module, plus a context and a listener read from the parent component on each
 * call.
 */
package com.fenletor.goqueue.ribs.network_monitor;

import com.uber.rib.core.EmptyPresenter;
import com.uber.rib.core.Interactor_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerNetworkMonitorBuilder_Component implements NetworkMonitorBuilder.Component {
  /**
   * Cached by DoubleCheck, so every injected interactor shares the one empty presenter.
   */
  private Provider<EmptyPresenter> presenter$app_releaseProvider;

  private Provider<NetworkMonitorRouter> router$app_releaseProvider;

  private Provider<NetworkMonitorInteractor> interactorProvider;

  private Provider<NetworkMonitorBuilder.Component> componentProvider;

  private final NetworkMonitorBuilder.ParentComponent parentComponent;

  private DaggerNetworkMonitorBuilder_Component(
      NetworkMonitorBuilder.ParentComponent parentComponentParam,
      NetworkMonitorInteractor interactorParam) {
    this.parentComponent = parentComponentParam;
    initialize(parentComponentParam, interactorParam);
  }

  public static NetworkMonitorBuilder.Component.Builder builder() {
    return new DaggerNetworkMonitorBuilder_Component.Builder();
  }

  private void initialize(final NetworkMonitorBuilder.ParentComponent parentComponentParam,
      final NetworkMonitorInteractor interactorParam) {
    // The presenter here comes from a static module method rather than from a view, so the builder
    // needs no view.
    this.presenter$app_releaseProvider = DoubleCheck.provider(NetworkMonitorBuilder_Module_Presenter$app_releaseFactory.create());
    // Both providers must be assigned before the router factory is created, because that factory
    // keeps these references.
    this.componentProvider = InstanceFactory.create(DaggerNetworkMonitorBuilder_Component.this);
    this.interactorProvider = InstanceFactory.create(interactorParam);
    // DoubleCheck delays building the router until the first networkmonitorRouter() call and keeps
    // the result.
    this.router$app_releaseProvider = DoubleCheck.provider(NetworkMonitorBuilder_Module_Router$app_releaseFactory.create(componentProvider, (Provider) interactorProvider));
  }

  @Override
  public void inject(NetworkMonitorInteractor interactor) {
    injectNetworkMonitorInteractor(interactor);
  }

  @Override
  public NetworkMonitorRouter networkmonitorRouter() {
    return router$app_releaseProvider.get();
  }

  private NetworkMonitorInteractor injectNetworkMonitorInteractor(
      NetworkMonitorInteractor instance) {
    Interactor_MembersInjector.injectPresenter(instance, presenter$app_releaseProvider.get());
    // A null context or listener from the parent component throws a NullPointerException with this
    // message. The presenter, already assigned by then, stays set.
    NetworkMonitorInteractor_MembersInjector.injectContext(instance, Preconditions.checkNotNull(parentComponent.context(), "Cannot return null from a non-@Nullable component method"));
    NetworkMonitorInteractor_MembersInjector.injectListener(instance, Preconditions.checkNotNull(parentComponent.networkMonitorListener(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private static final class Builder implements NetworkMonitorBuilder.Component.Builder {
    private NetworkMonitorBuilder.ParentComponent parentComponent;

    private NetworkMonitorInteractor interactor;

    @Override
    public DaggerNetworkMonitorBuilder_Component.Builder parentComponent(
        NetworkMonitorBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public DaggerNetworkMonitorBuilder_Component.Builder interactor(
        NetworkMonitorInteractor interactor) {
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public NetworkMonitorBuilder.Component build() {
      // The interactor is checked before the parent component, so when both are missing the
      // IllegalStateException names the interactor.
      Preconditions.checkBuilderRequirement(interactor, NetworkMonitorInteractor.class);
      Preconditions.checkBuilderRequirement(parentComponent, NetworkMonitorBuilder.ParentComponent.class);
      return new DaggerNetworkMonitorBuilder_Component(parentComponent, this.interactor);
    }
  }
}
