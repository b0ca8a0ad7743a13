// A small replacement for the maker's library member com.ralvato.papercupphone.PaperCupPhoneAdapter,
// written from the app's callers: ConnectPaperCup connects, RootInteractor publishes.
package com.ralvato.papercupphone

import android.content.Context
import com.orhanobut.logger.Logger
import org.eclipse.paho.client.mqttv3.MqttAsyncClient
import java.net.PasswordAuthentication

object PaperCupPhoneAdapter {

    @Volatile
    private var paperCupPhone: PaperCupPhone? = null

    fun generateClientId(): String = MqttAsyncClient.generateClientId()

    /**
     * Replaces any earlier connection. broker is the preference's host (tcp, port 1883 unless
     * given) or a full URI.
     */
    @Suppress("UNUSED_PARAMETER")
    @Synchronized
    fun connect(
        context: Context,
        broker: String,
        clientId: String,
        cleanSession: Boolean,
        automaticReconnect: Boolean,
        connectionTimeout: Int,
        keepAliveInterval: Int,
        credentials: PasswordAuthentication?,
        will: PaperCupPhone.Launcher.Will?,
        topics: Array<String>,
        qoss: IntArray
    ) {
        paperCupPhone?.disconnect()
        paperCupPhone = PaperCupPhone(
            PaperCupPhone.Launcher(
                if ("://" in broker) broker else "tcp://$broker",
                clientId,
                cleanSession,
                automaticReconnect,
                connectionTimeout,
                keepAliveInterval,
                credentials,
                will,
                topics,
                qoss
            )
        ).apply { connect() }
    }

    fun publishMessage(topic: String, payload: String, qos: Int, retained: Boolean) {
        paperCupPhone?.publish(topic, payload, qos, retained)
            ?: Logger.t("PaperCupPhone").w("Not connected, %s not published", topic)
    }
}
