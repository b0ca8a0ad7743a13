/*
 * Pushes selection screens onto a shared screen stack and rolls the stack back when this router
 * detaches. Each pushed screen's lifecycle events go to handleScreenEvents, and removing that
 * screen sends the value given as previous back to the interactor.
 */
package com.fenletor.goqueue.ribs.client.category

import com.uber.rib.core.screenstack.lifecycle.ScreenStackEvent
import com.fenletor.goqueue.model.Label
import com.fenletor.goqueue.ribs.RouterExtended
import com.fenletor.goqueue.ribs.ScreenStack
import com.fenletor.goqueue.ribs.client.selection.SelectionBuilder
import com.fenletor.goqueue.ribs.client.selection.util.Choice
import com.fenletor.goqueue.ribs.client.selection.util.SelectionScreen

import io.reactivex.disposables.CompositeDisposable

class CategoryRouter(
        interactor: CategoryInteractor,
        private val component: CategoryBuilder.Component,
        private val screenStack: ScreenStack
) : RouterExtended<CategoryInteractor, CategoryBuilder.Component>(interactor, component) {

    /**
     * Stack position captured at construction, so willDetach pops back to it and drops only
     * screens pushed afterwards.
     */
    private val backStackIndex = screenStack.indexOfLastItem()

    private val disposables = CompositeDisposable()

    override fun willDetach() {
        super.willDetach()

        screenStack.popBackTo(backStackIndex, false)

        // Ends the lifecycle subscriptions made by attachSelection.
        disposables.clear()
    }

    fun attachSelection(title: Label, choices: Array<Choice>, previous: Int) {
        val screen = SelectionScreen(SelectionBuilder(component))
        disposables.add(screen.lifecycle().subscribe { event ->
            handleScreenEvents(screen.router!!, event)

            // On removal, the caller's previous value is reported back to the interactor.
            if (event == ScreenStackEvent.REMOVED) interactor.backTo(previous)
        })
        screen.title = title
        screen.choices = choices
        screenStack.pushScreen(screen)
    }
}
