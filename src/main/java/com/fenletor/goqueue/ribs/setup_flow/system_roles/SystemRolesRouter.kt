/*
 * This router only passes the view, interactor and component to ViewRouter and adds no child
 * routing.
 */
package com.fenletor.goqueue.ribs.setup_flow.system_roles

import com.uber.rib.core.ViewRouter

class SystemRolesRouter(
    view: SystemRolesView,
    interactor: SystemRolesInteractor,
    component: SystemRolesBuilder.Component
): ViewRouter<SystemRolesView, SystemRolesInteractor>(
    view,
    interactor,
    component
)
