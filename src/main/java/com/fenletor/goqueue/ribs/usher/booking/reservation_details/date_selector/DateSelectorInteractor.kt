/*
 * Drives the date selector once it becomes active. It sends the presenter an initial view model
 * built from the injected bounds, selected date and new-reservation flag. It then forwards each
 * date the presenter emits to the parent's listener.
 */
package com.fenletor.goqueue.ribs.usher.booking.reservation_details.date_selector

import com.uber.autodispose.AutoDispose
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import com.fenletor.goqueue.ribs.usher.booking.reservation_details.date_selector.util.DateSelectorViewModel
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Named
import org.threeten.bp.LocalDate

class DateSelectorInteractor: Interactor<DateSelectorInteractor.DateSelectorPresenter, DateSelectorRouter>() {
    /**
     * These fields are filled by component injection; reading a lateinit field before then throws.
     */
    @Inject lateinit var presenter: DateSelectorPresenter
    @Inject lateinit var listener: Listener
    @Inject lateinit var selectedDate: LocalDate
    @Inject @field:Named("minimumDate") lateinit var minimumDate: LocalDate
    @Inject @field:Named("maximumDate") lateinit var maximumDate: LocalDate
    @Inject @field:Named("isNewReservation") @JvmField var isNewReservation = true

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        presenter.updateView(DateSelectorViewModel.init(minimumDate, maximumDate, selectedDate, isNewReservation))
        // AutoDispose disposes the subscription when the interactor deactivates, so the listener
        // stops getting dates after detach.
        presenter.selectDate()
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe(listener::onSelectedDateChanged)
    }

    interface DateSelectorPresenter {
        fun selectDate(): Observable<LocalDate>
        fun updateView(viewModel: DateSelectorViewModel)
    }

    interface Listener {
        fun onSelectedDateChanged(selectedDate: LocalDate)
    }
}
