/*
 * Fills the injectable fields of a battery-monitor interactor from three providers. The presenter
 * goes through the RIBs base-class injector, then the context and listener fields are assigned
 * directly. The static injectContext and injectListener helpers are also used by
 * DaggerBatteryMonitorBuilder_Component, which passes values from its parent component instead of
 * providers.
 */
package com.fenletor.goqueue.ribs.battery_monitor;

import android.content.Context;

import com.uber.rib.core.EmptyPresenter;
import com.uber.rib.core.Interactor_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BatteryMonitorInteractor_MembersInjector implements MembersInjector<BatteryMonitorInteractor> {
  private final Provider<EmptyPresenter> presenterProvider;

  private final Provider<Context> contextProvider;

  private final Provider<BatteryMonitorInteractor.Listener> listenerProvider;

  public BatteryMonitorInteractor_MembersInjector(Provider<EmptyPresenter> presenterProvider, Provider<Context> contextProvider, Provider<BatteryMonitorInteractor.Listener> listenerProvider) {
    this.presenterProvider = presenterProvider;
    this.contextProvider = contextProvider;
    this.listenerProvider = listenerProvider;
  }

  public static MembersInjector<BatteryMonitorInteractor> create(Provider<EmptyPresenter> presenterProvider, Provider<Context> contextProvider, Provider<BatteryMonitorInteractor.Listener> listenerProvider) {
    return new BatteryMonitorInteractor_MembersInjector(presenterProvider, contextProvider, listenerProvider);
  }

  @Override
  public void injectMembers(BatteryMonitorInteractor instance) {
    // Order is presenter, context, listener. Each provider is read once per injectMembers call,
    // and whatever it returns, including null, is stored as is.
    Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectContext(instance, contextProvider.get());
    injectListener(instance, listenerProvider.get());
  }

  /**
   * These are plain field writes with no null check; any check is up to the caller, as the
   * component class does before calling.
   */
  public static void injectContext(BatteryMonitorInteractor instance, Context context) {
    instance.context = context;
  }

  public static void injectListener(BatteryMonitorInteractor instance,
      BatteryMonitorInteractor.Listener listener) {
    instance.listener = listener;
  }
}
