/*
 * Ties the system info view and interactor to the builder's component, with no child routing.
 */
package com.fenletor.goqueue.ribs.usher.system_info

import com.uber.rib.core.ViewRouter

class SystemInfoRouter(view: SystemInfoView, interactor: SystemInfoInteractor, component: SystemInfoBuilder.Component) :
        ViewRouter<SystemInfoView, SystemInfoInteractor>(view, interactor, component)
