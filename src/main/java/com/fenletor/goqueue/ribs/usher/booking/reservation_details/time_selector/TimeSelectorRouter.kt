/*
 * Connects the time selector view, interactor and builder component, adding no routing logic of
 * its own.
 */
package com.fenletor.goqueue.ribs.usher.booking.reservation_details.time_selector

import com.uber.rib.core.ViewRouter

class TimeSelectorRouter(
    view: TimeSelectorView,
    interactor: TimeSelectorInteractor,
    component: TimeSelectorBuilder.Component
) : ViewRouter<TimeSelectorView, TimeSelectorInteractor>(
    view,
    interactor,
    component
)
