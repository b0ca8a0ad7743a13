/*
 * Router for the battery monitor with no children, tying interactor to component.
 */
package com.fenletor.goqueue.ribs.battery_monitor

import com.uber.rib.core.Router

class BatteryMonitorRouter(
    interactor: BatteryMonitorInteractor,
    component: BatteryMonitorBuilder.Component
) :
    Router<BatteryMonitorInteractor>(interactor, component)
