/*
 * Keeps the list of checked special-request indices for the selector: on activation it seeds the
 * list from the injected starting array, pushes the config and that array to the presenter, and
 * then applies each check event to the list. After every change it reports the whole current list
 * to the listener, so the listener never has to track single changes.
 */
package com.fenletor.goqueue.ribs.usher.special_requests_selector

import com.uber.autodispose.AutoDispose
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import com.fenletor.goqueue.model.SpecialRequestsConfig
import com.fenletor.goqueue.ribs.usher.special_requests_selector.util.SpecialRequestsSelectorViewModel

import io.reactivex.Observable

import javax.inject.Inject

class SpecialRequestsSelectorInteractor : Interactor<SpecialRequestsSelectorInteractor.SpecialRequestsSelectorPresenter, SpecialRequestsSelectorRouter>() {
    private val checked = ArrayList<Int>()

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        checked.addAll(origin.toList())

        presenter.updateView(SpecialRequestsSelectorViewModel(specialRequestsConfig, origin))

        presenter.checkEvent()
                .`as`(AutoDispose.autoDisposable(this))
                .subscribe {
                    val isChecked = it.isChecked
                    when {
                        isChecked -> checked.add(it.value)
                        !isChecked -> checked.remove(it.value)
                    }
                    // Sends a new array copied from the list, so later edits to the list do not
                    // reach an array the listener kept.
                    listener.onCheckedChanged(checked.toIntArray())
                }
    }

    @Inject
    lateinit var presenter: SpecialRequestsSelectorPresenter

    @Inject
    lateinit var listener: Listener

    @Inject
    lateinit var specialRequestsConfig: SpecialRequestsConfig

    @Inject
    lateinit var origin: IntArray

    sealed class Event {
        class Check(val value: Int, val isChecked: Boolean)
    }

    interface SpecialRequestsSelectorPresenter {
        fun checkEvent(): Observable<Event.Check>

        fun updateView(viewModel: SpecialRequestsSelectorViewModel)
    }

    interface Listener {
        fun onCheckedChanged(checked: IntArray)
    }
}
