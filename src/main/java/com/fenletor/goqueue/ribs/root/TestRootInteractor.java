/*
 * Builds a RootInteractor by hand. It assigns each of the nine dependencies directly to the
 * interactor's package-visible fields instead of going through the Dagger members injector.
 */
package com.fenletor.goqueue.ribs.root;

import com.jakewharton.rxrelay2.Relay;
import com.fenletor.goqueue.model.Components;
import com.fenletor.goqueue.model.MQTTMessage;
import com.fenletor.goqueue.model.SystemStatus;
import com.fenletor.goqueue.ribs.battery_monitor.util.BatteryStatus;
import com.fenletor.goqueue.ribs.network_monitor.util.Network;

public class TestRootInteractor {
    /**
     * The private constructor prevents instances; only the static create() is meant to be used.
     */
    private TestRootInteractor() {
    }

    public static RootInteractor create(RootInteractor.RootPresenter presenter,
                                        Components components, Relay<BatteryStatus> battery,
                                        Relay<Network> network, Relay<String> textToSpeech,
                                        Relay<SystemStatus> status, Relay<Boolean> mqttConnection,
                                        Relay<MQTTMessage> mqttSubscriber, Relay<MQTTMessage> mqttPublisher) {

        // No argument is checked, so a null passed in is stored as is in the matching field.
        RootInteractor interactor = new RootInteractor();

        interactor.presenter = presenter;
        interactor.components = components;
        interactor.battery = battery;
        interactor.network = network;
        interactor.textToSpeech = textToSpeech;
        interactor.status = status;
        interactor.mqttConnection = mqttConnection;
        // mqttSubscriber and mqttPublisher have the same type, so swapping them at the call site
        // compiles and silently crosses the two relays.
        interactor.mqttSubscriber = mqttSubscriber;
        interactor.mqttPublisher = mqttPublisher;

        return interactor;
    }
}
