/*
 * Ties the selector view, interactor and component into a RIB router; it defines no child routing
 * of its own.
 */
package com.fenletor.goqueue.ribs.usher.special_requests_selector

import com.uber.rib.core.ViewRouter

class SpecialRequestsSelectorRouter(
        view: SpecialRequestsSelectorView,
        interactor: SpecialRequestsSelectorInteractor,
        component: SpecialRequestsSelectorBuilder.Component) : ViewRouter<SpecialRequestsSelectorView, SpecialRequestsSelectorInteractor>(view, interactor, component)
