package com.fenletor.goqueue.ribs

import com.uber.rib.core.Interactor
import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.Router
import com.uber.rib.core.ViewRouter
import com.uber.rib.core.screenstack.lifecycle.ScreenStackEvent

/**
 * A Router whose children may live on a ScreenStack.
 */
abstract class RouterExtended<I : Interactor<*, *>, C : InteractorBaseComponent<I>>(
    interactor: I,
    component: C
) : Router<I>(interactor, component) {

    /**
     * A screen's router is a child while the screen is on the stack.
     */
    protected fun handleScreenEvents(router: ViewRouter<*, *>, event: ScreenStackEvent) {
        when (event) {
            ScreenStackEvent.BUILT -> attachChild(router)
            ScreenStackEvent.REMOVED -> detachChild(router)
            else -> Unit
        }
    }
}
