/*
 * Lets the user edit a set of reservation filters and reports each change to the parent listener.
 * On activation it seeds a mutable list from the injected filters and sends the view a model built
 * from the periods, icons, categories and original filters. It then subscribes to the presenter's
 * select, reset and enter streams, each disposed with this interactor.
 */
package com.fenletor.goqueue.ribs.usher.booking.filters_selector

import com.uber.autodispose.AutoDispose
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import com.fenletor.goqueue.model.Category
import com.fenletor.goqueue.model.Reservation
import com.fenletor.goqueue.model.TimePeriod
import com.fenletor.goqueue.ribs.usher.booking.filters_selector.util.FiltersSelectorViewModel
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Named

class FiltersSelectorInteractor :
    Interactor<FiltersSelectorInteractor.FiltersSelectorPresenter, FiltersSelectorRouter>(){
    @Inject
    lateinit var presenter: FiltersSelectorPresenter

    @Inject
    lateinit var categories: Array<Category>

    @Inject
    lateinit var timePeriods: Array<TimePeriod>

    @Inject
    lateinit var selectedFilters: Array<Reservation.Filter>

    @Inject
    lateinit var listener: Listener

    @Inject
    @Named("timePeriodIconURLs")
    lateinit var timePeriodIconURLs: Map<String, String>

    /**
     * Working copy of the selection, kept sorted by filter index after each addition.
     */
    private val newSelectedFilters = ArrayList<Reservation.Filter>()

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        // Seeds the working copy, so the first toggle of an already selected filter removes it.
        newSelectedFilters.addAll(selectedFilters)
        presenter.updateView(
            FiltersSelectorViewModel.init(
                timePeriods,
                timePeriodIconURLs,
                categories,
                selectedFilters
            )
        )

        // A click toggles the filter. `remove` drops the first equal element, and only when
        // nothing was removed is the filter added and the list re-sorted. For example, with
        // [A(index 2)], tapping B(index 1) gives [B, A], and tapping A again gives [B].
        presenter.selectFilter().`as`(AutoDispose.autoDisposable<Reservation.Filter>(this)).subscribe { filter ->
            if (!newSelectedFilters.remove(filter)) {
                newSelectedFilters.add(filter)
                if (newSelectedFilters.size > 1) {
                    newSelectedFilters.sortBy { it.index }
                }
            }
            notifyChanged()
        }

        presenter.reset().`as`(AutoDispose.autoDisposable<Any>(this)).subscribe {
            // Reset empties the selection but still notifies the listener, so it receives an empty
            // array.
            newSelectedFilters.clear()
            notifyChanged()
        }

        presenter.enter().`as`(AutoDispose.autoDisposable<Any>(this)).subscribe {
            listener.onFinished()
        }
    }

    private fun notifyChanged() {
        // Sends a new array, so the listener's copy does not change with later edits to the list.
        listener.onSelectedFiltersChanged(newSelectedFilters.toTypedArray())
    }

    interface FiltersSelectorPresenter {
        fun updateView(viewModel: FiltersSelectorViewModel)
        fun selectFilter(): Observable<Reservation.Filter>
        fun reset(): Observable<Any>
        fun enter(): Observable<Any>
    }

    interface Listener {
        fun onFinished()
        fun onSelectedFiltersChanged(selectedFilters: Array<Reservation.Filter>)
    }
}
