package com.fenletor.goqueue.ribs

import android.view.View
import android.view.ViewGroup
import com.jakewharton.rxrelay2.BehaviorRelay
import com.uber.rib.core.screenstack.ScreenStackBase
import com.uber.rib.core.screenstack.ViewProvider
import io.reactivex.Observable

/**
 * Screens shown one at a time in parentViewGroup. Each screen is built once when pushed; the ones
 * below the top keep their view and router and show again when the screens above are popped.
 * Screens are ViewProviderExtended, which report BUILT after their router is set.
 */
class ScreenStack(private val parentViewGroup: ViewGroup) : ScreenStackBase {

    private val screens = ArrayList<Pair<ViewProviderExtended, View>>()
    private val sizeRelay = BehaviorRelay.createDefault(0)

    /**
     * The number of screens, now and after every push or pop.
     */
    val size: Observable<Int> = sizeRelay.hide()

    /**
     * -1 while the stack is empty.
     */
    fun indexOfLastItem() = screens.size - 1

    override fun size() = screens.size

    override fun pushScreen(viewProvider: ViewProvider) = pushScreen(viewProvider, false)

    override fun pushScreen(viewProvider: ViewProvider, shouldAnimate: Boolean) {
        val screen = viewProvider as ViewProviderExtended
        screens.lastOrNull()?.let { (top, view) ->
            parentViewGroup.removeView(view)
            top.onViewHidden()
        }
        val view = screen.build(parentViewGroup)
        screens.add(screen to view)
        parentViewGroup.addView(view)
        sizeRelay.accept(screens.size)
        screen.onViewAppeared()
    }

    override fun popScreen() = popScreen(false)

    override fun popScreen(shouldAnimate: Boolean) {
        if (screens.isEmpty()) return
        val (screen, view) = screens.removeAt(screens.size - 1)
        parentViewGroup.removeView(view)
        sizeRelay.accept(screens.size)
        screen.onViewRemoved()
        screens.lastOrNull()?.let { (top, topView) ->
            parentViewGroup.addView(topView)
            top.onViewAppeared()
        }
    }

    /**
     * Pops until the screen at index is on top; -1 pops them all.
     */
    override fun popBackTo(index: Int, shouldAnimate: Boolean) {
        while (indexOfLastItem() > index) popScreen(shouldAnimate)
    }

    override fun handleBackPress() = handleBackPress(false)

    /**
     * The top screen may take the press itself; otherwise it is popped, unless it is the only one.
     */
    override fun handleBackPress(shouldAnimate: Boolean): Boolean {
        val top = screens.lastOrNull() ?: return false
        if (top.first.onBackPress()) return true
        if (screens.size < 2) return false
        popScreen(shouldAnimate)
        return true
    }
}
