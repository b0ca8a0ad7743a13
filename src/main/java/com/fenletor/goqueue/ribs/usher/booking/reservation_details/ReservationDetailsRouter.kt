/*
 * Attaches and detaches three child screens inside this screen's tab container: a date selector, a
 * time selector and a special-requests selector. Each child has a nullable router field. Attaching
 * sets the field, adds the child to the RIB tree and adds the child's view to the container.
 * Detaching reverses those steps and clears the field. When this router detaches, any child still
 * attached is removed first.
 */
package com.fenletor.goqueue.ribs.usher.booking.reservation_details

import com.uber.rib.core.ViewRouter
import com.fenletor.goqueue.model.Category
import com.fenletor.goqueue.model.TimePeriod
import com.fenletor.goqueue.ribs.usher.booking.reservation_details.date_selector.DateSelectorBuilder
import com.fenletor.goqueue.ribs.usher.booking.reservation_details.date_selector.DateSelectorRouter
import com.fenletor.goqueue.ribs.usher.booking.reservation_details.time_selector.TimeSelectorBuilder
import com.fenletor.goqueue.ribs.usher.booking.reservation_details.time_selector.TimeSelectorRouter
import com.fenletor.goqueue.ribs.usher.special_requests_selector.SpecialRequestsSelectorBuilder
import com.fenletor.goqueue.ribs.usher.special_requests_selector.SpecialRequestsSelectorRouter

import org.threeten.bp.LocalDate

class ReservationDetailsRouter(
        view: ReservationDetailsView,
        interactor: ReservationDetailsInteractor,
        component: ReservationDetailsBuilder.Component,
        private val dateSelectorBuilder: DateSelectorBuilder,
        private val timeSelectorBuilder: TimeSelectorBuilder,
        private val specialRequestsSelectorBuilder: SpecialRequestsSelectorBuilder
) : ViewRouter<ReservationDetailsView, ReservationDetailsInteractor>(view, interactor, component) {

    /**
     * Each detach call does nothing when its field is null, so this only cleans up the children
     * that are still attached.
     */
    override fun willDetach() {
        super.willDetach()
        detachSpecialRequestsSelector()
        detachTimeSelector()
        detachDateSelector()
    }

    /**
     * This holds a value only while the date selector is attached. The detach method uses it to
     * find what to remove.
     */
    private var dateSelectorRouter: DateSelectorRouter? = null

    fun attachDateSelector(selectedDate: LocalDate, isNewReservation: Boolean) {
        dateSelectorRouter = dateSelectorBuilder
                .build(view.tabViewContainer, selectedDate, isNewReservation)
                .apply {
                    // Inside apply, this is the child router, so the qualified
                    // this@ReservationDetailsRouter is needed to reach this screen's own view.
                    attachChild(this)
                    this@ReservationDetailsRouter.view.tabViewContainer.addView(this.view)
                }
    }

    fun detachDateSelector() {
        dateSelectorRouter?.let {
            detachChild(it)
            view.tabViewContainer.removeView(it.view)
            // Clearing the field makes a second detach do nothing, for example when willDetach
            // runs after an explicit detach.
            dateSelectorRouter = null
        }
    }

    private var timeSelectorRouter: TimeSelectorRouter? = null

    /**
     * The time period, category and time may be null. They are passed unchanged to
     * TimeSelectorBuilder.
     */
    fun attachTimeSelector(date: LocalDate, timePeriod: TimePeriod?, category: Category?, time: String?) {
        timeSelectorRouter = timeSelectorBuilder
                .build(view.tabViewContainer, date, timePeriod, category, time)
                .apply {
                    attachChild(this)
                    this@ReservationDetailsRouter.view.tabViewContainer.addView(this.view)
                }
    }

    fun detachTimeSelector() {
        timeSelectorRouter?.let {
            detachChild(it)
            view.tabViewContainer.removeView(it.view)
            timeSelectorRouter = null
        }
    }

    private var specialRequestsSelectorRouter: SpecialRequestsSelectorRouter? = null

    /**
     * The child is built with the whole ReservationDetailsView as its parent group, but its view
     * is still added to tabViewContainer like the other two children.
     */
    fun attachSpecialRequestsSelector(specialRequests: IntArray) {
        specialRequestsSelectorRouter = specialRequestsSelectorBuilder
                .build(view, specialRequests)
                .apply {
                    attachChild(this)
                    this@ReservationDetailsRouter.view.tabViewContainer.addView(this.view)
                }
    }

    fun detachSpecialRequestsSelector() {
        specialRequestsSelectorRouter?.let {
            detachChild(it)
            view.tabViewContainer.removeView(it.view)
            specialRequestsSelectorRouter = null
        }
    }
}
