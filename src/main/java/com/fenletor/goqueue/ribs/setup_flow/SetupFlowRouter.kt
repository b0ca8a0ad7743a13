/*
 * Attaches the system-roles child router and adds its view to this layout, and later detaches and
 * removes it. The child's router is kept in a nullable field, and willDetach also detaches it.
 */
package com.fenletor.goqueue.ribs.setup_flow

import com.uber.rib.core.ViewRouter
import com.fenletor.goqueue.ribs.setup_flow.system_roles.SystemRolesBuilder
import com.fenletor.goqueue.ribs.setup_flow.system_roles.SystemRolesRouter

class SetupFlowRouter(
    view: SetupFlowView,
    interactor: SetupFlowInteractor,
    component: SetupFlowBuilder.Component,
    private val systemRolesBuilder: SystemRolesBuilder
) : ViewRouter<SetupFlowView, SetupFlowInteractor>(view, interactor, component) {

    /**
     * Null when no picker is attached, and detachSystemRoles relies on this to do nothing.
     */
    private var systemRolesRouter: SystemRolesRouter? = null

    override fun willDetach() {
        super.willDetach()

        detachSystemRoles()
    }

    fun attachSystemRoles() {
        // The child view is built with this view as its parent and added to it right after the
        // child router is attached.
        systemRolesRouter = systemRolesBuilder.build(this.view).apply {
            this@SetupFlowRouter.attachChild(this)
            this@SetupFlowRouter.view.addView(this.view)
        }
    }

    fun detachSystemRoles() {
        // The field is cleared after removal, so calling this twice, from the role listener and
        // then willDetach, detaches only once.
        systemRolesRouter?.let {
            detachChild(it)
            view.removeView(it.view)
            systemRolesRouter = null
        }
    }
}
