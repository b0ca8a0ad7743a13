/*
 * Routes the client screen's children: each child router is built on demand, attached, and kept in
 * a nullable field until its detach method clears it. The pax screen is the only child pushed onto
 * the screen stack, and its lifecycle events are observed from willAttach. Ticket details, notice,
 * dialog and announcement views are also added to the client view with constraints. Notice, dialog
 * and announcement replace any earlier instance, so at most one of each is shown, and willDetach
 * tears down every child and the lifecycle subscription.
 */
package com.fenletor.goqueue.ribs.client


import com.uber.rib.core.screenstack.lifecycle.ScreenStackEvent
import com.fenletor.goqueue.extension.addViewAndConstraints
import com.fenletor.goqueue.model.Category
import com.fenletor.goqueue.model.Label
import com.fenletor.goqueue.model.Ticket
import com.fenletor.goqueue.ribs.ScreenStack
import com.fenletor.goqueue.ribs.ViewRouterExtended
import com.fenletor.goqueue.ribs.client.announcement.AnnouncementBuilder
import com.fenletor.goqueue.ribs.client.announcement.AnnouncementRouter
import com.fenletor.goqueue.ribs.client.announcement.util.Announcement
import com.fenletor.goqueue.ribs.client.category.CategoryBuilder
import com.fenletor.goqueue.ribs.client.category.CategoryRouter
import com.fenletor.goqueue.ribs.client.dialog.DialogBuilder
import com.fenletor.goqueue.ribs.client.dialog.DialogRouter
import com.fenletor.goqueue.ribs.client.pax.util.PaxScreen
import com.fenletor.goqueue.ribs.client.ticket_details.TicketDetailsBuilder
import com.fenletor.goqueue.ribs.client.ticket_details.TicketDetailsRouter
import com.fenletor.goqueue.ribs.client.ticket_details.util.Information
import com.fenletor.goqueue.ribs.client.ticket_printing_flow.TicketPrintingFlowBuilder
import com.fenletor.goqueue.ribs.client.ticket_printing_flow.TicketPrintingFlowRouter
import com.fenletor.goqueue.ribs.client.time_period.TimePeriodBuilder
import com.fenletor.goqueue.ribs.client.time_period.TimePeriodRouter

import io.reactivex.disposables.CompositeDisposable

/**
 * Two DialogBuilder instances are injected: noticeBuilder and dialogBuilder produce separate
 * routers with their own fields, built with the flag false and true respectively.
 */
class ClientRouter(
	view: ClientView,
	interactor: ClientInteractor,
	component: ClientBuilder.Component,
	private val screenStack: ScreenStack,
	private val paxScreen: PaxScreen,
	private val timePeriodBuilder: TimePeriodBuilder,
	private val categoryBuilder: CategoryBuilder,
	private val ticketDetailsBuilder: TicketDetailsBuilder,
	private val ticketPrintingFlowBuilder: TicketPrintingFlowBuilder,
	private val noticeBuilder: DialogBuilder,
	private val dialogBuilder: DialogBuilder,
	private val announcementBuilder: AnnouncementBuilder
): ViewRouterExtended<ClientView, ClientInteractor, ClientBuilder.Component>(view, interactor, component) {

	/**
	 * Holds the pax lifecycle subscription; clear in willDetach disposes it but leaves the
	 * container usable, so a later willAttach can add a new one.
	 */
	private val disposables = CompositeDisposable()

	override fun willAttach() {
		super.willAttach()
		// Every pax lifecycle event is first forwarded with the pax router to handleScreenEvents,
		// and only then checked for APPEARED.
		disposables.add(paxScreen.lifecycle().subscribe {
			handleScreenEvents(paxScreen.router!!, it)
			// the first appearance only marks the pax screen as attached; later ones reset the interactor
			if (it == ScreenStackEvent.APPEARED)
				if (paxAttached) interactor.reset()
				else paxAttached = true
		})
	}

	/**
	 * All detach methods return early when their field is null, so this runs safely whatever
	 * subset of children is attached; the subscription is cleared last.
	 */
	override fun willDetach() {
		super.willDetach()
		detachAnnouncement()
		detachDialog()
		detachNotice()
		detachTicketDetails()
		detachCategory()
		detachTimePeriod()
		detachScreens()
		detachTicketPrintingFlow()
		disposables.clear()
	}

	fun attachTicketPrintingFlow() {
		// Built with the client view as parent, but its view is not added to the client view here,
		// unlike the overlays below.
		ticketPrintingFlowRouter = ticketPrintingFlowBuilder.build(view)
		attachChild(ticketPrintingFlowRouter!!)
	}
	fun detachTicketPrintingFlow() {
		// Inside apply, this is the child router, so the qualified this@ClientRouter is needed to
		// reach the parent's detachChild.
		ticketPrintingFlowRouter?.apply {
			this@ClientRouter.detachChild(this)
			ticketPrintingFlowRouter = null
		}
	}

	fun attachPax() {
		// Only pushes the screen; attach effects arrive later through the lifecycle subscription
		// set up in willAttach.
		screenStack.pushScreen(paxScreen)
	}

	fun attachTimePeriod() {
		timePeriodRouter = timePeriodBuilder.build()
		attachChild(timePeriodRouter!!)
	}
	fun detachTimePeriod() {
		timePeriodRouter?.apply {
			this@ClientRouter.detachChild(this)
			timePeriodRouter = null
		}
	}

	fun attachCategory(categories: Array<Category>) {
		categoryRouter = categoryBuilder.build(categories)
		attachChild(categoryRouter!!)
	}
	fun detachCategory() {
		categoryRouter?.apply {
			this@ClientRouter.detachChild(this)
			categoryRouter = null
		}
	}

	fun attachTicketDetails(ticket: Ticket, information: Array<Information>) {
		ticketDetailsRouter = ticketDetailsBuilder.build(view.container, ticket, information)
		ticketDetailsRouter!!.also {
			attachChild(it)
			// The bottom edge is pinned to the top of the footer, so the details fill the space
			// above the footer rather than covering it.
			view.addViewAndConstraints(it.view) {
				topToTopOf(it.view, view)
				leftToLeftOf(it.view, view)
				rightToRightOf(it.view, view)
				bottomToTopOf(it.view, view.footer)
			}
		}
	}
	fun detachTicketDetails() {
		ticketDetailsRouter?.apply {
			this@ClientRouter.detachChild(this)
			// The child view is removed from the client view as well, because attachTicketDetails
			// added it there; detachChild alone would leave it on screen.
			this@ClientRouter.view.removeView(this.view)
			ticketDetailsRouter = null
		}
	}

	fun attachNotice(message: Label) {
		// Detaching first means a second call replaces the current notice instead of leaving an
		// orphaned router and view behind.
		detachNotice()
		noticeRouter = noticeBuilder.build(view, message, false)
		noticeRouter!!.also {
			attachChild(it)
			// Constrained on all four sides to the client view, so the notice covers the whole
			// screen, the footer included.
			view.addViewAndConstraints(it.view) {
				leftToLeftOf(it.view, view)
				topToTopOf(it.view, view)
				rightToRightOf(it.view, view)
				bottomToBottomOf(it.view, view)
			}
		}
	}
	fun detachNotice() {
		noticeRouter?.apply {
			this@ClientRouter.detachChild(this)
			this@ClientRouter.view.removeView(this.view)
			noticeRouter = null
		}
	}

	fun attachDialog(message: Label) {
		detachDialog()
		dialogRouter = dialogBuilder.build(view, message, true)
		dialogRouter!!.also {
			attachChild(it)
			view.addViewAndConstraints(it.view) {
				leftToLeftOf(it.view, view)
				topToTopOf(it.view, view)
				rightToRightOf(it.view, view)
				bottomToBottomOf(it.view, view)
			}
		}
	}
	fun detachDialog() {
		dialogRouter?.apply {
			this@ClientRouter.detachChild(this)
			this@ClientRouter.view.removeView(this.view)
			dialogRouter = null
		}
	}

	fun attachAnnouncement(announcement: Announcement) {
		detachAnnouncement()
		announcementRouter = announcementBuilder.build(view, announcement)
		announcementRouter!!.also {
			attachChild(it)
			view.addViewAndConstraints(it.view) {
				leftToLeftOf(it.view, view)
				topToTopOf(it.view, view)
				rightToRightOf(it.view, view)
				bottomToBottomOf(it.view, view)
			}
		}
	}
	fun detachAnnouncement() {
		announcementRouter?.apply {
			this@ClientRouter.detachChild(this)
			this@ClientRouter.view.removeView(this.view)
			announcementRouter = null
		}
	}

	fun detachLatest() {
		screenStack.popScreen()
	}

	fun detachScreens() {
		// Used by willDetach to empty the screen stack when the client router goes away.
		screenStack.popBackTo(-1, false)
	}

	/**
	 * A null field means that child is not attached; only the matching attach and detach methods
	 * change it.
	 */
	private var ticketPrintingFlowRouter: TicketPrintingFlowRouter? = null
	private var timePeriodRouter: TimePeriodRouter? = null
	private var categoryRouter: CategoryRouter? = null
	private var ticketDetailsRouter: TicketDetailsRouter? = null
	private var noticeRouter: DialogRouter? = null
	private var dialogRouter: DialogRouter? = null
	private var announcementRouter: AnnouncementRouter? = null

	/**
	 * Stays true after the first APPEARED event; nothing shown here sets it back to false.
	 */
	private var paxAttached: Boolean = false

	/**
	 * A getter, not a stored value: every read calls handleBackPress on the stack again.
	 */
	val dispatchBackPress: Boolean
		get() = screenStack.handleBackPress()
}
