/*
 * Writes an InitializeInteractor's injected fields from five providers: presenter, context,
 * components, network stream and listener. injectMembers reads each provider at call time and sets
 * the fields in a fixed order. The static inject methods let other code, such as the component,
 * set one field at a time from values it resolved itself.
 */
package com.fenletor.goqueue.ribs.initialize;

import android.content.Context;

import com.uber.rib.core.Interactor_MembersInjector;
import com.fenletor.goqueue.model.Components;
import com.fenletor.goqueue.ribs.network_monitor.util.Network;

import dagger.MembersInjector;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class InitializeInteractor_MembersInjector implements MembersInjector<InitializeInteractor> {
  /**
   * One presenter provider serves two fields, the base Interactor's and this interactor's own.
   */
  private final Provider<InitializeInteractor.InitializePresenter> presenterProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Components> componentsProvider;

  private final Provider<Observable<Network>> networkProvider;

  private final Provider<InitializeInteractor.Listener> listenerProvider;

  public InitializeInteractor_MembersInjector(
      Provider<InitializeInteractor.InitializePresenter> presenterProvider,
      Provider<Context> contextProvider, Provider<Components> componentsProvider,
      Provider<Observable<Network>> networkProvider,
      Provider<InitializeInteractor.Listener> listenerProvider) {
    this.presenterProvider = presenterProvider;
    this.contextProvider = contextProvider;
    this.componentsProvider = componentsProvider;
    this.networkProvider = networkProvider;
    this.listenerProvider = listenerProvider;
  }

  public static MembersInjector<InitializeInteractor> create(
      Provider<InitializeInteractor.InitializePresenter> presenterProvider,
      Provider<Context> contextProvider, Provider<Components> componentsProvider,
      Provider<Observable<Network>> networkProvider,
      Provider<InitializeInteractor.Listener> listenerProvider) {
    return new InitializeInteractor_MembersInjector(presenterProvider, contextProvider, componentsProvider, networkProvider, listenerProvider);
  }

  @Override
  public void injectMembers(InitializeInteractor instance) {
    // presenterProvider.get is called twice, so the two fields hold the same object only if that
    // provider returns the same instance each time.
    Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectContext(instance, contextProvider.get());
    injectComponents(instance, componentsProvider.get());
    injectNetwork(instance, networkProvider.get());
    injectListener(instance, listenerProvider.get());
  }

  /**
   * The static setters do no null check; the component checks the context, components, network and
   * listener values before passing them here.
   */
  public static void injectPresenter(InitializeInteractor instance,
      InitializeInteractor.InitializePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectContext(InitializeInteractor instance, Context context) {
    instance.context = context;
  }

  public static void injectComponents(InitializeInteractor instance, Components components) {
    instance.components = components;
  }

  public static void injectNetwork(InitializeInteractor instance,
      Observable<Network> network) {
    // The stream itself is stored, not a value taken from it; nothing subscribes to it here.
    instance.network = network;
  }

  public static void injectListener(InitializeInteractor instance,
      InitializeInteractor.Listener listener) {
    instance.listener = listener;
  }
}
