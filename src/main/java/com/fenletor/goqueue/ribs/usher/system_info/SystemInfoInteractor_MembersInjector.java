/*
 * Fills a SystemInfoInteractor's presenter, config, power flag, battery, network, connection and
 * listener fields from seven providers in one pass through injectMembers. It also exposes one
 * static setter per field. DaggerSystemInfoBuilder_Component calls those setters directly with its
 * own values, and does not use injectMembers. Each setter assigns the field directly, so these
 * fields must stay visible within this package.
 */
package com.fenletor.goqueue.ribs.usher.system_info;

import com.uber.rib.core.Interactor_MembersInjector;
import com.fenletor.goqueue.model.Config;
import com.fenletor.goqueue.ribs.battery_monitor.util.BatteryStatus;
import com.fenletor.goqueue.ribs.network_monitor.util.Network;

import dagger.MembersInjector;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class SystemInfoInteractor_MembersInjector implements MembersInjector<SystemInfoInteractor> {
  /**
   * Feeds two fields: the presenter field on the base Interactor and the interactor's own
   * presenter field.
   */
  private final Provider<SystemInfoInteractor.SystemInfoPresenter> presenterProvider;

  private final Provider<Config> configProvider;

  /**
   * Boolean values are unboxed when passed to injectIsAcPower, so a provider that returns null
   * makes injectMembers throw at that step.
   */
  private final Provider<Boolean> isAcPowerProvider;

  private final Provider<Observable<BatteryStatus>> batteryProvider;

  private final Provider<Observable<Network>> networkProvider;

  private final Provider<Observable<Boolean>> mqttConnectionProvider;

  private final Provider<SystemInfoInteractor.Listener> listenerProvider;

  public SystemInfoInteractor_MembersInjector(
      Provider<SystemInfoInteractor.SystemInfoPresenter> presenterProvider,
      Provider<Config> configProvider,
      Provider<Boolean> isAcPowerProvider,
      Provider<Observable<BatteryStatus>> batteryProvider,
      Provider<Observable<Network>> networkProvider,
      Provider<Observable<Boolean>> mqttConnectionProvider,
      Provider<SystemInfoInteractor.Listener> listenerProvider) {
    this.presenterProvider = presenterProvider;
    this.configProvider = configProvider;
    this.isAcPowerProvider = isAcPowerProvider;
    this.batteryProvider = batteryProvider;
    this.networkProvider = networkProvider;
    this.mqttConnectionProvider = mqttConnectionProvider;
    this.listenerProvider = listenerProvider;
  }

  public static MembersInjector<SystemInfoInteractor> create(
      Provider<SystemInfoInteractor.SystemInfoPresenter> presenterProvider,
      Provider<Config> configProvider, Provider<Boolean> isAcPowerProvider,
      Provider<Observable<BatteryStatus>> batteryProvider,
      Provider<Observable<Network>> networkProvider,
      Provider<Observable<Boolean>> mqttConnectionProvider,
      Provider<SystemInfoInteractor.Listener> listenerProvider) {
    return new SystemInfoInteractor_MembersInjector(presenterProvider, configProvider, isAcPowerProvider, batteryProvider, networkProvider, mqttConnectionProvider, listenerProvider);
  }

  @Override
  public void injectMembers(SystemInfoInteractor instance) {
    // get is called twice, so the two presenter fields hold the same object only if the provider
    // returns the same instance each time.
    Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    // Fields are fetched and set one at a time. If a provider throws partway through, the earlier
    // fields stay set and the later ones stay at their defaults.
    injectConfig(instance, configProvider.get());
    injectIsAcPower(instance, isAcPowerProvider.get());
    injectBattery(instance, batteryProvider.get());
    injectNetwork(instance, networkProvider.get());
    injectMqttConnection(instance, mqttConnectionProvider.get());
    injectListener(instance, listenerProvider.get());
  }

  /**
   * Sets only the subclass's field; the base Interactor's presenter is set separately through
   * Interactor_MembersInjector.
   */
  public static void injectPresenter(SystemInfoInteractor instance,
      SystemInfoInteractor.SystemInfoPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectConfig(SystemInfoInteractor instance, Config config) {
    instance.config = config;
  }

  /**
   * Takes a primitive, so callers holding a Boolean unbox it before the call.
   */
  public static void injectIsAcPower(SystemInfoInteractor instance, boolean isAcPower) {
    instance.isAcPower = isAcPower;
  }

  public static void injectBattery(SystemInfoInteractor instance,
      Observable<BatteryStatus> battery) {
    instance.battery = battery;
  }

  public static void injectNetwork(SystemInfoInteractor instance,
      Observable<Network> network) {
    instance.network = network;
  }

  public static void injectMqttConnection(SystemInfoInteractor instance,
      Observable<Boolean> mqttConnection) {
    instance.mqttConnection = mqttConnection;
  }

  public static void injectListener(SystemInfoInteractor instance,
      SystemInfoInteractor.Listener listener) {
    instance.listener = listener;
  }
}
