/*
 * Writes the six dependencies a PaxInteractor needs straight into its fields. An instance built
 * with create() takes the values from providers inside injectMembers(). The static inject methods
 * let a component such as DaggerPaxBuilder_Component set each field from values it already holds.
 * The presenter goes to two places: the base Interactor, through Interactor_MembersInjector, and
 * PaxInteractor's own presenter field.
 */
package com.fenletor.goqueue.ribs.client.pax;

import com.uber.rib.core.Interactor_MembersInjector;
import com.fenletor.goqueue.model.Label;
import com.fenletor.goqueue.model.QueueConfig;
import com.fenletor.goqueue.model.style.ClientStyle;

import dagger.MembersInjector;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaxInteractor_MembersInjector implements MembersInjector<PaxInteractor> {
  // These providers are read only inside injectMembers(), so they can be passed in before the
  // values they supply exist.
  private final Provider<PaxInteractor.PaxPresenter> presenterProvider;

  private final Provider<ClientStyle> clientStyleProvider;

  private final Provider<QueueConfig> queueConfigProvider;

  private final Provider<Map<String, Label>> labelsProvider;

  private final Provider<Observable<Object>> resetProvider;

  private final Provider<PaxInteractor.Listener> listenerProvider;

  public PaxInteractor_MembersInjector(Provider<PaxInteractor.PaxPresenter> presenterProvider,
      Provider<ClientStyle> clientStyleProvider, Provider<QueueConfig> queueConfigProvider,
      Provider<Map<String, Label>> labelsProvider, Provider<Observable<Object>> resetProvider,
      Provider<PaxInteractor.Listener> listenerProvider) {
    this.presenterProvider = presenterProvider;
    this.clientStyleProvider = clientStyleProvider;
    this.queueConfigProvider = queueConfigProvider;
    this.labelsProvider = labelsProvider;
    this.resetProvider = resetProvider;
    this.listenerProvider = listenerProvider;
  }

  public static MembersInjector<PaxInteractor> create(
      Provider<PaxInteractor.PaxPresenter> presenterProvider,
      Provider<ClientStyle> clientStyleProvider, Provider<QueueConfig> queueConfigProvider,
      Provider<Map<String, Label>> labelsProvider, Provider<Observable<Object>> resetProvider,
      Provider<PaxInteractor.Listener> listenerProvider) {
    return new PaxInteractor_MembersInjector(presenterProvider, clientStyleProvider, queueConfigProvider, labelsProvider, resetProvider, listenerProvider);
  }

  @Override
  public void injectMembers(PaxInteractor instance) {
    // Sets the base class first, then this class's fields. presenterProvider.get() is called once
    // for each, so the two fields share one object only if the provider returns the same one both
    // times.
    Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    // Each value is stored as returned, and none of these setters checks for null.
    injectClientStyle(instance, clientStyleProvider.get());
    injectQueueConfig(instance, queueConfigProvider.get());
    injectLabels(instance, labelsProvider.get());
    injectReset(instance, resetProvider.get());
    injectListener(instance, listenerProvider.get());
  }

  // Assigns the field directly, which requires PaxInteractor's field to be reachable from this
  // package.
  public static void injectPresenter(PaxInteractor instance, PaxInteractor.PaxPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectClientStyle(PaxInteractor instance, ClientStyle clientStyle) {
    instance.clientStyle = clientStyle;
  }

  public static void injectQueueConfig(PaxInteractor instance, QueueConfig queueConfig) {
    instance.queueConfig = queueConfig;
  }

  public static void injectLabels(PaxInteractor instance, Map<String, Label> labels) {
    instance.labels = labels;
  }

  // reset is an Observable<Object>, so the items it emits carry no specific type here.
  public static void injectReset(PaxInteractor instance, Observable<Object> reset) {
    instance.reset = reset;
  }

  public static void injectListener(PaxInteractor instance, PaxInteractor.Listener listener) {
    instance.listener = listener;
  }
}
