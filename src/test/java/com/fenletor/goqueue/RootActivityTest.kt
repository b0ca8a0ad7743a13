/*
 * Drives RootActivity from launch under Robolectric. Each test builds the activity with setup(),
 * then checks which views are shown or what preferences hold. Because much of the work settles
 * asynchronously, the checks poll through waitUntil, which pumps the main looper between tries.
 * The first test resets preferences and picks the client role in the setup flow. The second
 * presses the menu key and expects the password dialog. The third presets setup and role, copies a
 * BehindLicence's components into Root's interactor, and reports a successful initialization. It
 * then follows two server-side break-time toggles through Root's status stream and the MQTT
 * acknowledgement topic.
 */
package com.fenletor.goqueue

import android.os.Looper
import android.provider.Settings
import android.view.KeyEvent
import android.view.View
import com.fenletor.goqueue.model.MQTTMessage
import com.fenletor.goqueue.model.SystemStatus
import com.fenletor.goqueue.preferences.PasswordDialogFragment
import com.fenletor.goqueue.ribs.client.ClientView
import com.fenletor.goqueue.ribs.initialize.InitializeView
import com.fenletor.goqueue.ribs.root.RootRouter
import com.fenletor.goqueue.ribs.setup_flow.SetupFlowView
import com.ralvato.appextensions.Preferences
import com.ralvato.appextensions.resetPreferences
import com.uber.rib.core.RibActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The program from its start: RootActivity builds Root, which attaches the setup flow on a first
 * launch, then Initialize, then (behind the licence) the chosen role and the monitors.
 */
@RunWith(RobolectricTestRunner::class)
class RootActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Walks the window's view tree depth first. A view matches only if it is an instance of the
     * type and isShown, which also requires its ancestors to be visible. Otherwise a ViewGroup
     * matches if any child does. Returns false when nothing in the tree matches.
     */
    private fun RibActivity.shows(type: Class<out View>): Boolean {
        fun View.find(): Boolean = type.isInstance(this) && isShown ||
                (this as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).any { group.getChildAt(it).find() } } == true
        return window.decorView.find()
    }

    /**
     * Checks the condition before doing anything else, so it returns at once if the condition
     * already holds. Each miss asserts that the deadline has not passed, runs the work posted to
     * the main looper, then sleeps 20 ms so background threads can progress. With the default of
     * 15 the deadline is now plus 15000 ms, and a timeout shows up as an assertion failure.
     */
    private fun waitUntil(seconds: Int = 15, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!condition()) {
            assertTrue("still not so after $seconds s", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun firstLaunchShowsTheRolesAndClientLeadsToInitialize() {
        resetPreferences()
        // Gives the device a fixed ANDROID_ID before the activity is built.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "first-launch")
        // setup() takes the activity through create, start and resume before any assertion runs.
        val activity = Robolectric.buildActivity(RootActivity::class.java).setup().get()

        assertTrue(activity.shows(SetupFlowView::class.java))
        activity.findViewById<View>(R.id.imageView_systemRoles_usher).let { assertTrue(it.isShown) }
        activity.findViewById<View>(R.id.imageView_systemRoles_client).performClick()

        // The role choice completes asynchronously, so the test polls instead of asserting
        // straight after the click.
        waitUntil { activity.shows(InitializeView::class.java) }
        // Once Initialize is shown, the flow has stored the role as "client" and set the setup
        // flag.
        assertEquals("client", Preferences.getString(R.string.pref_system_role_key, null))
        assertTrue(Preferences.getBoolean(R.string.pref_setup_key, false))
        assertTrue(!activity.shows(SetupFlowView::class.java))
    }

    @Test
    fun menuKeyAsksForThePasswordOfTheSettings() {
        resetPreferences()
        val activity = Robolectric.buildActivity(RootActivity::class.java).setup().get()

        activity.onKeyDown(KeyEvent.KEYCODE_MENU, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.findFragmentByTag("PasswordDialog") is PasswordDialogFragment)
    }

    @Test
    fun behindTheLicenceRootAttachesTheRoleAndHandlesTheServersStatus() = BehindLicence().use { behind ->
        Preferences.get().edit()
            .putBoolean(app.getString(R.string.pref_setup_key), true)
            .putString(app.getString(R.string.pref_system_role_key), "client").commit()
        val activity = Robolectric.buildActivity(RootActivity::class.java).setup().get()
        waitUntil { activity.shows(InitializeView::class.java) }

        // What InitializeInteractor.initializeComponents does once the licence is given
        val router = RibActivity::class.java.getDeclaredField("router").apply { isAccessible = true }.get(activity) as RootRouter
        val root = router.interactor
        // Each component is assigned one by one, so Root's existing components object stays the
        // one its children hold.
        behind.components().let { given ->
            root.components.config = given.config
            root.components.licence = given.licence
            root.components.retrofit = given.retrofit
            root.components.webAPI = given.webAPI
            root.components.moshi = given.moshi
            root.components.objectMapper = given.objectMapper
            root.components.domainUrl = given.domainUrl
            root.components.drawables.logo = given.drawables.logo
        }
        // Reporting true plays a successful initialization. The wait then requires the client view
        // shown and the Initialize view gone.
        root.InitializeListener().onInitializationResult(true)
        waitUntil { activity.shows(ClientView::class.java) && !activity.shows(InitializeView::class.java) }

        var status: SystemStatus? = null
        // Keeps the latest SystemStatus the stream emits, and the wait holds until the first value
        // arrives.
        root.status.subscribe { status = it }
        waitUntil { status != null }
        // Records the starting flag so the test works whichever break-time state the server begins
        // in.
        val before = status!!.isBreakTime
        val acknowledgements = mutableListOf<MQTTMessage>()
        // Collects only messages whose topic ends with "/received", which are the device's
        // acknowledgements of a broadcast.
        behind.mqttSubscriber.filter { it.topic.endsWith("/received") }.subscribe { acknowledgements += it }

        // The server toggles break time and broadcasts the new system status to this device
        runBlocking { root.components.webAPI.request("toggleBreakTime").close() }
        // Both must hold before moving on: the status flag has flipped, and at least one
        // acknowledgement arrived.
        waitUntil { status!!.isBreakTime != before && acknowledgements.isNotEmpty() }
        assertEquals("dt/queue/${BehindLicence.ANDROID_ID}/received", acknowledgements.first().topic)
        // A second toggle brings break time back to the value read before the first.
        runBlocking { root.components.webAPI.request("toggleBreakTime").close() }
        waitUntil { status!!.isBreakTime == before }
    }
}
