/*
 * Fills an already constructed UsherInteractor's fields from fourteen Dagger providers. The
 * constructor or create only stores the providers. injectMembers then pulls one value from each
 * provider and passes it to a public static setter that writes straight into the matching
 * interactor field. Those setters can also be called on their own to set a single field. The
 * presenter provider is read twice: once for the RIBs base Interactor and once for
 * UsherInteractor's own presenter field.
 */
package com.fenletor.goqueue.ribs.usher;

import com.jakewharton.rxrelay2.Relay;
import com.uber.rib.core.Interactor_MembersInjector;
import com.fenletor.goqueue.ObjectMapper;
import com.fenletor.goqueue.WebAPI;
import com.fenletor.goqueue.model.Config;
import com.fenletor.goqueue.model.MQTTMessage;
import com.fenletor.goqueue.ribs.battery_monitor.util.BatteryStatus;
import com.fenletor.goqueue.ribs.network_monitor.util.Network;
import com.fenletor.goqueue.ribs.sound_player.util.Sound;
import com.fenletor.goqueue.ribs.usher.util.UsherRepository;

import dagger.MembersInjector;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class UsherInteractor_MembersInjector implements MembersInjector<UsherInteractor>  {

	/**
	 * Each provider is asked for a value again on every injectMembers call; whether that returns a
	 * shared or a new object depends on how it was bound.
	 */
	private final Provider<UsherInteractor.UsherPresenter> presenterProvider;
	private final Provider<Config> configProvider;
	private final Provider<ObjectMapper> objectMapperProvider;
	private final Provider<WebAPI> webAPIProvider;
	private final Provider<UsherRepository> usherRepositoryProvider;
	private final Provider<Observable<BatteryStatus>> batteryProvider;
	private final Provider<Observable<Network>> networkProvider;
	/**
	 * These two Boolean providers share one type, and their values are unboxed into boolean setter
	 * parameters, so a null from either throws NullPointerException inside injectMembers.
	 */
	private final Provider<Boolean> isAcPowerProvider;
	private final Provider<Boolean> isBookingEnabledProvider;
	private final Provider<Observable<Boolean>> mqttConnectionProvider;
	private final Provider<Observable<MQTTMessage>> mqttSubscriberProvider;
	private final Provider<Relay<MQTTMessage>> mqttPublisherProvider;
	private final Provider<Observable<Object>> userInteractionProvider;
	private final Provider<Relay<Sound>> soundPlayerProvider;

	/**
	 * Only stores the providers, so constructing the injector triggers no provider; values are
	 * first fetched in injectMembers.
	 */
	public UsherInteractor_MembersInjector(
			Provider<UsherInteractor.UsherPresenter> presenterProvider,
			Provider<Config> configProvider,
			Provider<ObjectMapper> objectMapperProvider,
			Provider<WebAPI> webAPIProvider,
			Provider<UsherRepository> usherRepositoryProvider,
			Provider<Observable<BatteryStatus>> batteryProvider,
			Provider<Observable<Network>> networkProvider,
			Provider<Boolean> isAcPowerProvider,
			Provider<Boolean> isBookingEnabledProvider,
			Provider<Observable<Boolean>> mqttConnectionProvider,
			Provider<Observable<MQTTMessage>> mqttSubscriberProvider,
			Provider<Relay<MQTTMessage>> mqttPublisherProvider,
			Provider<Observable<Object>> userInteractionProvider,
			Provider<Relay<Sound>> soundPlayerProvider) {
		this.presenterProvider = presenterProvider;
		this.configProvider = configProvider;
		this.objectMapperProvider = objectMapperProvider;
		this.webAPIProvider = webAPIProvider;
		this.usherRepositoryProvider = usherRepositoryProvider;
		this.batteryProvider = batteryProvider;
		this.networkProvider = networkProvider;
		this.isAcPowerProvider = isAcPowerProvider;
		this.isBookingEnabledProvider = isBookingEnabledProvider;
		this.mqttConnectionProvider = mqttConnectionProvider;
		this.mqttSubscriberProvider = mqttSubscriberProvider;
		this.mqttPublisherProvider = mqttPublisherProvider;
		this.userInteractionProvider = userInteractionProvider;
		this.soundPlayerProvider = soundPlayerProvider;
	}

	/**
	 * Same as the constructor; because isAcPowerProvider and isBookingEnabledProvider have the
	 * same type, swapping them at a call site would still compile and would set the wrong flags.
	 */
	public static MembersInjector<UsherInteractor> create(
			Provider<UsherInteractor.UsherPresenter> presenterProvider,
			Provider<Config> configProvider,
			Provider<ObjectMapper> objectMapperProvider,
			Provider<WebAPI> webAPIProvider,
			Provider<UsherRepository> usherRepositoryProvider,
			Provider<Observable<BatteryStatus>> batteryProvider,
			Provider<Observable<Network>> networkProvider,
			Provider<Boolean> isAcPowerProvider,
			Provider<Boolean> isBookingEnabledProvider,
			Provider<Observable<Boolean>> mqttConnectionProvider,
			Provider<Observable<MQTTMessage>> mqttSubscriberProvider,
			Provider<Relay<MQTTMessage>> mqttPublisherProvider,
			Provider<Observable<Object>> userInteractionProvider,
			Provider<Relay<Sound>> soundPlayerProvider) {
		return new UsherInteractor_MembersInjector(
				presenterProvider, configProvider, objectMapperProvider, webAPIProvider, usherRepositoryProvider, batteryProvider, networkProvider, isAcPowerProvider, isBookingEnabledProvider, mqttConnectionProvider, mqttSubscriberProvider, mqttPublisherProvider, userInteractionProvider, soundPlayerProvider);
	}

	/**
	 * Writes the base-class presenter first, then the Usher fields in declaration order, then the
	 * Usher presenter; if any provider throws, fields written before it stay set and the later
	 * ones stay unset.
	 */
	@Override
	public void injectMembers(UsherInteractor instance) {
		// Goes through the RIBs library injector, which sets the presenter held by the base
		// Interactor class rather than UsherInteractor's own field.
		Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
		injectConfig(instance, configProvider.get());
		injectObjectMapper(instance, objectMapperProvider.get());
		injectWebAPI(instance, webAPIProvider.get());
		injectUsherRepository(instance, usherRepositoryProvider.get());
		injectBattery(instance, batteryProvider.get());
		injectNetwork(instance, networkProvider.get());
		// Auto-unboxing happens here: for example, a provider returning Boolean.TRUE stores true,
		// while a provider returning null throws before isBookingEnabled is reached.
		injectIsAcPower(instance, isAcPowerProvider.get());
		injectIsBookingEnabled(instance, isBookingEnabledProvider.get());
		injectMqttConnection(instance, mqttConnectionProvider.get());
		injectMqttSubscriber(instance, mqttSubscriberProvider.get());
		injectMqttPublisher(instance, mqttPublisherProvider.get());
		injectUserInteraction(instance, userInteractionProvider.get());
		injectSoundPlayer(instance, soundPlayerProvider.get());
		// This is a second presenterProvider.get(); with an unscoped binding it may return a
		// different object from the one given to the base class above, and with a scoped binding
		// both fields hold the same one.
		injectPresenter(instance, presenterProvider.get());
	}

	/**
	 * Each setter assigns the field directly with no null check, so a null argument is stored as
	 * is, and the target fields must be visible from this package.
	 */
	public static void injectConfig(UsherInteractor instance, Config config) {
		instance.config = config;
	}

	public static void injectObjectMapper(UsherInteractor instance, ObjectMapper objectMapper) {
		instance.objectMapper = objectMapper;
	}

	public static void injectWebAPI(UsherInteractor instance, WebAPI webAPI) {
		instance.webAPI = webAPI;
	}

	public static void injectUsherRepository(UsherInteractor instance,
			UsherRepository usherRepository) {
		instance.usherRepository = usherRepository;
	}

	public static void injectBattery(UsherInteractor instance,
			Observable<BatteryStatus> battery) {
		instance.battery = battery;
	}

	public static void injectNetwork(UsherInteractor instance, Observable<Network> network) {
		instance.network = network;
	}

	/**
	 * Takes a primitive, so a caller passing a boxed Boolean must not pass null or unboxing fails
	 * at the call.
	 */
	public static void injectIsAcPower(UsherInteractor instance, boolean isAcPower) {
		instance.isAcPower = isAcPower;
	}

	public static void injectIsBookingEnabled(UsherInteractor instance,
			boolean isBookingEnabled) {
		instance.isBookingEnabled = isBookingEnabled;
	}

	public static void injectMqttConnection(UsherInteractor instance,
			Observable<Boolean> mqttConnection) {
		instance.mqttConnection = mqttConnection;
	}

	public static void injectMqttSubscriber(UsherInteractor instance,
			Observable<MQTTMessage> mqttSubscriber) {
		instance.mqttSubscriber = mqttSubscriber;
	}

	public static void injectMqttPublisher(UsherInteractor instance,
			Relay<MQTTMessage> mqttPublisher) {
		instance.mqttPublisher = mqttPublisher;
	}

	public static void injectUserInteraction(UsherInteractor instance,
			Observable<Object> userInteraction) {
		instance.userInteraction = userInteraction;
	}

	public static void injectSoundPlayer(UsherInteractor instance,
			Relay<Sound> soundPlayer) {
		instance.soundPlayer = soundPlayer;
	}

	public static void injectPresenter(UsherInteractor instance,
			UsherInteractor.UsherPresenter presenter) {
		// Sets UsherInteractor's own presenter field, separate from the base-class presenter set
		// through Interactor_MembersInjector.
		instance.presenter = presenter;
	}
}
