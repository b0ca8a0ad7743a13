/*
 * Listeners register here to fill the options menu through the given inflater and to answer item
 * selections with a handled flag.
 */
package com.fenletor.goqueue.service

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem

interface OptionsMenuService {
    fun addOptionsMenuListener(listener: Listener)
    fun removeOptionsMenuListener(listener: Listener)

    interface Listener {
        fun onPrepareOptionsMenu(menuInflater: MenuInflater, menu: Menu)
        fun onOptionsItemSelected(item: MenuItem): Boolean
    }
}

val OPTIONS_MENU_SERVICE = "com.example.ribs.options_menu_service"
