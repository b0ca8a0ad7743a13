/*
 * Runs a two-step picker in which the user first chooses a time period with a category, then a
 * time slot within them. When activated, it turns the injected date into a lookup key, draws the
 * first view, and subscribes to the presenter's selection and reset events and to the booking
 * stream. Each event updates the shared timePeriod, category and time fields, reports them to the
 * listener and redraws through attach. Booking updates are reduced, off the main thread, to booked
 * pax per time slot for the chosen date and sent to the view.
 */
package com.fenletor.goqueue.ribs.usher.booking.reservation_details.time_selector

import com.uber.autodispose.AutoDispose
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import com.fenletor.goqueue.model.Category
import com.fenletor.goqueue.model.Reservation
import com.fenletor.goqueue.model.TimePeriod
import com.fenletor.goqueue.ribs.usher.booking.reservation_details.time_selector.util.TimeSelectorViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Named
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

class TimeSelectorInteractor : Interactor<TimeSelectorInteractor.TimeSelectorPresenter, TimeSelectorRouter>() {
    @Inject lateinit var booking: Observable<Map<String, Map<String, Array<Reservation>>>>
    @Inject lateinit var categories: Array<Category>
    @Inject @JvmField var category: Category? = null
    @Inject lateinit var date: LocalDate
    @Inject @field:Named("dateFormatter") lateinit var dateFormatter: DateTimeFormatter
    @Inject lateinit var listener: Listener
    @Inject lateinit var presenter: TimeSelectorPresenter
    @Inject @JvmField var time: String? = null
    @Inject @field:Named("timeFormatter") lateinit var timeFormatter: DateTimeFormatter
    @Inject @JvmField var timePeriod: TimePeriod? = null
    @Inject @field:Named("timePeriodIconURLs") lateinit var timePeriodIconURLs: Map<String, String>
    @Inject lateinit var timePeriods: Array<TimePeriod>
    @Inject @field:Named("timeSlotInterval") @JvmField var timeSlotInterval: Int = 0

    lateinit var selectedDateString: String

    private var reservationCountMap: Map<String, Int> = mapOf()

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        // Must be set before the booking subscription, whose filter looks up this key; it is
        // computed only once, on activation.
        selectedDateString = dateFormatter.format(date)

        attach()

        // Observes selection changes
        presenter.selectCategory()
            .`as`(AutoDispose.autoDisposable<Pair<TimePeriod, Category>>(this))
            .subscribe { (timePeriod, category) ->
                this.timePeriod = timePeriod
                this.category = category
                notifyDataChanged()
                // Both period and category are now non-null, so attach switches the view to the
                // time slot selector; the previously chosen time is not cleared here.
                attach()
            }

        presenter.selectTimeSlot()
            .`as`(AutoDispose.autoDisposable<String>(this))
            .subscribe { time ->
                this.time = time
                // The view is not rebuilt for a slot pick; only the listener learns of the new
                // time.
                notifyDataChanged()
            }

        // Observes the reserved pax per time slot on the selected date, ignoring cancelled reservations
        booking
            .observeOn(Schedulers.computation())
            .filter { it[selectedDateString] != null }
            .map {
                // The filter above guarantees the entry exists. Example: "10:00" holding
                // reservations of 2 pax and 3 pax (cancelled) maps to "10:00" → 2.
                requireNotNull(it[selectedDateString]).map {(time, reservations) ->
                    time to reservations
                        .filter { !it.isCancelled && !it.isCancelledRemotely }
                        .sumBy { it.pax }
                }.toMap()
            }
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable<Map<String, Int>>(this))
            .subscribe {
                // Kept so later attach calls build the slot selector with current counts;
                // distinctUntilChanged above drops identical maps.
                reservationCountMap = it
                presenter.updateView(TimeSelectorViewModel.reservationCountChanged(reservationCountMap))
            }

        presenter.reset()
            .`as`(AutoDispose.autoDisposable<Any>(this))
            .subscribe {
                // With every field null, attach falls back to the category selector and the
                // listener receives three nulls.
                this.timePeriod = null
                this.category = null
                this.time = null
                notifyDataChanged()
                attach()
            }
    }

    private fun attach() {
        presenter.updateView(
            if (timePeriod == null || category == null) {
                TimeSelectorViewModel.createCategorySelector(
                    timePeriodIconURLs,
                    timePeriods,
                    categories
                )
            } else {
                TimeSelectorViewModel.createTimeSlotSelector(
                    timeFormatter,
                    timePeriodIconURLs,
                    requireNotNull(timePeriod),
                    requireNotNull(category),
                    timeSlotInterval,
                    time,
                    reservationCountMap
                )
            }
        )
    }

    private fun notifyDataChanged() {
        listener.onSelectionChanged(timePeriod, category, time)
    }

    interface TimeSelectorPresenter {
        fun reset(): Observable<Any>
        fun selectCategory(): Observable<Pair<TimePeriod, Category>>
        fun selectTimeSlot(): Observable<String>
        fun updateView(viewModel: TimeSelectorViewModel)
    }

    interface Listener {
        fun onSelectionChanged(
            timePeriod: TimePeriod?,
            category: Category?,
            time: String?
        )
    }
}
