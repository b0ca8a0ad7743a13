/*
 * Drives a reservation form screen in a RIBs tree. On activation it fills its private fields from
 * the injected reservation, or keeps defaults when there is none, and pushes a first view model.
 * It then subscribes to presenter streams that keep those fields current. Tab events swap which
 * child selector (date, time or special requests) the router attaches, and the inner listener
 * classes carry the children's choices back into the fields, relays and view. The enter button
 * follows a combineLatest validation; pressing it runs a coroutine that saves through WebAPI and
 * finishes the flow on success.
 */
package com.fenletor.goqueue.ribs.usher.booking.reservation_details

import android.content.Context
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.Relay
import com.orhanobut.logger.Logger
import com.squareup.moshi.JsonDataException
import com.uber.autodispose.autoDispose as autoDisposable
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import com.fenletor.goqueue.WebAPI
import com.fenletor.goqueue.model.Category
import com.fenletor.goqueue.model.EditReservationStatusParams
import com.fenletor.goqueue.model.Reservation
import com.fenletor.goqueue.model.ReservationParams
import com.fenletor.goqueue.model.SpecialRequestsConfig
import com.fenletor.goqueue.model.TimePeriod
import com.fenletor.goqueue.ribs.usher.booking.reservation_details.date_selector.DateSelectorInteractor
import com.fenletor.goqueue.ribs.usher.booking.reservation_details.time_selector.TimeSelectorInteractor
import com.fenletor.goqueue.ribs.usher.booking.reservation_details.util.ReservationDetailsViewModel
import com.fenletor.goqueue.ribs.usher.special_requests_selector.SpecialRequestsSelectorInteractor
import com.fenletor.goqueue.util.Optional
import com.fenletor.goqueue.util.asOptional
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function6
import io.reactivex.schedulers.Schedulers
import java.io.PrintWriter
import java.io.StringWriter
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.asCoroutineDispatcher
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

/**
 * Delegating CoroutineScope to MainScope() means launch in onEnterClicked starts in this scope,
 * and cancel() in willResignActive stops every coroutine it started.
 */
class ReservationDetailsInteractor
    : Interactor<ReservationDetailsInteractor.ReservationDetailsPresenter, ReservationDetailsRouter>()
    , CoroutineScope by MainScope() {
    @Inject
    lateinit var categories: Array<@JvmSuppressWildcards Category>
    @Inject
    lateinit var context: Context
    @Inject
    lateinit var listener: Listener
    @Inject
    lateinit var presenter: ReservationDetailsPresenter
    // Null means a new reservation. When it is set, didBecomeActive copies its values into the
    // fields below, and its id later makes makeReservation call editReservation.
    @Inject
    @JvmField
    var reservation: Reservation? = null
    @Inject
    lateinit var specialRequestsConfig: SpecialRequestsConfig
    @Inject
    @Named("timeFormatter")
    lateinit var timeFormatter: DateTimeFormatter
    @Inject
    lateinit var timePeriods: Array<@JvmSuppressWildcards TimePeriod>
    @Inject
    lateinit var webAPI: WebAPI

    // Assigned once in didBecomeActive. It is set true when enter fires and false after the save
    // coroutine reaches its main-thread block, whatever the result.
    private lateinit var loading: @JvmSuppressWildcards Consumer<Boolean>
    // These serialized BehaviorRelays start from the seeded values, an empty Optional for a new
    // reservation, so combineLatest can emit before the time selector reports anything.
    // TimeSelectorListener pushes later changes.
    private lateinit var selectedCategory: @JvmSuppressWildcards Relay<Optional<Category>>
    private lateinit var selectedTime: @JvmSuppressWildcards Relay<Optional<String>>
    private lateinit var selectedTimePeriod: @JvmSuppressWildcards Relay<Optional<TimePeriod>>

    // Plain copies of the relay values. onEnterClicked and the time selector reattach read these;
    // TimeSelectorListener updates both sides together.
    private var category: Category? = null
    private var time: String? = null
    private var timePeriod: TimePeriod? = null

    private var name: String = ""
    private var tel: String = ""
    private var title: String = Reservation.Title.Mr.value
    // Kept as the typed text. The stepper and validation parse it, and the stepper treats
    // non-numeric text as 0.
    private var pax: String = "0"
    private var status: Reservation.Status? = null
    private var date: LocalDate = LocalDate.now()
    private var specialRequests: IntArray = intArrayOf()

    // Cleared only when an injected reservation exists; every date selector attach receives it.
    private var isNewReservation: Boolean = true

    interface ReservationDetailsPresenter {
        fun cancel(): Observable<Any>
        fun enter(): Observable<Any>
        fun enterEnabled(): Consumer<Boolean>
        fun loading(): Consumer<Boolean>
        fun minus(): Observable<Any>
        fun name(): Observable<CharSequence>
        fun pax(): Observable<CharSequence>
        fun paxText(): Consumer<CharSequence>
        fun plus(): Observable<Any>
        fun status(): Observable<Reservation.Status>
        fun tab(): Observable<Tab>
        fun tel(): Observable<CharSequence>
        fun title(): Observable<String>
        fun updateView(viewModel: ReservationDetailsViewModel)
    }

    interface Listener {
        fun onFlowFinished()
    }

    private enum class Operator {
        Minus,
        Plus,
    }

    enum class Tab {
        Date,
        Time,
        SpecialRequests,
    }

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        // Seeding must happen before the relays are built below, because each relay starts from
        // the seeded value.
        reservation?.let {
            name = it.name
            tel = it.tel
            // Only known titles replace the default one
            if (it.title == Reservation.Title.Mr.value || it.title == Reservation.Title.Miss.value || it.title == Reservation.Title.Mrs.value) {
                title = it.title
            }
            pax = it.pax.toString()
            status = it.status
            // date keeps only the day. The time of day goes into time, formatted by the injected
            // timeFormatter, and onEnterClicked joins the two again.
            date = it.date.toLocalDate()
            // find gives null when no code matches, leaving that slot unset and enter disabled
            // until the time selector supplies one.
            timePeriod = timePeriods.find { period -> period.code == it.timePeriodCode }
            category = categories.find { category -> category.code == it.categoryCode }
            time = timeFormatter.format(it.date)
            specialRequests = it.specialRequests

            isNewReservation = false
        }

        selectedTimePeriod = BehaviorRelay.createDefault(timePeriod.asOptional()).toSerialized()
        selectedCategory = BehaviorRelay.createDefault(category.asOptional()).toSerialized()
        selectedTime = BehaviorRelay.createDefault(time.asOptional()).toSerialized()

        loading = presenter.loading()

        presenter.updateView(ReservationDetailsViewModel.init(
            name,
            tel,
            title,
            pax,
            reservation,
            date,
            timePeriod,
            category,
            time,
            specialRequests,
            specialRequestsConfig.activated.isNotEmpty(),
        ))

        // Each text stream only mirrors the latest value into a field; onEnterClicked reads these
        // fields, not the streams.
        presenter.name()
            .map(CharSequence::toString)
            .autoDisposable(this)
            .subscribe {
                name = it
            }

        presenter.tel()
            .map(CharSequence::toString)
            .autoDisposable(this)
            .subscribe {
                tel = it
            }

        presenter.title()
            .autoDisposable(this)
            .subscribe {
                title = it
            }

        presenter.pax()
            .map(CharSequence::toString)
            .autoDisposable(this)
            .subscribe {
                pax = it
            }

        val paxText = presenter.paxText()
        // Minus/plus buttons step the pax count, never below zero
        presenter.minus().map { Operator.Minus }
            .mergeWith(presenter.plus().map { Operator.Plus })
            .map { operator ->
                var value = try {
                    pax.toInt()
                } catch (e: NumberFormatException) {
                    0
                }

                if (operator == Operator.Minus && value > 0) {
                    value--
                } else if (operator == Operator.Plus) {
                    value++
                }

                value.toString()
            }
            .autoDisposable(this)
            .subscribe {
                paxText.accept(it)
            }

        // The status is sent only when a reservation was injected, as a second request after a
        // successful save.
        presenter.status()
            .autoDisposable(this)
            .subscribe {
                status = it
            }

        presenter.tab()
            .autoDisposable(this)
            .subscribe {
                selectedTabChanged(it)
            }

        val buttonEnabled = presenter.enterEnabled()
        // combineLatest emits only after all six sources have emitted once; the relays do so on
        // subscription because they have defaults. Each combination first disables the button,
        // then the validation result sets it on the main thread.
        Observable.combineLatest(
            presenter.name(),
            presenter.tel(),
            presenter.pax(),
            selectedTimePeriod,
            selectedCategory,
            selectedTime,
            Function6 { name: CharSequence, tel: CharSequence, pax: CharSequence, timePeriod: Optional<TimePeriod>, category: Optional<Category>, time: Optional<String> ->
                buttonEnabled.accept(false)

                dataValidation(name, tel, pax, timePeriod, category, time)
            },
        )
            .observeOn(AndroidSchedulers.mainThread())
            .autoDisposable(this)
            .subscribe {
                buttonEnabled.accept(it)
            }

        // throttleFirst passes the first tap and drops further taps for 1400 ms, so a double tap
        // starts one save. The loading state shows before the save begins.
        presenter.enter()
            .throttleFirst(1400, TimeUnit.MILLISECONDS)
            .doOnNext { loading.accept(true) }
            .autoDisposable(this)
            .subscribe {
                onEnterClicked()
            }

        presenter.cancel()
            .autoDisposable(this)
            .subscribe {
                listener.onFlowFinished()
            }

        // The date selector is attached at start, before any tab event arrives.
        router.attachDateSelector(selectedDate = date, isNewReservation = isNewReservation)
    }

    override fun willResignActive() {
        super.willResignActive()

        // This is CoroutineScope.cancel from MainScope, not the presenter's cancel stream; it
        // stops a running save coroutine.
        cancel()
    }

    // Every selector is detached first, then the one for the tab is attached, so each switch
    // rebuilds the child from the current date, time slot or special requests.
    private fun selectedTabChanged(tab: Tab) {
        router.detachSpecialRequestsSelector()
        router.detachTimeSelector()
        router.detachDateSelector()

        when (tab) {
            Tab.Date -> {
                router.attachDateSelector(selectedDate = date, isNewReservation = isNewReservation)
            }
            Tab.Time -> {
                router.attachTimeSelector(date = date, timePeriod = timePeriod, category = category, time = time)
            }
            Tab.SpecialRequests -> {
                router.attachSpecialRequestsSelector(specialRequests)
            }
        }
    }

    private fun dataValidation(
        name: CharSequence,
        tel: CharSequence,
        pax: CharSequence,
        timePeriod: Optional<TimePeriod>,
        category: Optional<Category>,
        time: Optional<String>,
    ): Boolean {
        // Example: name "A", tel "12345678", pax "2" and all three Optionals present gives true.
        // tel "1234567", pax "0" or pax "x" each give false.
        val nameValid = name.isNotEmpty()
        val telValid = tel.isNotEmpty() && tel.length == 8
        val paxValid = pax.isNotEmpty() && (pax.toString().toIntOrNull() ?: 0) > 0
        return nameValid && telValid && paxValid && !timePeriod.isNull() && !category.isNull() && !time.isNull()
    }

    private fun onEnterClicked() {
        // Runs on the computation scheduler. It snapshots the nullable fields into locals, and a
        // null category or time ends the coroutine at once.
        launch(Schedulers.computation().asCoroutineDispatcher()) {
            val reservation = reservation
            val category = category ?: return@launch
            val time = time ?: return@launch

            // Example: "19:30" splits into [19, 30] and joins the selected day into a
            // LocalDateTime.
            val values = time.split(":").map { value -> value.toInt() }
            val date = date.atTime(values[0], values[1])

            val status = status

            // A non-null response counts as success; makeReservation returns null for any caught
            // exception.
            var result = makeReservation(ReservationParams(reservation?.id, name, tel, title, pax, date, category.code, specialRequests)) != null
            // An existing reservation also gets its status updated
            if (result && reservation != null && status != null) {
                result = editReservationStatus(reservation.id, status) != null
            }

            // Back on the main thread it hides loading and finishes the flow only on success; on
            // failure the form stays open for another try.
            withContext(AndroidSchedulers.mainThread().asCoroutineDispatcher()) {
                loading.accept(false)

                if (result) {
                    listener.onFlowFinished()
                }
            }
        }
    }

    // The request runs on the io scheduler. params.id, set only when editing, chooses
    // editReservation over makeReservation.
    private suspend fun makeReservation(params: ReservationParams): Reservation? {
        return withContext(Schedulers.io().asCoroutineDispatcher()) {
            try {
                if (params.id != null) {
                    webAPI.editReservation(params = params)
                } else {
                    webAPI.makeReservation(params = params)
                }
            } catch (e: Exception) {
                // A Moshi JsonDataException is logged at debug level with its stack trace as text.
                // A CancellationException, such as one from a cancelled scope, is not logged, and
                // anything else is logged as an error. Every caught case yields null.
                when (e) {
                    is JsonDataException -> {
                        val sw = StringWriter()
                        val pw = PrintWriter(sw)
                        e.printStackTrace(pw)

                        Logger.d("reservation failed@$sw")
                    }
                    is CancellationException -> Unit
                    else -> Logger.e(e, "reservation failed")
                }

                null
            }
        }
    }

    // Maps the model's status onto the request's status enum one to one. Because the when is an
    // exhaustive expression, a new Reservation.Status value will not compile until it gets a
    // branch here.
    private suspend fun editReservationStatus(id: String, status: Reservation.Status): Reservation? {
        return withContext(Schedulers.io().asCoroutineDispatcher()) {
            try {
                webAPI.editReservationStatus(
                    params = EditReservationStatusParams(
                        id = id,
                        status = when (status) {
                            Reservation.Status.Waiting -> {
                                EditReservationStatusParams.Status.Waiting
                            }
                            Reservation.Status.Arrived -> {
                                EditReservationStatusParams.Status.Arrived
                            }
                            Reservation.Status.NoShowed -> {
                                EditReservationStatusParams.Status.NoShowed
                            }
                            Reservation.Status.Cancelled -> {
                                EditReservationStatusParams.Status.Cancelled
                            }
                        },
                    )
                )
            } catch (e: Exception) {
                // Same handling as in makeReservation: a debug stack trace for JSON errors,
                // nothing for cancellation, an error log otherwise, and null in every case.
                when (e) {
                    is JsonDataException -> {
                        val sw = StringWriter()
                        val pw = PrintWriter(sw)
                        e.printStackTrace(pw)

                        Logger.d("update reservation failed@$sw")
                    }
                    is CancellationException -> Unit
                    else -> Logger.e(e, "update reservation failed")
                }

                null
            }
        }
    }

    // Registered with the date selector child. It records the new day and refreshes only the date
    // part of the view; the relays are not touched, so a date change does not rerun validation.
    inner class DateSelectorListener : DateSelectorInteractor.Listener {
        override fun onSelectedDateChanged(selectedDate: LocalDate) {
            this@ReservationDetailsInteractor.date = selectedDate

            presenter.updateView(ReservationDetailsViewModel.selectedDateChanged(
                selectedDate,
            ))
        }
    }

    // Each field and its relay are updated together, so validation and onEnterClicked see the same
    // slot. A null argument becomes an empty Optional, which disables enter.
    inner class TimeSelectorListener : TimeSelectorInteractor.Listener {
        override fun onSelectionChanged(timePeriod: TimePeriod?, category: Category?, time: String?) {
            this@ReservationDetailsInteractor.timePeriod = timePeriod
            selectedTimePeriod.accept(timePeriod.asOptional())

            this@ReservationDetailsInteractor.category = category
            selectedCategory.accept(category.asOptional())

            this@ReservationDetailsInteractor.time = time
            selectedTime.accept(time.asOptional())

            presenter.updateView(ReservationDetailsViewModel.selectedTimeSlotChanged(
                timePeriod,
                category,
                time,
            ))
        }
    }

    // Stores the checked array as given. The next save sends it, and the special requests tab
    // reuses it when reattached.
    inner class SpecialRequestsSelectorListener : SpecialRequestsSelectorInteractor.Listener {
        override fun onCheckedChanged(checked: IntArray) {
            specialRequests = checked

            presenter.updateView(ReservationDetailsViewModel.selectedSpecialRequestsChanged(
                checked,
            ))
        }
    }
}
