/*
 * Fills a `KeypadInteractor`'s injectable fields from four providers. `injectMembers` reads each
 * provider and assigns the presenter (to both the base and keypad fields), the client style, the
 * labels map and the listener, in that order. The static `inject*` methods write one
 * package-visible field each with no null check. The generated component calls those static
 * methods directly with its own values instead of using an instance of this class.
 */
package com.fenletor.goqueue.ribs.client.keypad;

import com.uber.rib.core.Interactor_MembersInjector;
import com.fenletor.goqueue.model.Label;
import com.fenletor.goqueue.model.style.ClientStyle;

import dagger.MembersInjector;

import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KeypadInteractor_MembersInjector implements MembersInjector<KeypadInteractor> {
  private final Provider<KeypadInteractor.KeypadPresenter> presenterProvider;

  private final Provider<ClientStyle> clientStyleProvider;

  private final Provider<Map<String, Label>> labelsProvider;

  private final Provider<KeypadInteractor.Listener> listenerProvider;

  public KeypadInteractor_MembersInjector(
      Provider<KeypadInteractor.KeypadPresenter> presenterProvider,
      Provider<ClientStyle> clientStyleProvider, Provider<Map<String, Label>> labelsProvider,
      Provider<KeypadInteractor.Listener> listenerProvider) {
    this.presenterProvider = presenterProvider;
    this.clientStyleProvider = clientStyleProvider;
    this.labelsProvider = labelsProvider;
    this.listenerProvider = listenerProvider;
  }

  public static MembersInjector<KeypadInteractor> create(
      Provider<KeypadInteractor.KeypadPresenter> presenterProvider,
      Provider<ClientStyle> clientStyleProvider, Provider<Map<String, Label>> labelsProvider,
      Provider<KeypadInteractor.Listener> listenerProvider) {
    return new KeypadInteractor_MembersInjector(presenterProvider, clientStyleProvider, labelsProvider, listenerProvider);
  }

  @Override
  public void injectMembers(KeypadInteractor instance) {
    // `presenterProvider.get()` is called once per field, so the two presenter fields share one
    // object only if that provider returns the same instance on each call.
    Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectClientStyle(instance, clientStyleProvider.get());
    injectLabels(instance, labelsProvider.get());
    injectListener(instance, listenerProvider.get());
  }

  // Sets only the keypad interactor's own field; the base interactor field is set separately
  // through `Interactor_MembersInjector`.
  public static void injectPresenter(KeypadInteractor instance,
      KeypadInteractor.KeypadPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectClientStyle(KeypadInteractor instance, ClientStyle clientStyle) {
    instance.clientStyle = clientStyle;
  }

  public static void injectLabels(KeypadInteractor instance, Map<String, Label> labels) {
    instance.labels = labels;
  }

  public static void injectListener(KeypadInteractor instance, KeypadInteractor.Listener listener) {
    instance.listener = listener;
  }
}
