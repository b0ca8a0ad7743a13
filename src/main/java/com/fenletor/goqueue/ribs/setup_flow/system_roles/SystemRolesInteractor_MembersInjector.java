/*
 * Fills a SystemRolesInteractor's presenter and listener from providers. injectMembers calls the
 * static setters, which DaggerSystemRolesBuilder_Component also calls directly with values it
 * already holds. The presenter is written twice: once into the base Interactor slot and once into
 * this class's own field.
 */
package com.fenletor.goqueue.ribs.setup_flow.system_roles;

import com.uber.rib.core.Interactor_MembersInjector;
import com.fenletor.goqueue.ribs.setup_flow.system_roles.SystemRolesInteractor.Listener;
import com.fenletor.goqueue.ribs.setup_flow.system_roles.SystemRolesInteractor.SystemRolesPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SystemRolesInteractor_MembersInjector implements MembersInjector<SystemRolesInteractor> {
  private final Provider<SystemRolesPresenter> presenterProvider;

  private final Provider<Listener> listenerProvider;

  public SystemRolesInteractor_MembersInjector(Provider<SystemRolesPresenter> presenterProvider,
      Provider<Listener> listenerProvider) {
    this.presenterProvider = presenterProvider;
    this.listenerProvider = listenerProvider;
  }

  public static MembersInjector<SystemRolesInteractor> create(
      Provider<SystemRolesPresenter> presenterProvider, Provider<Listener> listenerProvider) {
    return new SystemRolesInteractor_MembersInjector(presenterProvider, listenerProvider);
  }

  @Override
  public void injectMembers(SystemRolesInteractor instance) {
    // Each get() is a separate request, so the two presenter slots share one object only if the
    // provider returns the same instance each time, as the component's DoubleCheck-wrapped
    // provider does.
    Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectListener(instance, listenerProvider.get());
  }

  public static void injectPresenter(SystemRolesInteractor instance,
      SystemRolesPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectListener(SystemRolesInteractor instance, Listener listener) {
    instance.listener = listener;
  }
}
