/*
 * Immutable holder of an optional SystemStatus; initialize builds one from a status that must be
 * non-null.
 */
package com.fenletor.goqueue.ribs.usher.queue.settings.util

import com.fenletor.goqueue.model.SystemStatus

data class SettingsViewModel(
        val systemStatus: SystemStatus? = null) {

    companion object {
        fun initialize(systemStatus: SystemStatus): SettingsViewModel = SettingsViewModel(systemStatus = systemStatus)
    }
}
