/*
 * Opens the device's MQTT connection through PaperCupPhoneAdapter. It subscribes to command and
 * data topics keyed by the application that belongs to the stored system role and by the Android
 * ID. The broker address comes from preferences, and every topic is subscribed at QoS 1. A
 * last-will message carries the Disconnected value.
 */
package com.fenletor.goqueue.ribs.initialize

import android.content.Context
import com.ralvato.appextensions.Preferences
import com.ralvato.deviceextensions.Device
import com.ralvato.papercupphone.PaperCupPhone
import com.ralvato.papercupphone.PaperCupPhoneAdapter
import com.fenletor.goqueue.R
import com.fenletor.goqueue.model.Application
import com.fenletor.goqueue.model.MQTTConnection
import com.fenletor.goqueue.model.SystemRole

internal suspend fun connectPaperCup(context: Context) {
    val broker = Preferences.getString(
        R.string.pref_mqttBrokerIP_key,
        R.string.pref_mqttBrokerIP_def
    )
    val systemRole = Preferences.getString(R.string.pref_system_role_key, null)
    // A missing system role preference makes requireNotNull throw IllegalArgumentException, so
    // connecting fails before any MQTT call.
    val application = SystemRole.init(requireNotNull(systemRole)).application
    val androidId = Device.androidId
    // Three topics are shared by both applications and the when appends role-specific ones. For
    // example, Queue gives 3 + 10 = 13 topics and Signage gives 3 + 4 = 7.
    val topics = arrayOf(
        "cmd/${application.value}/$androidId/reboot-device",
        "cmd/${application.value}/$androidId/restart-app",
        "\$CONNECTED/$androidId"
    ) + when (application) {
        Application.Queue -> arrayOf(
            "cmd/queue/$androidId/reload-config",
            "dt/queue/$androidId/system-status",
            "dt/queue/$androidId/ticket-list",
            "dt/queue/$androidId/history-list",
            "cmd/queue/$androidId/start-call-number",
            "cmd/queue/$androidId/show-print-finish",
            "cmd/queue/$androidId/show-print-failure",
            "dt/queue/$androidId/ivrs",
            "dt/queue/$androidId/booking-list",
            "dt/queue/$androidId/booking-quota"
        )
        Application.Signage -> arrayOf(
            "cmd/signage/$androidId/re-sync",
            "cmd/signage/$androidId/delta-sync",
            "cmd/signage/$androidId/show-info",
            "cmd/signage/$androidId/change-time"
        )
    }
    // Holds one QoS entry per topic, matched to topics by index, each set to 1.
    val qoss = IntArray(topics.size) { 1 }
    // The will targets dt/<application>/<androidId>/connected with the Disconnected value, so the
    // broker can report this device as gone if the link drops.
    PaperCupPhoneAdapter.connect(
        context.applicationContext,
        broker,
        PaperCupPhoneAdapter.generateClientId(),
        true,
        true,
        15,
        15,
        null,
        PaperCupPhone.Launcher.Will(
            "dt/${application.value}/${Device.androidId}/connected",
            MQTTConnection.Disconnected.value,
            1,
            false
        ),
        topics,
        qoss
    )
}
