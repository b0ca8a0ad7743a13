/*
 * Drives the usher booking screen: on activation it pushes an initial view model, then wires
 * presenter events and the shared booking data source into Rx pipelines that all end in
 * presenter.updateView on the main thread. The selected date, the selectedFilters relay and the
 * booking stream combine into a filtered, flattened reservation list, which is diffed against the
 * previous list before display. Status actions run in coroutines under the interactor's MainScope,
 * and willResignActive cancels them. Navigation taps and child callbacks go through the router,
 * and the filter selector feeds its choices back into selectedFilters.
 */
package com.fenletor.goqueue.ribs.usher.booking

import android.content.Context
import androidx.recyclerview.widget.DiffUtil
import com.jakewharton.rxrelay2.BehaviorRelay
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.uber.autodispose.AutoDispose.autoDisposable
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import com.fenletor.goqueue.ObjectMapper
import com.fenletor.goqueue.WebAPI
import com.fenletor.goqueue.model.BookingConfig
import com.fenletor.goqueue.model.Category
import com.fenletor.goqueue.model.EditReservationStatusParams
import com.fenletor.goqueue.model.Reservation
import com.fenletor.goqueue.model.SpecialRequestsConfig
import com.fenletor.goqueue.model.TimePeriod
import com.fenletor.goqueue.ribs.usher.booking.filters_selector.FiltersSelectorInteractor
import com.fenletor.goqueue.ribs.usher.booking.quota_settings.QuotaSettingsInteractor
import com.fenletor.goqueue.ribs.usher.booking.reservation_details.ReservationDetailsInteractor
import com.fenletor.goqueue.ribs.usher.booking.search_reservation.SearchReservationInteractor
import com.fenletor.goqueue.ribs.usher.booking.util.BookingViewModel
import com.fenletor.goqueue.ribs.usher.booking.util.ReservationsAdapter
import com.fenletor.goqueue.ribs.usher.booking.util.ReservationsDiffCallback
import com.fenletor.goqueue.ribs.usher.message_dialog.MessageDialogInteractor
import com.fenletor.goqueue.ribs.usher.message_dialog.util.MessageDialog
import com.fenletor.goqueue.ribs.usher.util.BookingDataSource
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asCoroutineDispatcher
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

/**
 * Delegating to MainScope puts every launch in this class under one job, which cancel() in
 * willResignActive ends.
 */
class BookingInteractor :
    Interactor<BookingInteractor.BookingPresenter, BookingRouter>(), CoroutineScope by MainScope() {

    /**
     * Tells updateReservationStatus which presenter action was taken; each of the four mark
     * methods passes one value.
     */
    enum class Action { Arrive, Cancel, NoShow, MarkCallStatus }

    @Inject
    lateinit var context: Context
    @Inject
    lateinit var presenter: BookingPresenter
    @Inject
    @Named("dateFormatter")
    lateinit var dateFormatter: DateTimeFormatter
    @Inject
    @Named("timeFormatter")
    lateinit var timeFormatter: DateTimeFormatter
    @Inject
    lateinit var bookingConfig: BookingConfig
    @Inject
    lateinit var objectMapper: ObjectMapper
    @Inject
    @Named("minimumDate")
    lateinit var minimumDate: LocalDate
    @Inject
    @Named("maximumDate")
    lateinit var maximumDate: LocalDate
    @Inject
    lateinit var timePeriods: Array<TimePeriod>
    @Inject
    lateinit var categories: Array<Category>
    @Inject
    lateinit var specialRequests: SpecialRequestsConfig
    @Inject
    @Named("timePeriodIconURLs")
    lateinit var timePeriodIconURLs: Map<String, String>
    @Inject
    lateinit var dataSource: BookingDataSource
    @Inject
    lateinit var webAPI: WebAPI

    /**
     * Holds the current filter selection and starts empty, so combineLatest below can emit before
     * any filter is picked; new subscribers get the latest value, and it is also read directly
     * when the filter selector opens.
     */
    private val selectedFilters = BehaviorRelay
        .createDefault<Array<Reservation.Filter>>(arrayOf())

    /**
     * Set when the date or the filters change and consumed by the first reservation list computed
     * afterwards, so only that list asks the view to reset its scroll position.
     */
    private val resetReservationsScrollbar = AtomicBoolean()

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        // Read once on activation, so the shape of the date strip stays fixed for this
        // interactor's lifetime.
        val isPortrait = presenter.isPortraitMode()
        val loading = presenter.loading()
        // selectedFilters.value is non-null here because the relay was created with a default.
        presenter.updateView(BookingViewModel.init(minimumDate, maximumDate, timePeriods,
            timePeriodIconURLs, categories, specialRequests.activated, timeFormatter,
            requireNotNull(selectedFilters.value)))

        // Each date pick flags a scroll reset, then rebuilds the visible date strip on the
        // computation thread.
        presenter.selectDate()
            .doOnNext { resetReservationsScrollbar.set(true) }
            .observeOn(Schedulers.computation())
            .map {
                if (isPortrait) {
                    // Up to 7 days around the selected date, at most 3 before it, kept within the allowed range
                    val upDates = arrayListOf<CalendarDay>(CalendarDay.from(it))

                    // n counts the slots still free out of 7; it starts at 6 because the selected
                    // day already fills one.
                    var n = 7 - upDates.count()
                    var upDate = it
                    // Walks back while more than 3 slots remain, so this pass adds at most 3
                    // earlier days and stops at minimumDate.
                    while (n > 3) {
                        upDate = upDate.minusDays(1)
                        if (upDate.isBefore(minimumDate)) break
                        --n
                        upDates.add(0, CalendarDay.from(upDate))
                    }
                    var downDate = it
                    // Fills the remaining slots with later days, stopping at maximumDate.
                    while (n > 0) {
                        downDate = downDate.plusDays(1)
                        if (downDate.isAfter(maximumDate)) break
                        --n
                        upDates.add(CalendarDay.from(downDate))
                    }
                    // Slots left over after reaching maximumDate are filled with even earlier
                    // days. For example, if the selected day is maximumDate, the first loop adds 3
                    // earlier days, the forward loop adds none, and this loop adds 3 more, giving
                    // 6 days before it. If the selected day is minimumDate, the strip is that day
                    // plus 6 later ones.
                    if (n > 0) {
                        downDate = upDates.first().date
                        while (n > 0) {
                            downDate = downDate.minusDays(1)
                            if (downDate.isBefore(minimumDate)) break
                            --n
                            upDates.add(0, CalendarDay.from(downDate))
                        }
                    }

                    BookingViewModel.selectedDateChanged(it, upDates)
                } else {
                    // Landscape mode passes no date list.
                    BookingViewModel.selectedDateChanged(it)
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(autoDisposable(this))
            .subscribe(presenter::updateView)

        // skip(1) drops the value the relay replays on subscription, which the initial view model
        // already shows; later selections flag a scroll reset and refresh the filter display.
        selectedFilters
            .skip(1)
            .doOnNext { resetReservationsScrollbar.set(true) }
            .observeOn(Schedulers.computation())
            .map(BookingInteractorFiltersToViewModel(BookingViewModel))
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(autoDisposable(this))
            .subscribe(presenter::updateView)

        // Clearing emits an empty array, which both the filter display pipeline and the
        // reservation pipeline pick up.
        presenter.cleanFilters()
            .`as`(autoDisposable(this))
            .subscribe { selectedFilters.accept(arrayOf()) }

        // Emits only after all three sources have emitted at least once, then on any change.
        // Reservations are looked up by the selected date formatted with dateFormatter, and a date
        // with no entry yields an empty map.
        Observable.combineLatest(presenter.selectDate(),
            dataSource.booking(),
            selectedFilters,
            Function3<LocalDate, Map<String, Map<String, Array<Reservation>>>, Array<Reservation.Filter>, Map<String, Array<Reservation>>> { date, booking, filters ->
                var filteredBooking = booking[dateFormatter.format(date)] ?: HashMap()
                // With no filters, the day's map is passed on unchanged.
                if (filters.isNotEmpty()) {
                    val statuses = filters.filterIsInstance<Reservation.Filter.Status>()
                    val timePeriods = filters.filterIsInstance<Reservation.Filter.TimePeriod>()
                    val categories = filters.filterIsInstance<Reservation.Filter.Category>()
                    val others = filters.filterIsInstance<Reservation.Filter.Other>()
                    // A reservation passes when every filter group is empty or has at least one match
                    filteredBooking = filteredBooking.entries.associate {
                        Pair<String, Array<Reservation>>(it.key,
                            it.value.filter { reservation ->
                                val statusFilters = statuses.map { filter -> reservation.status == filter.value }
                                val timePeriodFilters = timePeriods.map { filter -> reservation.timePeriodCode == filter.value.code }
                                val categoryFilters = categories.map { filter -> reservation.categoryCode == filter.value.code }
                                val otherFilters = others.map { filter ->
                                    when (filter) {
                                        is Reservation.Filter.Other.Unedited -> !reservation.isEdited
                                        is Reservation.Filter.Other.Edited -> reservation.isEdited
                                        is Reservation.Filter.Other.NonRemoteBooking -> !reservation.isRemote
                                        is Reservation.Filter.Other.RemoteBooking -> reservation.isRemote
                                        is Reservation.Filter.Other.RemoteCancel -> reservation.isCancelledRemotely
                                    }
                                }
                                // Filters of the same kind are ORed, and the kinds are ANDed. With
                                // Status A, Status B and Category C selected, a reservation with
                                // status B and category C passes; one with status A and category D
                                // fails because its category group holds only false.
                                listOf(statusFilters, timePeriodFilters, categoryFilters, otherFilters).all { filterGroup ->
                                    filterGroup.isEmpty() || filterGroup.contains(true)
                                }
                            }.toTypedArray())
                    }.filter { it.value.isNotEmpty() }
                }
                // Downstream, BookingInteractorFlattenReservations flattens the map, repeats are
                // dropped, and loading is shown on the main thread. scan then diffs each list
                // against the previous one and consumes resetReservationsScrollbar; skip(1) drops
                // scan's empty seed, and loading is hidden after the view has updated.
                filteredBooking
            })
            .subscribeOn(Schedulers.computation())
            .observeOn(Schedulers.computation())
            .map(BookingInteractorFlattenReservations)
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { loading.accept(true) }
            .observeOn(Schedulers.computation())
            .scan(BookingViewModel.ReservationsData(arrayOf(), null, false, 0)) { oldData, data ->
                BookingViewModel.ReservationsData(data.first,
                    DiffUtil.calculateDiff(ReservationsDiffCallback(oldData.viewHolderData,
                        data.first, objectMapper.reservation)),
                    resetReservationsScrollbar.compareAndSet(true, false),
                    data.second)
            }
            .skip(1)
            .map(BookingInteractorReservationsToViewModel(BookingViewModel))
            .observeOn(AndroidSchedulers.mainThread())
            .doAfterNext { loading.accept(false) }
            .`as`(autoDisposable(this))
            .subscribe(presenter::updateView)

        // Each reservation action becomes a status change run in a coroutine; edit instead opens
        // the details screen for that reservation.
        presenter.arrive().`as`(autoDisposable(this)).subscribe(::markArrived)
        presenter.cancel().`as`(autoDisposable(this)).subscribe(::markCancelled)
        presenter.noShow().`as`(autoDisposable(this)).subscribe(::markNoShowed)
        presenter.markCallStatus().`as`(autoDisposable(this)).subscribe(::markCallStatus)
        presenter.edit().`as`(autoDisposable(this)).subscribe(::edit)

        // throttleFirst ignores repeat taps for 1.4 s, so a quick double tap attaches the child
        // once.
        presenter.search().throttleFirst(1400, TimeUnit.MILLISECONDS).`as`(autoDisposable(this))
            .subscribe { router.attachSearchReservation() }
        // The filter selector opens with the current selection and reports changes back through
        // FiltersSelectorListener.
        presenter.filters().throttleFirst(1400, TimeUnit.MILLISECONDS).`as`(autoDisposable(this))
            .subscribe { router.attachFiltersSelector(requireNotNull(selectedFilters.value)) }
        presenter.newReservation().`as`(autoDisposable(this)).subscribe { router.attachReservationDetails() }
        presenter.quotaSettings().throttleFirst(1400, TimeUnit.MILLISECONDS).`as`(autoDisposable(this))
            .subscribe { router.attachQuotaSettings() }

        // Booked dates are sent as CalendarDay hash codes, one per date key, so every key must
        // parse with dateFormatter. distinctUntilChanged skips the update when the list equals the
        // previous one, as when a reservation changes within a day that is already booked.
        dataSource.booking()
            .observeOn(Schedulers.computation())
            .map { it.entries.map { CalendarDay.from(LocalDate.parse(it.key, dateFormatter)).hashCode() }.toList() }
            .distinctUntilChanged()
            .map(BookingInteractorBookedDatesToViewModel(BookingViewModel))
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(autoDisposable(this))
            .subscribe(presenter::updateView)
    }

    override fun willResignActive() {
        super.willResignActive()

        // Cancels the MainScope job, along with coroutines launched by markStatus,
        // changeReservationStatus and attachMessageDialog.
        cancel()
    }

    private fun markArrived(reservation: Reservation) = markStatus(reservation, Action.Arrive)
    private fun markCancelled(reservation: Reservation) = markStatus(reservation, Action.Cancel)
    private fun markNoShowed(reservation: Reservation) = markStatus(reservation, Action.NoShow)
    private fun markCallStatus(reservation: Reservation) = markStatus(reservation, Action.MarkCallStatus)
    private fun edit(reservation: Reservation) = router.attachReservationDetails(reservation)

    /**
     * Runs updateReservationStatus on the computation scheduler inside this scope, so the
     * presenter stream is not blocked and the work is cancelled along with the interactor.
     */
    private fun markStatus(reservation: Reservation, action: Action) {
        launch(Schedulers.computation().asCoroutineDispatcher()) {
            updateReservationStatus(reservation, action)
        }
    }

    /**
     * Sends the new status to webAPI on the io scheduler; being internal, it can be called from
     * elsewhere in the module.
     */
    internal fun changeReservationStatus(reservation: Reservation,
                                         status: EditReservationStatusParams.Status) {
        launch(Schedulers.io().asCoroutineDispatcher()) {
            try {
                webAPI.editReservationStatus(EditReservationStatusParams(reservation.id, status))
            } catch (e: Exception) {
                // failures are ignored
            }
        }
    }

    /**
     * Switches to the main thread before attaching, so callers on background threads can use it.
     */
    internal fun attachMessageDialog(messageDialog: MessageDialog) {
        launch(AndroidSchedulers.mainThread().asCoroutineDispatcher()) {
            router.attachMessageDialog(messageDialog)
        }
    }

    /**
     * View contract: event streams that didBecomeActive subscribes to, plus updateView as the
     * single sink for every view model.
     */
    interface BookingPresenter {

        fun isPortraitMode(): Boolean
        fun selectDate(): Observable<LocalDate>
        fun updateView(viewModel: BookingViewModel)
        /**
         * Receives true when a new reservation list starts processing and false once it has been
         * shown.
         */
        fun loading(): Consumer<Boolean>
        fun arrive(): Observable<Reservation>
        fun cancel(): Observable<Reservation>
        fun noShow(): Observable<Reservation>
        fun edit(): Observable<Reservation>
        fun markCallStatus(): Observable<Reservation>
        fun search(): Observable<Any>
        fun filters(): Observable<Any>
        fun cleanFilters(): Observable<Any>
        fun quotaSettings(): Observable<Any>
        fun newReservation(): Observable<Any>
    }

    /**
     * Inner so it can reach this interactor's router; each callback maps to a single router call.
     */
    inner class SearchReservationListener : SearchReservationInteractor.Listener {

        override fun onReservationClicked(reservation: Reservation) = router.attachReservationDetails(reservation)

        override fun onFinished() = router.detachSearchReservation()
    }

    inner class FiltersSelectorListener : FiltersSelectorInteractor.Listener {

        override fun onSelectedFiltersChanged(selectedFilters: Array<Reservation.Filter>) {
            // Feeding the relay re-runs both the filter display pipeline and the reservation
            // pipeline.
            this@BookingInteractor.selectedFilters.accept(selectedFilters)
        }

        override fun onFinished() = router.detachFiltersSelector()
    }

    inner class ReservationDetailsListener : ReservationDetailsInteractor.Listener {

        override fun onFlowFinished() = router.detachReservationDetails()
    }

    inner class QuotaSettingsListener : QuotaSettingsInteractor.Listener {

        override fun onFinished() = router.detachQuotaSettings()
    }

    inner class MessageDialogListener : MessageDialogInteractor.Listener {

        override fun onFinished() = router.detachMessageDialog()
    }
}
