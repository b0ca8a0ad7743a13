/*
 * Builds the dependency graph for the system info screen from an interactor, a view and a parent
 * component, all supplied through the Builder. The view also serves as the presenter. The router
 * is created lazily from the component, view and interactor, and then kept as a single instance.
 * inject fills the interactor's fields from the presenter and from values the parent component
 * exposes, and it reads those values at injection time rather than at build time.
 */
package com.fenletor.goqueue.ribs.usher.system_info;

import com.uber.rib.core.Interactor_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSystemInfoBuilder_Component implements SystemInfoBuilder.Component {
  /**
   * Kept so that inject can ask it for config, power, battery, network, connection and listener
   * each time an interactor is injected.
   */
  private final SystemInfoBuilder.ParentComponent parentComponent;
  private Provider<SystemInfoInteractor.SystemInfoPresenter> presenterProvider;
  private Provider<SystemInfoView> viewProvider;
  private Provider<SystemInfoBuilder.Component> componentProvider;
  private Provider<SystemInfoInteractor> interactorProvider;
  private Provider<SystemInfoRouter> routerProvider;

  /**
   * Private, so instances come only through builder(), whose build checks that all three inputs
   * were set.
   */
  private DaggerSystemInfoBuilder_Component(SystemInfoBuilder.ParentComponent parentComponent,
      SystemInfoInteractor interactor, SystemInfoView view) {
    this.parentComponent = parentComponent;

    initialize(parentComponent, interactor, view);
  }

  public static SystemInfoBuilder.Component.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: viewProvider is assigned inside the presenter line and componentProvider right
   * after it, and both must exist before the router factory captures them. Handing this to a
   * provider while the constructor is still running works because nothing calls get until after
   * construction.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final SystemInfoBuilder.ParentComponent parentComponent,
      SystemInfoInteractor interactorParam, SystemInfoView viewParam) {
    // The view itself serves as the presenter.
    this.presenterProvider = DoubleCheck.provider((Provider) (viewProvider = InstanceFactory.create(viewParam)));
    this.componentProvider = InstanceFactory.create(this);
    this.interactorProvider = InstanceFactory.create(interactorParam);
    // DoubleCheck keeps the first router it creates, so every systeminfoRouter call returns that
    // same object.
    this.routerProvider = DoubleCheck.provider(SystemInfoBuilder_Module_Router$app_releaseFactory.create(componentProvider, viewProvider, interactorProvider));
  }

  @Override
  public void inject(SystemInfoInteractor interactor) {
    injectSystemInfoInteractor(interactor);
  }

  @Override
  public SystemInfoRouter systeminfoRouter() {
    return routerProvider.get();
  }

  /**
   * The presenter goes into two fields, the base Interactor's and the interactor's own. Both get
   * the same view, because every presenterProvider.get returns it. Each object-valued parent
   * method is null-checked and fails with the quoted message, while isAcPower is passed on without
   * a check.
   */
  private SystemInfoInteractor injectSystemInfoInteractor(SystemInfoInteractor instance) {
    Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
    SystemInfoInteractor_MembersInjector.injectPresenter(instance, presenterProvider.get());
    SystemInfoInteractor_MembersInjector.injectConfig(instance, Preconditions.checkNotNull(parentComponent.config(), "Cannot return null from a non-@Nullable component method"));
    SystemInfoInteractor_MembersInjector.injectIsAcPower(instance, parentComponent.isAcPower());
    SystemInfoInteractor_MembersInjector.injectBattery(instance, Preconditions.checkNotNull(parentComponent.battery(), "Cannot return null from a non-@Nullable component method"));
    SystemInfoInteractor_MembersInjector.injectNetwork(instance, Preconditions.checkNotNull(parentComponent.network(), "Cannot return null from a non-@Nullable component method"));
    SystemInfoInteractor_MembersInjector.injectMqttConnection(instance, Preconditions.checkNotNull(parentComponent.mqttConnection(), "Cannot return null from a non-@Nullable component method"));
    SystemInfoInteractor_MembersInjector.injectListener(instance, Preconditions.checkNotNull(parentComponent.systemInfoListener(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Each setter rejects null at once. build throws if any of the three values was never set, so a
   * component is never built with one of them missing.
   */
  private static final class Builder implements SystemInfoBuilder.Component.Builder {
    private SystemInfoInteractor interactor;

    private SystemInfoView view;

    private SystemInfoBuilder.ParentComponent parentComponent;

    @Override
    public Builder interactor(SystemInfoInteractor interactor) {
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public Builder view(SystemInfoView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder parentComponent(SystemInfoBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public SystemInfoBuilder.Component build() {
      Preconditions.checkBuilderRequirement(interactor, SystemInfoInteractor.class);
      Preconditions.checkBuilderRequirement(view, SystemInfoView.class);
      Preconditions.checkBuilderRequirement(parentComponent, SystemInfoBuilder.ParentComponent.class);
      return new DaggerSystemInfoBuilder_Component(parentComponent, interactor, view);
    }
  }
}
