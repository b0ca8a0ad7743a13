/*
 * Hosts RIBs in a test without RootActivity. A bare Activity shows a FrameLayout as its content
 * view. A themed context wrapper answers three service names with one object of no-op
 * implementations. A private router stands in as the parent. attach adds the child's view and then
 * attaches its router, and detach undoes both in the opposite order. waitFor is the polling loop
 * the RIB tests share.
 */
package com.fenletor.goqueue.ribs

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import com.fenletor.goqueue.R
import com.fenletor.goqueue.service.GRANT_PERMISSIONS_SERVICE
import com.fenletor.goqueue.service.GrantPermissionsService
import com.fenletor.goqueue.service.PASSWORD_PROTECTION_SERVICE
import com.fenletor.goqueue.service.PREFERENCES_SERVICE
import com.fenletor.goqueue.service.PasswordProtectionService
import com.fenletor.goqueue.service.PreferencesService
import com.uber.rib.core.EmptyPresenter
import com.uber.rib.core.Interactor
import com.uber.rib.core.Router
import com.uber.rib.core.ViewRouter
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Hosts RIBs in a test as a parent router does: their views in an activity, their routers attached
 * to a parent router, and a context that serves what RootActivity serves (a password check that
 * passes, preferences and permission requests that do nothing).
 */
class RibHost {
    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * One anonymous object implements all three service interfaces. validate calls onPass at once,
     * so every password check passes; list returns an empty map; every other method does nothing.
     */
    private val services = object : GrantPermissionsService, PreferencesService, PasswordProtectionService {
        override fun grant(permissions: Array<String>) {}
        override fun addGrantPermissionsListener(listener: GrantPermissionsService.Listener) {}
        override fun removeGrantPermissionsListener(listener: GrantPermissionsService.Listener) {}
        override fun changeRequest(correctPassword: String?) {}
        override fun reload() {}
        override fun synchronizePreferences(preferences: Map<String, Any>, reload: Boolean) {}
        override fun list(prefix: String?): Map<String, *> = emptyMap<String, Any>()
        override fun validate(title: String?, correctPassword: String?, onPass: () -> Unit) = onPass()
    }

    /**
     * getSystemService routes the three service names to the services object. Any other name falls
     * through to the wrapped activity.
     */
    val context: Context = object : ContextThemeWrapper(activity, R.style.LightTheme) {
        override fun getSystemService(name: String): Any? = when (name) {
            GRANT_PERMISSIONS_SERVICE, PREFERENCES_SERVICE, PASSWORD_PROTECTION_SERVICE -> services
            else -> super.getSystemService(name)
        }
    }

    /**
     * Built from the themed context, so views inflated under it get LightTheme and reach the
     * services.
     */
    val parent = FrameLayout(context).also { activity.setContentView(it) }

    private val router = HostRouter()

    /**
     * The view goes into the hierarchy before the router attaches, so it is already there when the
     * child's interactor becomes active.
     */
    fun attach(child: ViewRouter<*, *>) {
        parent.addView(child.view)
        router.attachChild(child)
    }

    fun detach(child: ViewRouter<*, *>) {
        router.detachChild(child)
        parent.removeView(child.view)
    }

    private class HostInteractor : Interactor<EmptyPresenter, HostRouter>()

    private class HostRouter : Router<HostInteractor>(HostInteractor()) {
        /**
         * Router declares attachChild and detachChild protected. These overrides make them public
         * so RibHost can call them.
         */
        public override fun attachChild(childRouter: Router<*>) = super.attachChild(childRouter)
        public override fun detachChild(childRouter: Router<*>) = super.detachChild(childRouter)
    }
}

/** Runs the main looper until the condition holds (Rx and IO work runs on real threads). */
fun waitFor(seconds: Int = 20, condition: () -> Boolean) {
    // Unlike a loop that checks first, this one idles the main looper before each check. After the
    // deadline it checks one last time, and an assertion failure there fails the test.
    val end = System.currentTimeMillis() + seconds * 1000L
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        Thread.sleep(20)
    }
    assertTrue("condition not met in $seconds s", condition())
}
