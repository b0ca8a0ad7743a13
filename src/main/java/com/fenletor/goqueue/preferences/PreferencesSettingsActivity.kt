/*
 * Hosts the settings screens in a view pager with swiping turned off, one page per Page value,
 * each backed by a PreferencesSettingsFragment built from its own preference XML. The back button
 * sends a synthetic Back key-down through the activity, so it takes the same onKeyDown path as the
 * hardware key. That path calls App.relaunch before the default handling, while the exit button
 * only finishes the activity.
 */
package com.fenletor.goqueue.preferences

import android.os.Bundle
import android.view.KeyEvent
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.ralvato.appextensions.App
import com.fenletor.goqueue.R

class PreferencesSettingsActivity : AppCompatActivity() {

    private enum class Page {
        Basic,
        Customization,
        Advanced;

        companion object {

            /**
             * Maps each ordinal to its value; init looks up a pager position, so 1 gives
             * Customization and 3 throws IllegalArgumentException.
             */
            private val byOrdinal: Map<Int, Page> = Page.values().associateBy(Page::ordinal)

            infix fun init(value: Int): Page = byOrdinal[value]
                    ?: throw IllegalArgumentException("Required value was null.")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_preferences_settings)

        val viewPager = findViewById<CustomViewPager>(R.id.viewPager_settings)
        viewPager.adapter = PagerAdapter(supportFragmentManager)
        // Swiping is disabled on the pager found just above.
        findViewById<CustomViewPager>(R.id.viewPager_settings).setPagingEnabled(false)

        findViewById<AppCompatButton>(R.id.button_settings_back).apply {
            setOnClickListener {
                this@PreferencesSettingsActivity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
            }
        }

        findViewById<AppCompatButton>(R.id.button_settings_exit).apply {
            setOnClickListener { finish() }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean = when (keyCode) {
        KeyEvent.KEYCODE_BACK -> {
            App.relaunch()
            super.onKeyDown(keyCode, event)
        }
        else -> super.onKeyDown(keyCode, event)
    }

    /**
     * Only the current page's fragment is resumed, and getItem creates a new fragment whenever a
     * page is needed, choosing its XML by position.
     */
    private class PagerAdapter(fragmentManager: FragmentManager) :
            FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        /**
         * The page count follows the enum, so a new value adds a page, and the exhaustive when in
         * getItem then requires an XML for it.
         */
        override fun getCount(): Int = Page.values().size

        override fun getItem(position: Int): Fragment =
                PreferencesSettingsFragment.newInstance(
                        xmlResId = when (Page init position) {
                            Page.Basic -> R.xml.preferences_basic
                            Page.Customization -> R.xml.preferences_customization
                            Page.Advanced -> R.xml.preferences_advanced
                        })

        /**
         * Page titles are the enum names exactly as declared.
         */
        override fun getPageTitle(position: Int): CharSequence? = (Page init position).name
    }
}
