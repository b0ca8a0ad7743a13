/*
 * Routes the time-period RIB's single child screen. attachSelection fills the SelectionScreen with
 * a title and choices and pushes it onto the screen stack. On attach, the router subscribes to
 * that screen's lifecycle and forwards each event to handleScreenEvents. On detach, it pops the
 * stack back to the index recorded at construction and drops the subscription.
 */
package com.fenletor.goqueue.ribs.client.time_period

import com.fenletor.goqueue.model.Label
import com.fenletor.goqueue.ribs.RouterExtended
import com.fenletor.goqueue.ribs.ScreenStack
import com.fenletor.goqueue.ribs.client.selection.util.Choice
import com.fenletor.goqueue.ribs.client.selection.util.SelectionScreen
import io.reactivex.disposables.CompositeDisposable

class TimePeriodRouter(
        interactor: TimePeriodInteractor,
        component: TimePeriodBuilder.Component,
        private val screenStack: ScreenStack,
        private val selectionScreen: SelectionScreen
) : RouterExtended<TimePeriodInteractor, TimePeriodBuilder.Component>(interactor, component) {

    /**
     * Recorded at construction, before any selection is pushed, so popping back to it removes
     * whatever this router added.
     */
    private val backStackIndex = screenStack.indexOfLastItem()
    private val disposables = CompositeDisposable()

    override fun willAttach() {
        super.willAttach()

        disposables.add(selectionScreen.lifecycle()
                .subscribe { handleScreenEvents(selectionScreen.router!!, it) })
    }

    override fun willDetach() {
        super.willDetach()

        screenStack.popBackTo(backStackIndex, false)

        // clear disposes the subscription but leaves the container usable, so a later willAttach
        // can add to it again.
        disposables.clear()
    }

    fun attachSelection(
            title: Label,
            choices: Array<Choice>
    ) {
        // Title and choices are set before the push so the screen has them when it is shown.
        selectionScreen.title = title
        selectionScreen.choices = choices
        screenStack.pushScreen(selectionScreen)
    }
}
