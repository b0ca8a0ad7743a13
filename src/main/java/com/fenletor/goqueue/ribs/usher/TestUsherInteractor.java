/*
 * Builds an `UsherInteractor` for tests by assigning every dependency by hand instead of through
 * the component. This lets a test pass fakes for config, streams, relays and the presenter.
 */
package com.fenletor.goqueue.ribs.usher;

import com.jakewharton.rxrelay2.Relay;
import com.fenletor.goqueue.ObjectMapper;
import com.fenletor.goqueue.WebAPI;
import com.fenletor.goqueue.model.Config;
import com.fenletor.goqueue.model.MQTTMessage;
import com.fenletor.goqueue.ribs.battery_monitor.util.BatteryStatus;
import com.fenletor.goqueue.ribs.network_monitor.util.Network;
import com.fenletor.goqueue.ribs.sound_player.util.Sound;
import com.fenletor.goqueue.ribs.usher.util.UsherRepository;

import io.reactivex.Observable;

public class TestUsherInteractor {

    /* ---------- not instantiable ---------- */
    private TestUsherInteractor () {
    }

    /**
     * create a test usher interactor instance
     */
    public static UsherInteractor create (
        Config config,
        ObjectMapper objectMapper,
        WebAPI webAPI,
        UsherRepository usherRepository,
        Observable<BatteryStatus> battery,
        Observable<Network> network,
        boolean isAcPower,
        boolean isBookingEnabled,
        Observable<Boolean> mqttConnection,
        Observable<MQTTMessage> mqttSubscriber,
        Relay<MQTTMessage> mqttPublisher,
        Observable<Object> userInteraction,

        Relay<Sound> soundPlayer,
        UsherInteractor.UsherPresenter presenter
    ) {
        // Uses the no-argument constructor and then assigns fields directly, which works because
        // this class is in the interactor's package.
        UsherInteractor interactor = new UsherInteractor();

        interactor.config = config;

        interactor.objectMapper = objectMapper;
        interactor.webAPI = webAPI;
        interactor.usherRepository = usherRepository;

        interactor.battery = battery;
        interactor.network = network;

        // The booleans are copied as values when the interactor is created.
        interactor.isAcPower = isAcPower;

        interactor.isBookingEnabled = isBookingEnabled;

        interactor.mqttConnection = mqttConnection;
        interactor.mqttSubscriber = mqttSubscriber;
        interactor.mqttPublisher = mqttPublisher;
        interactor.userInteraction = userInteraction;

        interactor.soundPlayer = soundPlayer;

        // The presenter is assigned once, as the last dependency, just before the instance is
        // returned.
        interactor.presenter = presenter;
        return interactor;
    }
}
