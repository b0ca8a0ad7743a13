/*
 * Routes the queue screen's child RIBs: the request-ticket, history, settings, ticket-details,
 * message-dialog and web-page screens are each built with this router's view as parent, attached
 * as a child router, and have their view added to usherView with constraints on all four edges so
 * it fills that container. Each child router is held in its own nullable field, which is the only
 * record that the child is attached. The detach methods use that field to undo both the router
 * attachment and the view insertion, then clear it. willDetach calls every detach method so that
 * no child outlives this router.
 */
package com.fenletor.goqueue.ribs.usher.queue

import com.uber.rib.core.ViewRouter
import com.fenletor.goqueue.extension.addViewAndConstraints
import com.fenletor.goqueue.model.Ticket
import com.fenletor.goqueue.ribs.usher.UsherView
import com.fenletor.goqueue.ribs.usher.message_dialog.MessageDialogBuilder
import com.fenletor.goqueue.ribs.usher.message_dialog.MessageDialogRouter
import com.fenletor.goqueue.ribs.usher.message_dialog.util.MessageDialog
import com.fenletor.goqueue.ribs.usher.queue.history.HistoryBuilder
import com.fenletor.goqueue.ribs.usher.queue.history.HistoryRouter
import com.fenletor.goqueue.ribs.usher.queue.settings.SettingsBuilder
import com.fenletor.goqueue.ribs.usher.queue.settings.SettingsRouter
import com.fenletor.goqueue.ribs.usher.queue.ticket_details.TicketDetailsBuilder
import com.fenletor.goqueue.ribs.usher.queue.ticket_details.TicketDetailsRouter
import com.fenletor.goqueue.ribs.usher.web_page.WebPageBuilder
import com.fenletor.goqueue.ribs.usher.web_page.WebPageRouter

/**
 * usherView is public and is where every child view is placed, so child screens cover the whole
 * usher container rather than just QueueView.
 */
class QueueRouter(
    view: QueueView,
    interactor: QueueInteractor,
    component: QueueBuilder.Component,
    val usherView: UsherView,
    private val requestTicketBuilder: TicketDetailsBuilder,
    private val historyBuilder: HistoryBuilder,
    private val settingsBuilder: SettingsBuilder,
    private val ticketDetailsBuilder: TicketDetailsBuilder,
    private val messageDialogBuilder: MessageDialogBuilder,
    private val webPageBuilder: WebPageBuilder
) : ViewRouter<QueueView, QueueInteractor>(view, interactor, component) {
    /**
     * Non-null exactly while the matching child is attached; each detach method checks it before
     * acting and sets it back to null afterwards.
     */
    private var requestTicketRouter: TicketDetailsRouter? = null
    private var historyRouter: HistoryRouter? = null
    private var settingsRouter: SettingsRouter? = null
    private var ticketDetailsRouter: TicketDetailsRouter? = null
    private var messageDialogRouter: MessageDialogRouter? = null
    private var webPageRouter: WebPageRouter? = null

    /**
     * Each detach method does nothing when its field is null, so all six can be called here
     * whatever subset is currently attached.
     */
    override fun willDetach() {
        super.willDetach()
        detachMessageDialog()
        detachTicketDetails()
        detachSettings()
        detachHistory()
        detachRequestTicket()
        detachWebPage()
    }

    /**
     * Uses the same builder type as ticket details but passes a null ticket. Its router is kept in
     * a separate field, so a request screen and a ticket-details screen can be attached and
     * detached independently.
     */
    fun attachRequestTicket() {
        val request = requestTicketBuilder.build(view, null)
        requestTicketRouter = request
        attachChild(request)
        // The child view is pinned left, top, right and bottom to usherView, so it takes the
        // container's full size; every attach method uses this same layout.
        usherView.addViewAndConstraints(request.view) {
            leftToLeftOf(request.view, usherView)
            topToTopOf(request.view, usherView)
            rightToRightOf(request.view, usherView)
            bottomToBottomOf(request.view, usherView)
        }
    }

    /**
     * The router is detached before its view is removed, and the field is cleared last, so a
     * second call finds null and does nothing.
     */
    fun detachRequestTicket() {
        requestTicketRouter?.let {
            detachChild(it)
            usherView.removeView(it.view)
            requestTicketRouter = null
        }
    }

    fun attachHistory() {
        val history = historyBuilder.build(view)
        historyRouter = history
        attachChild(history)
        usherView.addViewAndConstraints(history.view) {
            leftToLeftOf(history.view, usherView)
            topToTopOf(history.view, usherView)
            rightToRightOf(history.view, usherView)
            bottomToBottomOf(history.view, usherView)
        }
    }

    fun detachHistory() {
        historyRouter?.let {
            detachChild(it)
            usherView.removeView(it.view)
            historyRouter = null
        }
    }

    fun attachSettings() {
        val settings = settingsBuilder.build(view)
        settingsRouter = settings
        attachChild(settings)
        usherView.addViewAndConstraints(settings.view) {
            leftToLeftOf(settings.view, usherView)
            topToTopOf(settings.view, usherView)
            rightToRightOf(settings.view, usherView)
            bottomToBottomOf(settings.view, usherView)
        }
    }

    fun detachSettings() {
        settingsRouter?.let {
            detachChild(it)
            usherView.removeView(it.view)
            settingsRouter = null
        }
    }

    /**
     * The ticket is handed to the builder when the screen is built, so showing a different ticket
     * means building and attaching a new child.
     */
    fun attachTicketDetails(ticket: Ticket) {
        val ticketDetails = ticketDetailsBuilder.build(view, ticket)
        ticketDetailsRouter = ticketDetails
        attachChild(ticketDetails)
        usherView.addViewAndConstraints(ticketDetails.view) {
            leftToLeftOf(ticketDetails.view, usherView)
            topToTopOf(ticketDetails.view, usherView)
            rightToRightOf(ticketDetails.view, usherView)
            bottomToBottomOf(ticketDetails.view, usherView)
        }
    }

    fun detachTicketDetails() {
        ticketDetailsRouter?.let {
            detachChild(it)
            usherView.removeView(it.view)
            ticketDetailsRouter = null
        }
    }

    /**
     * Any dialog already showing is detached first, so at most one message dialog is attached at a
     * time and its field never loses track of an attached router.
     */
    fun attachMessageDialog(dialog: MessageDialog) {
        detachMessageDialog()
        val messageDialog = messageDialogBuilder.build(view, dialog)
        messageDialogRouter = messageDialog
        attachChild(messageDialog)
        usherView.addViewAndConstraints(messageDialog.view) {
            leftToLeftOf(messageDialog.view, usherView)
            topToTopOf(messageDialog.view, usherView)
            rightToRightOf(messageDialog.view, usherView)
            bottomToBottomOf(messageDialog.view, usherView)
        }
    }

    fun detachMessageDialog() {
        messageDialogRouter?.let {
            detachChild(it)
            usherView.removeView(it.view)
            messageDialogRouter = null
        }
    }

    /**
     * The url is passed to the builder when the child is built, and that is the only input this
     * web-page child receives from this router.
     */
    fun attachWebPage(url: String) {
        val webPage = webPageBuilder.build(view, url)
        webPageRouter = webPage
        attachChild(webPage)
        usherView.addViewAndConstraints(webPage.view) {
            leftToLeftOf(webPage.view, usherView)
            topToTopOf(webPage.view, usherView)
            rightToRightOf(webPage.view, usherView)
            bottomToBottomOf(webPage.view, usherView)
        }
    }

    fun detachWebPage() {
        webPageRouter?.let {
            detachChild(it)
            usherView.removeView(it.view)
            webPageRouter = null
        }
    }
}
