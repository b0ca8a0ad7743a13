/*
 * Ties InitializeView to InitializeInteractor through the builder component and adds no child
 * routing.
 */
package com.fenletor.goqueue.ribs.initialize

import com.uber.rib.core.ViewRouter

class InitializeRouter(
    view: InitializeView,
    interactor: InitializeInteractor,
    component: InitializeBuilder.Component
) : ViewRouter<InitializeView, InitializeInteractor>(view, interactor, component)
