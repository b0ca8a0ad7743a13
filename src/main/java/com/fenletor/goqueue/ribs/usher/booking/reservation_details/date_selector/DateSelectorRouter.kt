/*
 * Ties the date selector's view, interactor and component together and adds no routing of its own.
 */
package com.fenletor.goqueue.ribs.usher.booking.reservation_details.date_selector

import com.uber.rib.core.ViewRouter

class DateSelectorRouter(view: DateSelectorView, interactor: DateSelectorInteractor, component: DateSelectorBuilder.Component): ViewRouter<DateSelectorView, DateSelectorInteractor>(view, interactor, component) {

}
