/*
 * Hosts the RIB tree and also serves as the permission, preferences and password-protection
 * services: getSystemService returns the activity itself for those three names, so code holding a
 * Context can reach them. Stored preferences are applied in onCreate before the superclass runs,
 * setting the theme and a forced text density, and reload applies them again. Every user
 * interaction is pushed into a relay whose read-only view is passed to the root builder. Touch
 * dispatch hides the soft keyboard when a tap lands outside the focused text field. Permission
 * results are turned into a name-to-granted map and sent to every registered listener.
 */
package com.fenletor.goqueue

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Rect
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.app.ActivityCompat
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import com.ralvato.appextensions.Preferences
import com.uber.rib.core.RibActivity
import com.uber.rib.core.ViewRouter
import com.fenletor.goqueue.preferences.PasswordDialogFragment
import com.fenletor.goqueue.preferences.PreferencesSettingsActivity
import com.fenletor.goqueue.ribs.initialize.importPreferences
import com.fenletor.goqueue.ribs.root.RootBuilder
import com.fenletor.goqueue.service.GRANT_PERMISSIONS_SERVICE
import com.fenletor.goqueue.service.GrantPermissionsService
import com.fenletor.goqueue.service.PASSWORD_PROTECTION_SERVICE
import com.fenletor.goqueue.service.PREFERENCES_SERVICE
import com.fenletor.goqueue.service.PasswordProtectionService
import com.fenletor.goqueue.service.PreferencesService
import java.lang.ref.WeakReference
import java.util.Collections
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.abs

class RootActivity : RibActivity(),
    GrantPermissionsService, PreferencesService, PasswordProtectionService {

    enum class Notification {
        UserInteraction
    }

    /**
     * Serialized so that accepts from several threads reach subscribers one at a time;
     * createRouter hands out only the hide() view, so nothing outside can emit.
     */
    private val userInteractionEvent: Relay<Any> =
            PublishRelay.create<Any>().toSerialized()
    /**
     * Copy-on-write lets a listener add or remove itself while results are being sent out, without
     * a ConcurrentModificationException.
     */
    private val grantPermissionsListeners = CopyOnWriteArrayList<GrantPermissionsService.Listener>()

    /**
     * Reads the platform's own dimension; falls back to 0 when the resource id cannot be found.
     */
    private val statusBarHeight by lazy {
        val res = Resources.getSystem()
        val resourceId = res.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId != 0) res.getDimensionPixelSize(resourceId) else 0
    }

    private val navBarHeight by lazy {
        val res = Resources.getSystem()
        val resourceId = res.getIdentifier("navigation_bar_height", "dimen", "android")
        if (resourceId != 0) res.getDimensionPixelSize(resourceId) else 0
    }

    // Part of the window hidden while no keyboard is shown (system bars)
    private var decorViewDelta = 0

    /**
     * Zero means no forced scale yet, and getResources leaves the metrics untouched while it stays
     * zero.
     */
    private var newScaledDensity: Float = 0f

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so that setTheme takes effect before the superclass builds
        // the window and views.
        loadPreferences()

        super.onCreate(savedInstanceState)
    }

    override fun createRouter(parentViewGroup: ViewGroup): ViewRouter<*, *> {
        val rootBuilder = RootBuilder(object : RootBuilder.ParentComponent {})
        return rootBuilder.build(parentViewGroup, this, userInteractionEvent.hide())
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Menu or Escape opens the password-protected settings
        if (keyCode == KeyEvent.KEYCODE_MENU || keyCode == KeyEvent.KEYCODE_ESCAPE) {
            changeRequest(null)
        }

        // The key still goes to the default handling, so the menu key is not consumed.
        return super.onKeyDown(keyCode, event)
    }

    override fun onUserInteraction() {
        super.onUserInteraction()
        userInteractionEvent.accept(Notification.UserInteraction)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val view = currentFocus

            // Only ACTION_DOWN is checked. With a focused view, the keyboard is hidden when the
            // tap is outside it. With no focus but a keyboard on screen, toggleSoftInput flips the
            // keyboard off.
            if (view != null && isShouldHideKeyboard(view, ev)) {
                val inputManager =
                        applicationContext.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                inputManager?.hideSoftInputFromWindow(view.windowToken, 0)
            }
            else if (view == null && isKeyboardVisible()) {
                val inputManager =
                        applicationContext.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                inputManager?.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
            }
        }

        return super.dispatchTouchEvent(ev)
    }

    /**
     * Each call writes the forced scaledDensity again onto the metrics it returns, so the override
     * holds on whatever Resources object the framework hands back.
     */
    override fun getResources(): Resources {
        val res = super.getResources()

        if (newScaledDensity != 0f) {
            res.displayMetrics.scaledDensity = newScaledDensity
        }

        return res
    }

    /**
     * These three names resolve to this activity. Every other name goes to the normal system
     * lookup.
     */
    override fun getSystemService(name: String): Any? {
        return when (name) {
            GRANT_PERMISSIONS_SERVICE,
            PREFERENCES_SERVICE,
            PASSWORD_PROTECTION_SERVICE -> this
            else -> super.getSystemService(name)
        }
    }

    //region Load Preferences
    private fun loadPreferences() {
        // Theme
        val isDarkTheme = Preferences.getBoolean(
            R.string.pref_usher_darkTheme_key,
            R.bool.pref_usher_darkTheme_def
        )
        setTheme(if (isDarkTheme) R.style.DarkTheme else R.style.LightTheme)

        // Force Text Scaling
        val systemDisplayMetrics = Resources.getSystem().displayMetrics
        val appResources: Resources = application.resources
        val appDisplayMetrics = appResources.displayMetrics
        val realDisplayMetrics = this.resources.displayMetrics

        // The preference is stored as text. toFloat throws NumberFormatException if it is not
        // numeric.
        val delta: Float = Preferences.getString(
            R.string.pref_forceTextScaling_key,
            R.string.pref_forceTextScaling_def
        ).toFloat()
        // Each step adds 5%: a delta of 2 gives 1.1 times the system value, so 3.0 becomes 3.3. A
        // delta of -20 gives 0.
        newScaledDensity = systemDisplayMetrics.scaledDensity * (1f + (0.05f * delta))

        // Written to both the application metrics and the activity metrics, so text in either
        // context uses the same scale.
        appDisplayMetrics.scaledDensity = newScaledDensity
        realDisplayMetrics.scaledDensity = newScaledDensity
    }
    //endregion

    //region Keyboard helper methods
    private fun isKeyboardVisible(): Boolean {
        return getDecorViewInvisibleHeight(window) > 0
    }

    private fun getDecorViewInvisibleHeight(window: Window): Int {
        val decorView = window.decorView
        val outRect = Rect()
        decorView.getWindowVisibleDisplayFrame(outRect)
        // Distance between the bottom of the decor view and the bottom of the visible frame.
        val delta = abs(decorView.bottom - outRect.bottom)
        // A gap no larger than both system bars is treated as no keyboard. It is stored as the
        // baseline and 0 is returned. Larger gaps have that baseline taken off: with bars of
        // 24+48, a stored 48 and a gap of 900 gives 852.
        if (delta <= statusBarHeight + navBarHeight) {
            decorViewDelta = delta
            return 0
        }
        return delta - decorViewDelta
    }

    private fun isShouldHideKeyboard(view: View, event: MotionEvent): Boolean {
        var v = view

        if (v is EditText) {
            if (v is TextInputEditText) {
                // Widens the hit area to the enclosing TextInputLayout, so taps on its label or
                // outline count as inside the field.
                if (v.parent.parent is TextInputLayout) {
                    v = v.parent.parent as TextInputLayout
                }
            }

            val rect = intArrayOf(0, 0)
            v.getLocationOnScreen(rect)
            val top = rect[1]
            val bottom = top + v.getHeight()
            val left = rect[0]
            val right = left + v.getWidth()

            // Points on the edge count as outside, because of the <= and >= comparisons.
            return event.rawX <= left || event.rawX >= right || event.rawY <= top || event.rawY >= bottom
        }

        // A focused view that is not an EditText always lets the keyboard be hidden.
        return true
    }
    //endregion

    override fun reload() {
        loadPreferences()
    }

    /**
     * Imports the values first and then optionally reapplies theme and text scale.
     */
    override fun synchronizePreferences(preferences: Map<String, Any>, reload: Boolean) {
        importPreferences(preferences)
        if (reload) reload()
    }

    /**
     * A null prefix returns every stored entry.
     */
    override fun list(prefix: String?): Map<String, *> =
        Preferences.get().all.filterKeys { prefix == null || it.startsWith(prefix) }

    override fun changeRequest(
        correctPassword: String?
    ) {
        // A weak reference keeps the dialog's callback from holding the activity. Once the
        // password passes, the settings screen is started and this activity finishes.
        val r = WeakReference(this)
        PasswordDialogFragment.newInstance(null, correctPassword, null) {
            r.get()?.run {
                startActivity(Intent(this, PreferencesSettingsActivity::class.java))
                finish()
            }
        }
            .show(supportFragmentManager.beginTransaction(), "PasswordDialog")
    }

    override fun validate(
        title: String?,
        correctPassword: String?,
        onPass: () -> Unit
    ) {
        // The caller's title and onPass callback are passed straight to the dialog, and nothing
        // else happens here.
        PasswordDialogFragment.newInstance(title, correctPassword, null, onPass)
            .show(supportFragmentManager.beginTransaction(), "PasswordProtectionService")
    }

    override fun grant(permissions: Array<String>) {
        // The request code is always 1. onRequestPermissionsResult does not check it, so every
        // result goes to the listeners.
        ActivityCompat.requestPermissions(this, permissions, 1)
    }

    override fun addGrantPermissionsListener(listener: GrantPermissionsService.Listener) {
        grantPermissionsListeners.add(listener)
    }

    override fun removeGrantPermissionsListener(listener: GrantPermissionsService.Listener) {
        grantPermissionsListeners.remove(listener)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Each name is paired with the result at the same index. If a name appears twice, the
        // later result wins.
        val map = HashMap<String, Boolean>(permissions.size)
        var i = 0
        permissions.forEach {
            map[it] = grantResults[i++] == PackageManager.PERMISSION_GRANTED
        }

        // Read-only, so one listener cannot change the map the others receive.
        val resultMap = Collections.unmodifiableMap(map)
        grantPermissionsListeners.forEach {
            it.onRequestPermissionsResult(resultMap)
        }
    }
}
