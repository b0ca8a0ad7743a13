/*
 * Connects the monitor interactor to its Dagger component and has no child routing.
 */
package com.fenletor.goqueue.ribs.time_periods_monitor

import com.uber.rib.core.Router

class TimePeriodsMonitorRouter(
    interactor: TimePeriodsMonitorInteractor,
    component: TimePeriodsMonitorBuilder.Component
) : Router<TimePeriodsMonitorInteractor>(interactor, component)
