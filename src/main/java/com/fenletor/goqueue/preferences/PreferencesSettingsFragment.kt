/*
 * Builds a preference screen from the XML resource id that newInstance stores in the fragment's
 * arguments.
 */
package com.fenletor.goqueue.preferences

import android.os.Bundle
import androidx.annotation.XmlRes
import androidx.core.os.bundleOf
import androidx.preference.PreferenceFragmentCompat

/**
 * Shows one preference XML page, stored in the SharedPreferences "App" that Preferences reads.
 */
class PreferencesSettingsFragment : PreferenceFragmentCompat() {

    companion object {

        private const val ARG_XML_RES_ID = "xmlResId"

        fun newInstance(@XmlRes xmlResId: Int): PreferencesSettingsFragment =
                PreferencesSettingsFragment().apply { arguments = bundleOf(ARG_XML_RES_ID to xmlResId) }
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // The store name must be set before inflating, because the preferences created from the
        // XML bind to it.
        preferenceManager.sharedPreferencesName = "App"
        // requireArguments throws IllegalStateException if the fragment was made without
        // newInstance.
        setPreferencesFromResource(requireArguments().getInt(ARG_XML_RES_ID), rootKey)
    }
}
