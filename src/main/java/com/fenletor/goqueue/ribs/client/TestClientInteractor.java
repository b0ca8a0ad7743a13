/*
 * Builds a ClientInteractor by writing each dependency straight into its fields, so tests can
 * supply their own presenter, relays, streams and resources without the component.
 */
package com.fenletor.goqueue.ribs.client;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.jakewharton.rxrelay2.Relay;
import com.fenletor.goqueue.ObjectMapper;
import com.fenletor.goqueue.WebAPI;
import com.fenletor.goqueue.model.Category;
import com.fenletor.goqueue.model.Config;
import com.fenletor.goqueue.model.MQTTMessage;
import com.fenletor.goqueue.model.SystemStatus;
import com.fenletor.goqueue.ribs.ScreenStack;
import com.fenletor.goqueue.ribs.client.ticket_printing_flow.util.TicketPrintingCallback;

import io.reactivex.Observable;

public class TestClientInteractor {
    /**
     * The private constructor leaves create as the only way to use the class.
     */
    private TestClientInteractor() { }
    /**
     * Unlike the component's injection, no argument is null-checked; each value is stored as
     * given. The caller supplies context, userInteraction, systemStatus and the MQTT streams,
     * which the component would instead take from its parent. Reset and the two printing arguments
     * are the writable relays, as inject stores them.
     */
    public static ClientInteractor create(
            ClientInteractor.ClientPresenter presenter,
            Context context,
            Observable<Object> userInteraction,
            Config config,
            ObjectMapper objectMapper,
            Category[] categories,
            WebAPI webAPI,
            Drawable logo,
            Drawable clientBackground,
            ScreenStack screenStack,
            Relay<Boolean> loading,
            Relay<Object> reset,
            Relay<Integer> backgroundColor,
            Observable<SystemStatus> systemStatus,
            Observable<Boolean> mqttConnection,
            Observable<MQTTMessage> mqttSubscriber,
            Relay<MQTTMessage> mqttPublisher,
            Relay<String> awaitingPrintingCallbackToken,
            Relay<TicketPrintingCallback> ticketPrintingCallback
    ) {
        // The fields are assigned only after the no-argument constructor returns, so that
        // constructor sees none of these values.
        ClientInteractor interactor = new ClientInteractor();
        interactor.presenter = presenter;
        interactor.context = context;
        interactor.userInteraction = userInteraction;
        interactor.config = config;
        interactor.objectMapper = objectMapper;
        interactor.categories = categories;
        interactor.webAPI = webAPI;
        interactor.logo = logo;
        interactor.clientBackground = clientBackground;
        interactor.screenStack = screenStack;
        interactor.loading = loading;
        interactor.reset = reset;
        interactor.backgroundColor = backgroundColor;
        interactor.systemStatus = systemStatus;
        interactor.mqttConnection = mqttConnection;
        interactor.mqttSubscriber = mqttSubscriber;
        interactor.mqttPublisher = mqttPublisher;
        interactor.awaitingPrintingCallbackToken = awaitingPrintingCallbackToken;
        interactor.ticketPrintingCallback = ticketPrintingCallback;
        return interactor;
    }
}
