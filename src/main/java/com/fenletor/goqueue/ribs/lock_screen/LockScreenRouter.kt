/*
 * Connects the lock-screen view, interactor and component as one view router, with no children.
 */
package com.fenletor.goqueue.ribs.lock_screen

import com.uber.rib.core.ViewRouter

class LockScreenRouter(
    view: LockScreenView,
    interactor: LockScreenInteractor,
    component: LockScreenBuilder.Component
) : ViewRouter<LockScreenView, LockScreenInteractor>(
    view,
    interactor,
    component
)
