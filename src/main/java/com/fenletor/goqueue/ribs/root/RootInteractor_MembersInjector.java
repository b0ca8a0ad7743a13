/*
 * Fills the injectable fields of an existing RootInteractor from nine providers. injectMembers
 * takes one value from each provider in a fixed order. It passes each value to a static inject
 * method that writes directly into the matching package-visible field. Those static methods can
 * also be called on their own to set a single field. The fields are the presenter, the Components
 * model, relays for BatteryStatus, Network, String, SystemStatus and Boolean values, and two
 * MQTTMessage relays, one stored as mqttSubscriber and one as mqttPublisher.
 */
package com.fenletor.goqueue.ribs.root;

import com.jakewharton.rxrelay2.Relay;
import com.uber.rib.core.Interactor_MembersInjector;
import com.fenletor.goqueue.model.Components;
import com.fenletor.goqueue.model.MQTTMessage;
import com.fenletor.goqueue.model.SystemStatus;
import com.fenletor.goqueue.ribs.battery_monitor.util.BatteryStatus;
import com.fenletor.goqueue.ribs.network_monitor.util.Network;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RootInteractor_MembersInjector implements MembersInjector<RootInteractor> {
  private final Provider<RootInteractor.RootPresenter> presenterProvider;

  private final Provider<Components> componentsProvider;

  private final Provider<Relay<BatteryStatus>> batteryProvider;

  private final Provider<Relay<Network>> networkProvider;

  private final Provider<Relay<String>> textToSpeechProvider;

  private final Provider<Relay<SystemStatus>> statusProvider;

  private final Provider<Relay<Boolean>> mqttConnectionProvider;

  /**
   * The subscriber and publisher providers have the same type, Relay<MQTTMessage>. They are told
   * apart only by their position in the constructor and create(), so swapping those two arguments
   * still compiles but crosses the two relays.
   */
  private final Provider<Relay<MQTTMessage>> mqttSubscriberProvider;

  private final Provider<Relay<MQTTMessage>> mqttPublisherProvider;

  /**
   * Each provider is stored as given, null included. None of them is called until injectMembers
   * runs.
   */
  public RootInteractor_MembersInjector(
      Provider<RootInteractor.RootPresenter> presenterProvider,
      Provider<Components> componentsProvider, Provider<Relay<BatteryStatus>> batteryProvider,
      Provider<Relay<Network>> networkProvider, Provider<Relay<String>> textToSpeechProvider,
      Provider<Relay<SystemStatus>> statusProvider,
      Provider<Relay<Boolean>> mqttConnectionProvider,
      Provider<Relay<MQTTMessage>> mqttSubscriberProvider,
      Provider<Relay<MQTTMessage>> mqttPublisherProvider) {
    this.presenterProvider = presenterProvider;
    this.componentsProvider = componentsProvider;
    this.batteryProvider = batteryProvider;
    this.networkProvider = networkProvider;
    this.textToSpeechProvider = textToSpeechProvider;
    this.statusProvider = statusProvider;
    this.mqttConnectionProvider = mqttConnectionProvider;
    this.mqttSubscriberProvider = mqttSubscriberProvider;
    this.mqttPublisherProvider = mqttPublisherProvider;
  }

  /**
   * Returns a new injector on every call; the injectors it makes share nothing except the
   * providers passed in.
   */
  public static MembersInjector<RootInteractor> create(
      Provider<RootInteractor.RootPresenter> presenterProvider,
      Provider<Components> componentsProvider, Provider<Relay<BatteryStatus>> batteryProvider,
      Provider<Relay<Network>> networkProvider, Provider<Relay<String>> textToSpeechProvider,
      Provider<Relay<SystemStatus>> statusProvider,
      Provider<Relay<Boolean>> mqttConnectionProvider,
      Provider<Relay<MQTTMessage>> mqttSubscriberProvider,
      Provider<Relay<MQTTMessage>> mqttPublisherProvider) {
    return new RootInteractor_MembersInjector(presenterProvider, componentsProvider, batteryProvider, networkProvider, textToSpeechProvider, statusProvider, mqttConnectionProvider, mqttSubscriberProvider, mqttPublisherProvider);
  }

  @Override
  public void injectMembers(RootInteractor instance) {
    // Sets the presenter kept by the RIBs Interactor base class.
    Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // A second get() fills RootInteractor's own presenter field. Both fields hold the same object
    // only if presenterProvider returns a single instance.
    injectPresenter(instance, presenterProvider.get());
    // Each provider's get() runs once per injection, so an unscoped provider gives each interactor
    // its own object.
    injectComponents(instance, componentsProvider.get());
    injectBattery(instance, batteryProvider.get());
    injectNetwork(instance, networkProvider.get());
    injectTextToSpeech(instance, textToSpeechProvider.get());
    injectStatus(instance, statusProvider.get());
    injectMqttConnection(instance, mqttConnectionProvider.get());
    injectMqttSubscriber(instance, mqttSubscriberProvider.get());
    injectMqttPublisher(instance, mqttPublisherProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so a null presenter is stored as is.
   */
  public static void injectPresenter(RootInteractor instance, RootInteractor.RootPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectComponents(RootInteractor instance, Components components) {
    instance.components = components;
  }

  public static void injectBattery(RootInteractor instance, Relay<BatteryStatus> battery) {
    instance.battery = battery;
  }

  public static void injectNetwork(RootInteractor instance, Relay<Network> network) {
    instance.network = network;
  }

  public static void injectTextToSpeech(RootInteractor instance, Relay<String> textToSpeech) {
    instance.textToSpeech = textToSpeech;
  }

  public static void injectStatus(RootInteractor instance, Relay<SystemStatus> status) {
    instance.status = status;
  }

  public static void injectMqttConnection(RootInteractor instance, Relay<Boolean> mqttConnection) {
    instance.mqttConnection = mqttConnection;
  }

  public static void injectMqttSubscriber(RootInteractor instance,
      Relay<MQTTMessage> mqttSubscriber) {
    instance.mqttSubscriber = mqttSubscriber;
  }

  public static void injectMqttPublisher(RootInteractor instance, Relay<MQTTMessage> mqttPublisher) {
    instance.mqttPublisher = mqttPublisher;
  }
}
