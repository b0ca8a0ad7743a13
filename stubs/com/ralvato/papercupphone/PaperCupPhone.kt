// A small replacement for the maker's library member com.ralvato.papercupphone.PaperCupPhone,
// written from the app's callers (ConnectPaperCup, RootInteractor): one Eclipse Paho MQTT client
// whose connection state and incoming messages are posted as Events on EventBus.
package com.ralvato.papercupphone

import com.orhanobut.logger.Logger
import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken
import org.eclipse.paho.client.mqttv3.IMqttToken
import org.eclipse.paho.client.mqttv3.MqttAsyncClient
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended
import org.eclipse.paho.client.mqttv3.MqttConnectOptions
import org.eclipse.paho.client.mqttv3.MqttException
import org.eclipse.paho.client.mqttv3.MqttMessage
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence
import org.greenrobot.eventbus.EventBus
import java.net.PasswordAuthentication

class PaperCupPhone(private val launcher: Launcher) : MqttCallbackExtended {

    /**
     * What a connection is made with (PaperCupPhoneAdapter.connect's arguments).
     */
    class Launcher(
        val serverURI: String,
        val clientId: String,
        val cleanSession: Boolean,
        val automaticReconnect: Boolean,
        val connectionTimeout: Int,
        val keepAliveInterval: Int,
        val credentials: PasswordAuthentication?,
        val will: Will?,
        val topics: Array<String>,
        val qoss: IntArray
    ) {
        /**
         * Published by the broker when this client goes away without disconnecting.
         */
        class Will(val topic: String, val payload: String, val qos: Int, val retained: Boolean)
    }

    /**
     * Posted on EventBus.getDefault(), on Paho's threads (RootInteractor's @Subscribe methods).
     */
    sealed class Event {
        class ConnectionStatus(val isConnected: Boolean) : Event()
        class IncomingMessage(val topic: String, val message: String) : Event()
    }

    private val client = MqttAsyncClient(launcher.serverURI, launcher.clientId, MemoryPersistence())

    fun connect() {
        val options = MqttConnectOptions().apply {
            isCleanSession = launcher.cleanSession
            isAutomaticReconnect = launcher.automaticReconnect
            connectionTimeout = launcher.connectionTimeout
            keepAliveInterval = launcher.keepAliveInterval
            launcher.credentials?.let {
                userName = it.userName
                password = it.password
            }
            launcher.will?.let { setWill(it.topic, it.payload.toByteArray(), it.qos, it.retained) }
        }
        client.setCallback(this)
        client.connect(options, null, object : IMqttActionListener {
            override fun onSuccess(asyncActionToken: IMqttToken) {
            }

            // Paho reconnects by itself only after a connection was made once.
            override fun onFailure(asyncActionToken: IMqttToken, exception: Throwable) {
                Logger.t(TAG).e(exception, "connect %s", launcher.serverURI)
                EventBus.getDefault().post(Event.ConnectionStatus(false))
            }
        })
    }

    fun publish(topic: String, payload: String, qos: Int, retained: Boolean) {
        try {
            client.publish(topic, payload.toByteArray(), qos, retained)
        } catch (e: MqttException) {
            Logger.t(TAG).e(e, "publish %s", topic)
        }
    }

    fun disconnect() {
        try {
            client.disconnectForcibly(0, 1000)
            client.close(true)
        } catch (e: MqttException) {
            Logger.t(TAG).e(e, "disconnect")
        }
    }

    // With a clean session the broker forgets the subscriptions, so each (re)connection makes them.
    override fun connectComplete(reconnect: Boolean, serverURI: String) {
        try {
            client.subscribe(launcher.topics, launcher.qoss)
        } catch (e: MqttException) {
            Logger.t(TAG).e(e, "subscribe")
        }
        EventBus.getDefault().post(Event.ConnectionStatus(true))
    }

    override fun connectionLost(cause: Throwable?) {
        EventBus.getDefault().post(Event.ConnectionStatus(false))
    }

    override fun messageArrived(topic: String, message: MqttMessage) {
        EventBus.getDefault().post(Event.IncomingMessage(topic, String(message.payload)))
    }

    override fun deliveryComplete(token: IMqttDeliveryToken) {
    }

    private companion object {
        const val TAG = "PaperCupPhone"
    }
}
