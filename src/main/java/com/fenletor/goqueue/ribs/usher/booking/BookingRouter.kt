/*
 * Manages the child screens of the booking screen: reservation details, a message dialog, quota
 * settings, reservation search and a filters selector. Each attach method builds the child with
 * its injected builder, stores its router in a nullable field, attaches it as a RIB child, and
 * adds its view to usherView with all four edges pinned so it covers the usher screen. Each detach
 * method undoes those three steps only when its field is set, then clears the field, so detaching
 * an absent child does nothing. willDetach runs all five detach methods so no child outlives this
 * router.
 */
package com.fenletor.goqueue.ribs.usher.booking



import com.uber.rib.core.ViewRouter
import com.fenletor.goqueue.extension.addViewAndConstraints
import com.fenletor.goqueue.model.Reservation
import com.fenletor.goqueue.ribs.usher.UsherView
import com.fenletor.goqueue.ribs.usher.booking.filters_selector.FiltersSelectorBuilder
import com.fenletor.goqueue.ribs.usher.booking.filters_selector.FiltersSelectorRouter
import com.fenletor.goqueue.ribs.usher.booking.quota_settings.QuotaSettingsBuilder
import com.fenletor.goqueue.ribs.usher.booking.quota_settings.QuotaSettingsRouter
import com.fenletor.goqueue.ribs.usher.booking.reservation_details.ReservationDetailsBuilder
import com.fenletor.goqueue.ribs.usher.booking.reservation_details.ReservationDetailsRouter
import com.fenletor.goqueue.ribs.usher.booking.search_reservation.SearchReservationBuilder
import com.fenletor.goqueue.ribs.usher.booking.search_reservation.SearchReservationRouter
import com.fenletor.goqueue.ribs.usher.message_dialog.MessageDialogBuilder
import com.fenletor.goqueue.ribs.usher.message_dialog.MessageDialogRouter
import com.fenletor.goqueue.ribs.usher.message_dialog.util.MessageDialog

/**
 * usherView is public and is the container for every child's view, while the router's own
 * BookingView is passed only to the message dialog builder.
 */
class BookingRouter(view: BookingView,
                    interactor: BookingInteractor,
                    component: BookingBuilder.Component,
                    val usherView: UsherView,
                    private val reservationDetailsBuilder: ReservationDetailsBuilder,
                    private val messageDialogBuilder: MessageDialogBuilder,
                    private val quotaSettingsBuilder: QuotaSettingsBuilder,
                    private val searchReservationBuilder: SearchReservationBuilder,
                    private val filtersSelectorBuilder: FiltersSelectorBuilder
) : ViewRouter<BookingView, BookingInteractor>(view, interactor, component) {
    /**
     * Holds the attached details child, or null when none is attached; the detach methods and
     * willDetach rely on this null check to know what to tear down.
     */
    private var reservationDetailsRouter: ReservationDetailsRouter? = null
    private var messageDialogRouter: MessageDialogRouter? = null
    private var quotaSettingsRouter: QuotaSettingsRouter? = null
    private var searchReservationRouter: SearchReservationRouter? = null
    private var filtersSelectorRouter: FiltersSelectorRouter? = null

    /**
     * Each detach call below is a no-op for a child that was never attached, so calling all five
     * is valid whatever combination is on screen.
     */
    override fun willDetach() {
        super.willDetach()
        detachFiltersSelector()
        detachSearchReservation()
        detachQuotaSettings()
        detachMessageDialog()
        detachReservationDetails()
    }

    /**
     * The reservation goes to the builder unchanged; the default null lets callers open details
     * without an existing reservation.
     */
    fun attachReservationDetails(reservation: Reservation? = null) {
        // Removing any current details child first keeps at most one details view in usherView, so
        // opening another reservation replaces the previous one.
        detachReservationDetails()

        val reservationDetailsRouter = reservationDetailsBuilder.build(usherView, reservation)
        this.reservationDetailsRouter = reservationDetailsRouter
        attachChild(reservationDetailsRouter)
        // Constraining left, top, right and bottom to usherView stretches the child over the whole
        // container; the same four constraints are used for every child below.
        usherView.addViewAndConstraints(
                reservationDetailsRouter.view
        ) {
            leftToLeftOf(reservationDetailsRouter.view, usherView)
            topToTopOf(reservationDetailsRouter.view, usherView)
            rightToRightOf(reservationDetailsRouter.view, usherView)
            bottomToBottomOf(reservationDetailsRouter.view, usherView)
        }
    }

    /**
     * Detaching the child, removing its view and nulling the field together keep the RIB tree, the
     * view hierarchy and the field in agreement.
     */
    fun detachReservationDetails() {
        reservationDetailsRouter?.let { reservationDetailsRouter ->
            detachChild(reservationDetailsRouter)
            usherView.removeView(reservationDetailsRouter.view)
            this.reservationDetailsRouter = null
        }
    }

    /**
     * An existing dialog is removed before the new one is built, so a second dialog replaces the
     * first instead of stacking on it.
     */
    fun attachMessageDialog(dialog: MessageDialog) {
        detachMessageDialog()

        // The dialog is built with this router's BookingView, yet its view is placed in usherView
        // below, like the other children.
        val messageDialogRouter = messageDialogBuilder.build(view, dialog)
        this.messageDialogRouter = messageDialogRouter
        attachChild(messageDialogRouter)
        usherView.addViewAndConstraints(
                messageDialogRouter.view
        ) {
            leftToLeftOf(messageDialogRouter.view, usherView)
            topToTopOf(messageDialogRouter.view, usherView)
            rightToRightOf(messageDialogRouter.view, usherView)
            bottomToBottomOf(messageDialogRouter.view, usherView)
        }
    }

    fun detachMessageDialog() {
        messageDialogRouter?.let { messageDialogRouter ->
            detachChild(messageDialogRouter)
            usherView.removeView(messageDialogRouter.view)
            this.messageDialogRouter = null
        }
    }

    /**
     * The quota settings child is built from usherView alone and needs no input from the booking
     * screen.
     */
    fun attachQuotaSettings() {
        val quotaSettingsRouter = quotaSettingsBuilder.build(usherView)
        this.quotaSettingsRouter = quotaSettingsRouter
        attachChild(quotaSettingsRouter)
        usherView.addViewAndConstraints(
                quotaSettingsRouter.view
        ) {
            leftToLeftOf(
                    quotaSettingsRouter.view,
                    usherView
            )
            topToTopOf(
                    quotaSettingsRouter.view,
                    usherView
            )
            rightToRightOf(
                    quotaSettingsRouter.view,
                    usherView
            )
            bottomToBottomOf(
                    quotaSettingsRouter.view,
                    usherView
            )
        }
    }

    /**
     * Only acts when a quota settings child is stored, so calling it twice or before any attach is
     * harmless.
     */
    fun detachQuotaSettings() {
        quotaSettingsRouter?.let { quotaSettingsRouter ->
            detachChild(quotaSettingsRouter)
            usherView.removeView(quotaSettingsRouter.view)
            this.quotaSettingsRouter = null
        }
    }

    /**
     * The search child is built from usherView alone; how results come back is left to the child
     * and its builder.
     */
    fun attachSearchReservation() {
        val searchReservationRouter = searchReservationBuilder.build(usherView)
        this.searchReservationRouter = searchReservationRouter
        attachChild(searchReservationRouter)
        usherView.addViewAndConstraints(
                searchReservationRouter.view
        ) {
            leftToLeftOf(
                    searchReservationRouter.view,
                    usherView
            )
            topToTopOf(
                    searchReservationRouter.view,
                    usherView
            )
            rightToRightOf(
                    searchReservationRouter.view,
                    usherView
            )
            bottomToBottomOf(
                    searchReservationRouter.view,
                    usherView
            )
        }
    }

    /**
     * Clears the search field after removal so the next attachSearchReservation starts from a
     * freshly built child.
     */
    fun detachSearchReservation() {
        searchReservationRouter?.let { searchReservationRouter ->
            detachChild(searchReservationRouter)
            usherView.removeView(searchReservationRouter.view)
            this.searchReservationRouter = null
        }
    }

    /**
     * selectedFilters is handed to the builder as the starting selection for the filters screen.
     */
    fun attachFiltersSelector(selectedFilters: Array<Reservation.Filter>) {
        val filtersSelectorRouter = filtersSelectorBuilder.build(usherView, selectedFilters)
        this.filtersSelectorRouter = filtersSelectorRouter
        attachChild(filtersSelectorRouter)
        usherView.addViewAndConstraints(
                filtersSelectorRouter.view
        ) {
            leftToLeftOf(
                    filtersSelectorRouter.view,
                    usherView
            )
            topToTopOf(
                    filtersSelectorRouter.view,
                    usherView
            )
            rightToRightOf(
                    filtersSelectorRouter.view,
                    usherView
            )
            bottomToBottomOf(
                    filtersSelectorRouter.view,
                    usherView
            )
        }
    }

    /**
     * Also called first in willDetach, so an open filters screen is removed together with this
     * router.
     */
    fun detachFiltersSelector() {
        filtersSelectorRouter?.let { filtersSelectorRouter ->
            detachChild(filtersSelectorRouter)
            usherView.removeView(filtersSelectorRouter.view)
            this.filtersSelectorRouter = null
        }
    }
}
