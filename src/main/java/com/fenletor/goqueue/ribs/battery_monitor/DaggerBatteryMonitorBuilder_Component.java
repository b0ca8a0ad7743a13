/*
 * Dagger component for the battery-monitor RIB. Its Builder takes the interactor and a parent
 * component, then initialize wires providers for the presenter, the component itself, the
 * interactor and the router. inject fills an interactor's presenter, context and listener, the
 * last two read from the parent component at each call. batterymonitorRouter returns one router
 * per component instance, built from this component and the interactor given to the builder.
 */
package com.fenletor.goqueue.ribs.battery_monitor;

import com.uber.rib.core.EmptyPresenter;
import com.uber.rib.core.Interactor_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerBatteryMonitorBuilder_Component implements BatteryMonitorBuilder.Component {
  private Provider<EmptyPresenter> presenter$app_releaseProvider;

  private Provider<BatteryMonitorBuilder.Component> componentProvider;

  private Provider<BatteryMonitorInteractor> interactorProvider;

  private Provider<BatteryMonitorRouter> router$app_releaseProvider;

  private final BatteryMonitorBuilder.ParentComponent parentComponent;

  /**
   * Only reached through Builder.build, which has already rejected missing inputs. parentComponent
   * is stored before initialize so that later injection can read from it.
   */
  private DaggerBatteryMonitorBuilder_Component(BatteryMonitorBuilder.ParentComponent parentComponent, BatteryMonitorInteractor interactorParam) {
    this.parentComponent = parentComponent;
    initialize(parentComponent, interactorParam);
  }

  public static BatteryMonitorBuilder.Component.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final BatteryMonitorBuilder.ParentComponent parentComponent, final BatteryMonitorInteractor interactorParam) {
    // DoubleCheck keeps the first presenter and returns it on every later get, so each inject on
    // this component receives the same presenter object.
    this.presenter$app_releaseProvider = DoubleCheck.provider(BatteryMonitorBuilder_Module_Presenter$app_releaseFactory.create());

    // Exposes this component as a provider so the router factory can receive it. It must be set
    // before the router provider, which captures it.
    this.componentProvider = InstanceFactory.create((BatteryMonitorBuilder.Component) this);

    this.interactorProvider = InstanceFactory.create(interactorParam);

    // Created last because it captures componentProvider and interactorProvider. The DoubleCheck
    // wrapper means the first batterymonitorRouter call builds the router and later calls return
    // that same one.
    this.router$app_releaseProvider = DoubleCheck.provider(BatteryMonitorBuilder_Module_Router$app_releaseFactory.create(componentProvider, interactorProvider));
  }

  @Override
  public void inject(BatteryMonitorInteractor interactor) {
    injectBatteryMonitorInteractor(interactor);
  }

  @Override
  public BatteryMonitorRouter batterymonitorRouter() {
    return router$app_releaseProvider.get();
  }

  private BatteryMonitorInteractor injectBatteryMonitorInteractor(
      BatteryMonitorInteractor instance) {
    // The presenter is injected first, then the context and listener, which are fetched from the
    // parent at this moment rather than cached.
    Interactor_MembersInjector.injectPresenter(instance, presenter$app_releaseProvider.get());
    // A null from either parent method throws NullPointerException with the message shown, so the
    // interactor never holds a null context or listener from this path.
    BatteryMonitorInteractor_MembersInjector.injectContext(instance, Preconditions.checkNotNull(parentComponent.context(), "Cannot return null from a non-@Nullable component method"));
    BatteryMonitorInteractor_MembersInjector.injectListener(instance, Preconditions.checkNotNull(parentComponent.batteryMonitorListener(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private static final class Builder implements BatteryMonitorBuilder.Component.Builder {
    private BatteryMonitorInteractor interactor;

    private BatteryMonitorBuilder.ParentComponent parentComponent;

    @Override
    public Builder interactor(BatteryMonitorInteractor interactor) {
      // Setters reject null immediately with NullPointerException, so build only has to catch
      // inputs that were never set.
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public Builder parentComponent(BatteryMonitorBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public BatteryMonitorBuilder.Component build() {
      // checkBuilderRequirement throws IllegalStateException naming the class if that input was
      // not provided; interactor is checked before parentComponent.
      Preconditions.checkBuilderRequirement(interactor, BatteryMonitorInteractor.class);
      Preconditions.checkBuilderRequirement(parentComponent, BatteryMonitorBuilder.ParentComponent.class);
      return new DaggerBatteryMonitorBuilder_Component(parentComponent, interactor);
    }
  }
}
