/*
 * Router for the settings screen that only ties the view, interactor and component together.
 */
package com.fenletor.goqueue.ribs.usher.queue.settings

import com.uber.rib.core.ViewRouter

class SettingsRouter(
    view: SettingsView,
    interactor: SettingsInteractor,
    component: SettingsBuilder.Component
) : ViewRouter<SettingsView, SettingsInteractor>(view, interactor, component)
