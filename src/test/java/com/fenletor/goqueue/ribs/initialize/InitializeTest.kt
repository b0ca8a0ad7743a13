/*
 * Builds the Initialize RIB with a parent component that records each initialization result. The
 * component reports no network and supplies RibHost's context and empty Components. Each test
 * fixes the device id, grants the required permissions and resets preferences to the client role.
 * One test points the service at an address with no server and expects a single false result with
 * a connection error. The other starts a local web service and walks the unregistered-device path:
 * register, wait for activation, retry, and be refused again.
 */
package com.fenletor.goqueue.ribs.initialize

import android.content.Context
import android.provider.Settings
import android.view.View
import android.widget.TextView
import com.fenletor.goqueue.R
import com.fenletor.goqueue.model.Components
import com.fenletor.goqueue.ribs.RibHost
import com.fenletor.goqueue.ribs.network_monitor.util.Network
import com.fenletor.goqueue.ribs.waitFor
import com.ralvato.appextensions.App
import com.ralvato.appextensions.Preferences
import io.reactivex.Observable
import java.net.BindException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.WebServiceStandIn

@RunWith(RobolectricTestRunner::class)
class InitializeTest {

    /**
     * Both are lazy. The router is built on first use, after the host, because build takes
     * host.parent.
     */
    private val host by lazy { RibHost() }
    /**
     * Results in the order the listener receives them.
     */
    private val results = mutableListOf<Boolean>()
    private val router by lazy {
        InitializeBuilder(object : InitializeBuilder.ParentComponent {
            override fun initializeListener() = object : InitializeInteractor.Listener {
                override fun onInitializationResult(result: Boolean) { results += result }
            }
            // Emits Network.None once.
            override fun network(): Observable<Network> = Observable.just(Network.None)
            override fun context(): Context = host.context
            override fun components() = Components()
        }).build(host.parent)
    }

    private fun text(id: Int) = router.view.findViewById<TextView>(id).text.toString()

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "start-test-device")
        shadowOf(app).grantPermissions(*App.requiredPermissions)
        // clear() before the put means every test starts with only the role stored.
        Preferences.get().edit().clear()
            .putString(app.getString(R.string.pref_system_role_key), "client").commit()
    }

    @Test
    fun noServerShowsTheConnectionErrorAndRetry() {
        // Nothing is expected to listen at this loopback port. The test expects a single false
        // result, an error text carrying E1001-B, and the retry button shown.
        Preferences.get().edit().putString(host.context.getString(R.string.pref_webServiceUrl_key), "http://127.0.0.1:1/").commit()
        host.attach(router)

        waitFor { results.isNotEmpty() }
        assertEquals(listOf(false), results)
        assertTrue(text(R.id.textView_initialize_error).contains("E1001-B"))
        assertTrue(router.view.findViewById<View>(R.id.button_initialize_retry).isShown)
        host.detach(router)
    }

    @Test
    fun unregisteredDeviceRegistersAndIsStillRefused() {
        // Starts the web service on port 8765. A BindException means an earlier test in this JVM
        // already bound it; any other exception fails the test.
        try {
            WebServiceStandIn.main(arrayOf("8765"))
        } catch (e: BindException) {
            // already serving in this JVM
        }
        host.attach(router)
        waitFor { results.isNotEmpty() }
        assertTrue(text(R.id.textView_initialize_error).contains("DeviceNotRegistered"))

        // The error icon of an unregistered device registers it (after the password check); the
        // app waits for activation only once the server took the registration
        router.view.findViewById<View>(R.id.imageView_initialize_error).performClick()
        // The wait ends only once the progress text reads exactly this message.
        waitFor { text(R.id.textView_initialize_progress) == "Waiting for activation..." }

        router.view.findViewById<View>(R.id.button_initialize_retry).performClick()
        // Retry runs initialization again, so the list grows to two results, both false.
        waitFor { results.size == 2 }
        assertEquals(listOf(false, false), results)
        assertTrue(text(R.id.textView_initialize_error).contains("DeviceNotRegistered"))
        host.detach(router)
    }
}
