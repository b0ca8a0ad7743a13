/*
 * Fills the dependencies of an already constructed SetupFlowInteractor from three providers: a
 * presenter, an Android Context and a Listener. The static inject methods each set one field, so
 * other wiring can use them with values it already holds instead of providers. The presenter goes
 * into two slots: the base Interactor slot, set through Interactor_MembersInjector, and the
 * presenter field declared on SetupFlowInteractor.
 */
package com.fenletor.goqueue.ribs.setup_flow;

import android.content.Context;

import com.uber.rib.core.Interactor_MembersInjector;
import com.fenletor.goqueue.ribs.setup_flow.SetupFlowInteractor.Listener;
import com.fenletor.goqueue.ribs.setup_flow.SetupFlowInteractor.SetupFlowPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetupFlowInteractor_MembersInjector implements MembersInjector<SetupFlowInteractor> {
  private final Provider<SetupFlowPresenter> presenterProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Listener> listenerProvider;

  public SetupFlowInteractor_MembersInjector(Provider<SetupFlowPresenter> presenterProvider,
      Provider<Context> contextProvider, Provider<Listener> listenerProvider) {
    this.presenterProvider = presenterProvider;
    this.contextProvider = contextProvider;
    this.listenerProvider = listenerProvider;
  }

  public static MembersInjector<SetupFlowInteractor> create(
      Provider<SetupFlowPresenter> presenterProvider, Provider<Context> contextProvider,
      Provider<Listener> listenerProvider) {
    return new SetupFlowInteractor_MembersInjector(presenterProvider, contextProvider, listenerProvider);
  }

  @Override
  public void injectMembers(SetupFlowInteractor instance) {
    // Each get() is a separate request to the provider, so the base slot and the presenter field
    // hold the same object only when the provider returns one instance on repeated calls.
    Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectContext(instance, contextProvider.get());
    injectListener(instance, listenerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectContext(SetupFlowInteractor instance, Context context) {
    instance.context = context;
  }

  public static void injectListener(SetupFlowInteractor instance, Listener listener) {
    instance.listener = listener;
  }

  public static void injectPresenter(SetupFlowInteractor instance, SetupFlowPresenter presenter) {
    instance.presenter = presenter;
  }
}
