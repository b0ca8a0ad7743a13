/*
 * Shows at most one of two child selectors inside the view's tab container: attaching either
 * selector first detaches the other. Each attached child is held in a nullable field, which its
 * detach method clears, and willDetach removes both children so none outlives this router.
 */
package com.fenletor.goqueue.ribs.usher.queue.ticket_details

import com.uber.rib.core.ViewRouter
import com.fenletor.goqueue.ribs.usher.queue.ticket_details.category_selector.CategorySelectorBuilder
import com.fenletor.goqueue.ribs.usher.queue.ticket_details.category_selector.CategorySelectorRouter
import com.fenletor.goqueue.ribs.usher.special_requests_selector.SpecialRequestsSelectorBuilder
import com.fenletor.goqueue.ribs.usher.special_requests_selector.SpecialRequestsSelectorRouter

class TicketDetailsRouter(
        view: TicketDetailsView,
        interactor: TicketDetailsInteractor,
        component: TicketDetailsBuilder.Component,
        private val categorySelectorBuilder: CategorySelectorBuilder,
        private val specialRequestsSelectorBuilder: SpecialRequestsSelectorBuilder) :
        ViewRouter<TicketDetailsView, TicketDetailsInteractor>(view, interactor, component) {

    private var categorySelectorRouter: CategorySelectorRouter? = null
    private var specialRequestsSelectorRouter: SpecialRequestsSelectorRouter? = null

    /**
     * Both children are detached and their views removed here, so their interactors stop along
     * with this RIB.
     */
    override fun willDetach() {
        super.willDetach()

        detachSpecialRequestsSelector()
        detachCategorySelector()
    }

    fun attachCategorySelector(timePeriodCode: String, categoryCode: String) {
        detachSpecialRequestsSelector()

        // The router's view is passed as the child's parent group, but the child's view is then
        // added to tabViewContainer.
        val router = categorySelectorBuilder.build(view, timePeriodCode, categoryCode)
        categorySelectorRouter = router
        attachChild(router)
        view.tabViewContainer.addView(router.view)

    }
    fun detachCategorySelector() {
        // Does nothing when no selector is attached, which lets the attach methods and willDetach
        // call it unconditionally.
        categorySelectorRouter?.let {
            detachChild(it)
            view.tabViewContainer.removeView(it.view)
            categorySelectorRouter = null
        }
    }

    /**
     * The checked array is handed unchanged to the special requests builder.
     */
    fun attachSpecialRequestsSelector(checked: IntArray) {
        detachCategorySelector()

        val router = specialRequestsSelectorBuilder.build(view, checked)
        specialRequestsSelectorRouter = router
        attachChild(router)
        view.tabViewContainer.addView(router.view)

    }
    fun detachSpecialRequestsSelector() {
        specialRequestsSelectorRouter?.let {
            detachChild(it)
            view.tabViewContainer.removeView(it.view)
            specialRequestsSelectorRouter = null
        }
    }
}
