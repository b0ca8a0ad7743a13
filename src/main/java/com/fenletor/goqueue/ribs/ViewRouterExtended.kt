package com.fenletor.goqueue.ribs

import android.view.View
import com.uber.rib.core.Interactor
import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewRouter
import com.uber.rib.core.screenstack.lifecycle.ScreenStackEvent

/**
 * A ViewRouter whose children may live on a ScreenStack.
 */
abstract class ViewRouterExtended<V : View, I : Interactor<*, *>, C : InteractorBaseComponent<I>>(
    view: V,
    interactor: I,
    component: C
) : ViewRouter<V, I>(view, interactor, component) {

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
