/*
 * Manages the two possible outcomes of ticket printing, a success screen and a failure dialog, as
 * child RIBs of this router. Each attach method builds its child with a message, attaches it and
 * adds its view to parentView. The matching detach method reverses both steps and clears the
 * reference. Detaching this router tears down whichever children are still present.
 */
package com.fenletor.goqueue.ribs.client.ticket_printing_flow

import androidx.constraintlayout.widget.ConstraintLayout
import com.uber.rib.core.Router
import com.fenletor.goqueue.extension.addViewAndConstraints
import com.fenletor.goqueue.model.Label
import com.fenletor.goqueue.ribs.client.dialog.DialogBuilder
import com.fenletor.goqueue.ribs.client.dialog.DialogRouter
import com.fenletor.goqueue.ribs.client.ticket_printing_flow.ticket_printed.TicketPrintedBuilder
import com.fenletor.goqueue.ribs.client.ticket_printing_flow.ticket_printed.TicketPrintedRouter

class TicketPrintingFlowRouter(
    interactor: TicketPrintingFlowInteractor,
    component: TicketPrintingFlowBuilder.Component,
    private val parentView: ConstraintLayout,
    private val ticketPrintedBuilder: TicketPrintedBuilder,
    private val ticketPrintingFailedBuilder: DialogBuilder
) : Router<TicketPrintingFlowInteractor>(interactor, component) {

    /**
     * Non-null only while the matching child is attached; the detach methods use this to decide
     * whether there is anything to remove.
     */
    private var ticketPrintedRouter: TicketPrintedRouter? = null
    private var ticketPrintingFailedRouter: DialogRouter? = null

    override fun willDetach() {
        super.willDetach()

        // Both calls do nothing when their child was never attached or has already been detached.
        detachTicketPrintingFailed()
        detachTicketPrinted()
    }

    fun attachTicketPrinted(message: Label) {
        // The builder uses parentView only as the inflation parent and does not add the view, so
        // the view is added below.
        ticketPrintedRouter = ticketPrintedBuilder.build(parentView, message)
        ticketPrintedRouter?.let {
            attachChild(it)
            // Constrains the child view's left, top, right and bottom edges to those of
            // parentView.
            parentView.addViewAndConstraints(it.view) {
                leftToLeftOf(it.view, parentView)
                topToTopOf(it.view, parentView)
                rightToRightOf(it.view, parentView)
                bottomToBottomOf(it.view, parentView)
            }
        }
    }

    fun detachTicketPrinted() {
        ticketPrintedRouter?.let {
            detachChild(it)
            parentView.removeView(it.view)
            // Clearing the field turns a second call, such as the one from willDetach, into a
            // no-op.
            ticketPrintedRouter = null
        }
    }

    fun attachTicketPrintingFailed(message: Label) {
        ticketPrintingFailedRouter =
            ticketPrintingFailedBuilder.build(parentView, message, true)
        ticketPrintingFailedRouter?.let {
            attachChild(it)
            parentView.addViewAndConstraints(it.view) {
                leftToLeftOf(it.view, parentView)
                topToTopOf(it.view, parentView)
                rightToRightOf(it.view, parentView)
                bottomToBottomOf(it.view, parentView)
            }
        }
    }

    fun detachTicketPrintingFailed() {
        ticketPrintingFailedRouter?.let {
            detachChild(it)
            parentView.removeView(it.view)
            ticketPrintingFailedRouter = null
        }
    }
}
