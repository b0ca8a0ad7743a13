/*
 * Connects the selector view to its parent once the interactor is attached. On becoming active it
 * forwards every period and category the view reports to the parent's listener. It then hands the
 * view a view model built from the injected periods, categories, full names, domain URL and
 * selected codes. All its state arrives by injection.
 */
package com.fenletor.goqueue.ribs.usher.queue.ticket_details.category_selector

import com.uber.autodispose.AutoDispose
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import com.fenletor.goqueue.model.Category
import com.fenletor.goqueue.model.TimePeriod
import com.fenletor.goqueue.ribs.usher.queue.ticket_details.category_selector.util.CategorySelectorViewModel
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Named

class CategorySelectorInteractor :
    Interactor<CategorySelectorInteractor.CategorySelectorPresenter, CategorySelectorRouter>() {

    //region DI
    @Inject
    lateinit var presenter: CategorySelectorPresenter

    @Inject
    lateinit var timePeriods: Array<TimePeriod>

    @Inject
    lateinit var categories: Array<Category>

    @Inject
    lateinit var listener: Listener

    /**
     * Only marks the button that starts checked; setting it does not call the listener.
     */
    @Inject
    @Named("timePeriodCode")
    lateinit var timePeriodCode: String

    @Inject
    @Named("categoryCode")
    lateinit var categoryCode: String

    @Inject
    @Named("domainUrl")
    lateinit var domainUrl: String

    @Inject
    @Named("categoryFullNames")
    lateinit var categoryFullNames: Map<String, String>
    //endregion DI

    interface Listener {

        // Called with the period and leaf category of each checked CategoryButton the view
        // reports.
        fun onSelectedChanged(timePeriod: TimePeriod, category: Category)
    }

    interface CategorySelectorPresenter {

        fun selectCategory(): Observable<Pair<TimePeriod, Category>>

        fun updateView(viewModel: CategorySelectorViewModel)
    }

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        // The subscription is made before updateView, and the view's relay delivers only to
        // current subscribers. A selection reported while the view fills itself therefore still
        // reaches the listener. AutoDispose ends the subscription when the interactor deactivates.
        presenter.selectCategory()
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe { (timePeriod, category) ->
                listener.onSelectedChanged(timePeriod, category)
            }

        val viewModel = CategorySelectorViewModel(
            domainUrl = domainUrl,
            timePeriods = timePeriods,
            categories = categories,
            categoryFullNames = categoryFullNames,
            selectedTimePeriodCode = timePeriodCode,
            selectedCategoryCode = categoryCode
        )
        presenter.updateView(viewModel)
    }
}
