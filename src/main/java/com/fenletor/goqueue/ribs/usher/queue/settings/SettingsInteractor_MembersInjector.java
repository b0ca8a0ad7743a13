/*
 * Fills the fields of an existing SettingsInteractor from four providers: the presenter, the web
 * API, an Observable of SystemStatus and a listener. injectMembers reads each provider and writes
 * through the static setters, which DaggerSettingsBuilder_Component also calls directly with its
 * own values.
 */
package com.fenletor.goqueue.ribs.usher.queue.settings;

import com.uber.rib.core.Interactor_MembersInjector;
import com.fenletor.goqueue.WebAPI;
import com.fenletor.goqueue.model.SystemStatus;

import dagger.MembersInjector;

import io.reactivex.Observable;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsInteractor_MembersInjector implements MembersInjector<SettingsInteractor> {
  private final Provider<SettingsInteractor.SettingsPresenter> presenterProvider;

  private final Provider<WebAPI> webAPIProvider;

  private final Provider<Observable<SystemStatus>> systemStatusProvider;

  private final Provider<SettingsInteractor.Listener> listenerProvider;

  public SettingsInteractor_MembersInjector(
      Provider<SettingsInteractor.SettingsPresenter> presenterProvider,
      Provider<WebAPI> webAPIProvider, Provider<Observable<SystemStatus>> systemStatusProvider,
      Provider<SettingsInteractor.Listener> listenerProvider) {
    this.presenterProvider = presenterProvider;
    this.webAPIProvider = webAPIProvider;
    this.systemStatusProvider = systemStatusProvider;
    this.listenerProvider = listenerProvider;
  }

  // Works like the constructor; the providers are stored, not read, so none is called until
  // injectMembers runs.
  public static MembersInjector<SettingsInteractor> create(
      Provider<SettingsInteractor.SettingsPresenter> presenterProvider,
      Provider<WebAPI> webAPIProvider, Provider<Observable<SystemStatus>> systemStatusProvider,
      Provider<SettingsInteractor.Listener> listenerProvider) {
    return new SettingsInteractor_MembersInjector(presenterProvider, webAPIProvider, systemStatusProvider, listenerProvider);
  }

  @Override
  public void injectMembers(SettingsInteractor instance) {
    // The presenter goes into two fields, the base Interactor one and the SettingsInteractor one.
    // get is called once for each, so both hold one object only if the provider returns the same
    // instance every time.
    Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectWebAPI(instance, webAPIProvider.get());
    injectSystemStatus(instance, systemStatusProvider.get());
    injectListener(instance, listenerProvider.get());
  }

  // The static setters write the package-visible fields with no null check, so a null argument is
  // stored as it is.
  public static void injectPresenter(SettingsInteractor instance,
      SettingsInteractor.SettingsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectWebAPI(SettingsInteractor instance, WebAPI webAPI) {
    instance.webAPI = webAPI;
  }

  public static void injectSystemStatus(SettingsInteractor instance,
      Observable<SystemStatus> systemStatus) {
    instance.systemStatus = systemStatus;
  }

  public static void injectListener(SettingsInteractor instance,
      SettingsInteractor.Listener listener) {
    instance.listener = listener;
  }
}
