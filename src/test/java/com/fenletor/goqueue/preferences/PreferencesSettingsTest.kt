/*
 * Exercises the settings UI. PasswordDialogFragment runs on a bare AppCompatActivity, and
 * PreferencesSettingsActivity runs with its tabbed pager. Tests act through clicks, then idle the
 * main looper so dialogs and fragment transactions settle. They read dialogs through ShadowDialog,
 * stored values through Preferences, and started activities through the shadow application. The
 * settings test resets preferences and registers the launcher activity first, because its back
 * button relaunches the app.
 */
package com.fenletor.goqueue.preferences

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.preference.EditTextPreference
import androidx.preference.SwitchPreferenceCompat
import com.fenletor.goqueue.R
import com.google.android.material.tabs.TabLayout
import com.ralvato.appextensions.Preferences
import com.ralvato.appextensions.resetPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PreferencesSettingsTest {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Runs every task queued on the main looper; needed after each click whose effect is posted
     * rather than run at once.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun passwordDialogRefusesEmptyAndWrongPasswordsAndPassesTheRightOne() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup() so it is in place when the activity is created and its
        // dialogs inflate.
        controller.get().setTheme(R.style.LightTheme)
        val activity = controller.setup().get()
        // Counts calls of the onPass callback, which should happen once and only for the right
        // password.
        var passed = 0
        // "1234" is the stand-in config's queue password, which the callers pass in
        PasswordDialogFragment.newInstance(null, "1234", null) { passed++ }
                .show(activity.supportFragmentManager.beginTransaction(), "PasswordDialog")
        idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val field = dialog.findViewById<EditText>(R.id.editText_passwordDialogFragment_password)!!
        val ok = dialog.getButton(AlertDialog.BUTTON_POSITIVE)

        // For each wrong entry, the empty one included, the test expects four things. A refusal
        // dialog shows the incorrect-password message. The callback is not run. The password
        // dialog stays shown. The field is cleared for the next try.
        for (wrong in listOf("", "4321")) {
            field.setText(wrong)
            ok.performClick()
            idle()
            // The latest dialog is now the refusal shown over the password dialog, not the
            // password dialog itself.
            val refusal = ShadowDialog.getLatestDialog() as AlertDialog
            assertEquals(app.getString(R.string.passwordDialogFragment_incorrectPassword_message),
                    refusal.findViewById<TextView>(android.R.id.message)!!.text.toString())
            refusal.dismiss()
            assertEquals(0, passed)
            assertTrue(dialog.isShowing)
            assertEquals("", field.text.toString())
        }

        // The matching password runs onPass exactly once and closes the dialog.
        field.setText("1234")
        ok.performClick()
        idle()
        assertEquals(1, passed)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun settingsShowThreePagesStoreChangesForPreferencesAndBackRelaunches() {
        resetPreferences()
        // The launcher activity the relaunch starts (declared by the app's manifest)
        val launcher = ComponentName(app, "com.fenletor.goqueue.RootActivity")
        // Robolectric's package manager only knows this component once it is registered here. The
        // MAIN/LAUNCHER filter makes it resolvable as the app's launcher, which the relaunch
        // relies on.
        shadowOf(app.packageManager).apply {
            addActivityIfNotPresent(launcher)
            addIntentFilterForActivity(launcher,
                    IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        }
        val activity = Robolectric.buildActivity(PreferencesSettingsActivity::class.java).setup().get()
        val pager = activity.findViewById<CustomViewPager>(R.id.viewPager_settings)
        // single() fails if the pager holds no TabLayout child, or more than one.
        val tabs = (0 until pager.childCount).map(pager::getChildAt).filterIsInstance<TabLayout>().single()
        // Maps each tab title, in tab order, to a preference key that must appear on that page.
        // mapOf keeps insertion order, so the key list can be compared with the tabs as they read.
        val pageKeys = mapOf(
                "Basic" to R.string.pref_webServiceUrl_key,
                "Customization" to R.string.pref_usher_darkTheme_key,
                "Advanced" to R.string.pref_scheduleRestartTime_key)
        assertEquals(pageKeys.keys.toList(), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })

        // Selects the tab, idles, and returns the one resumed settings fragment, which is the
        // visible page. single fails if zero or several pages are resumed.
        fun showPage(position: Int): PreferencesSettingsFragment {
            tabs.getTabAt(position)!!.select()
            idle()
            return activity.supportFragmentManager.fragments
                    .filterIsInstance<PreferencesSettingsFragment>().single { it.isResumed }
        }
        // Each value's index is the position of its tab, so each page is checked for its own key.
        pageKeys.values.forEachIndexed { position, key ->
            assertNotNull(showPage(position).findPreference(app.getString(key)))
        }

        // Server URL through its edit dialog
        showPage(0).findPreference<EditTextPreference>(app.getString(R.string.pref_webServiceUrl_key))!!
                .performClick()
        idle()
        val edit = ShadowDialog.getLatestDialog() as AlertDialog
        // Types into the dialog's standard edit field; the positive button then stores the text.
        edit.findViewById<EditText>(android.R.id.edit)!!.setText("http://127.0.0.1:9999/")
        edit.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        // Dark theme switched on
        showPage(1).findPreference<SwitchPreferenceCompat>(app.getString(R.string.pref_usher_darkTheme_key))!!
                .performClick()

        // Back is expected to start the launcher activity with FLAG_ACTIVITY_CLEAR_TASK. The
        // started intent is read from the shadow application.
        activity.findViewById<AppCompatButton>(R.id.button_settings_back).performClick()
        val relaunch = shadowOf(app).nextStartedActivity
        assertEquals(launcher, relaunch.component)
        assertTrue(relaunch.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)

        // Both changes were written through to the preferences before the relaunch.
        assertEquals("http://127.0.0.1:9999/",
                Preferences.getString(R.string.pref_webServiceUrl_key, R.string.pref_webServiceUrl_def))
        assertTrue(Preferences.getBoolean(R.string.pref_usher_darkTheme_key, R.bool.pref_usher_darkTheme_def))
    }

    @Test
    fun exitOnlyCloses() {
        // Exit only finishes the activity; a null nextStartedActivity shows that nothing was
        // started.
        val activity = Robolectric.buildActivity(PreferencesSettingsActivity::class.java).setup().get()
        activity.findViewById<AppCompatButton>(R.id.button_settings_exit).performClick()
        assertTrue(activity.isFinishing)
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
