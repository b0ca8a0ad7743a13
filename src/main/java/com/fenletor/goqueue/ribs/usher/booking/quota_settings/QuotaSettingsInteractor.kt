/*
 * Drives a quota-editing screen for bookings: it combines the injected quota-settings and booking
 * streams with the user's selected date and time period, and pushes view models to the presenter.
 * User edits arrive through presenter.quotaChange and accumulate in newQuotaSettings, which the
 * save and close paths later compare against each entry's oldValue. Stop-bookings toggles and
 * saves run as coroutines on the IO scheduler, switching the presenter's loading indicator on
 * before and off afterwards. didBecomeActive must run first, since it assigns loading and sets up
 * every subscription; willResignActive cancels the coroutine scope.
 */
package com.fenletor.goqueue.ribs.usher.booking.quota_settings

import android.content.Context

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.uber.autodispose.AutoDispose
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import com.fenletor.goqueue.R
import com.fenletor.goqueue.WebAPI
import com.fenletor.goqueue.model.QuotaSetting
import com.fenletor.goqueue.model.Reservation
import com.fenletor.goqueue.model.SaveQuotaSettingsParams
import com.fenletor.goqueue.model.TimePeriod
import com.fenletor.goqueue.model.ToggleStopBookingsParams
import com.fenletor.goqueue.ribs.usher.booking.quota_settings.ui.QuotaField
import com.fenletor.goqueue.ribs.usher.booking.quota_settings.util.QuotaSettingsViewModel
import com.fenletor.goqueue.ribs.usher.message_dialog.MessageDialogInteractor
import com.fenletor.goqueue.ribs.usher.message_dialog.util.MessageDialog

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function4
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.CancellationException

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.asCoroutineDispatcher

import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

/**
 * Coroutines launched here use the MainScope delegate, so launch without a dispatcher runs on the
 * main thread, and willResignActive cancels all of them at once.
 */
class QuotaSettingsInteractor :
    Interactor<QuotaSettingsInteractor.QuotaSettingsPresenter, QuotaSettingsRouter>(),
    CoroutineScope by MainScope() {

    @Inject lateinit var presenter: QuotaSettingsPresenter
    @Inject lateinit var listener: Listener
    @Inject lateinit var context: Context
    @Inject lateinit var webAPI: WebAPI
    @Inject lateinit var booking: Observable<Map<String, Map<String, Array<Reservation>>>>
    @Inject lateinit var quotaSettings: Observable<Map<String, Map<String, QuotaSetting>>>
    @Inject @Named("maximumDate") lateinit var maximumDate: LocalDate
    @Inject @Named("minimumDate") lateinit var minimumDate: LocalDate
    @Inject lateinit var timePeriods: Array<TimePeriod>
    @Inject @Named("defaultQuotaSettings") lateinit var defaultQuotaSettings: Map<String, IntArray>
    @Inject @Named("dateFormatter") lateinit var dateFormatter: DateTimeFormatter
    @Inject @Named("timeFormatter") lateinit var timeFormatter: DateTimeFormatter
    @Inject @Named("dateTimeFormatter") lateinit var dateTimeFormatter: DateTimeFormatter
    @Inject @Named("timeSlotInterval") @JvmField var timeSlotInterval = 0
    @Inject @Named("timePeriodIconURLs") lateinit var timePeriodIconURLs: Map<String, String>
    /**
     * Pending edits keyed by each value's dateTime; a later edit of the same slot replaces the
     * earlier one, and entries from every date and time period visited stay here until the
     * interactor goes away.
     */
    val newQuotaSettings = HashMap<String, QuotaField.Value>()
    /**
     * Assigned in didBecomeActive; toggleStopBookings and saveCustomQuotaSettings read it, so they
     * must not run before activation.
     */
    private lateinit var loading: Consumer<Boolean>

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)
        loading = presenter.loading()
        presenter.updateView(
            QuotaSettingsViewModel.init(minimumDate, maximumDate, timePeriods, timePeriodIconURLs)
        )
        // Each inner observable carries the edits of one field; flatMap merges them all into a
        // single stream of values.
        presenter.quotaChange()
            .flatMap { it }
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe {
                newQuotaSettings[it.dateTime] = it
            }
        // Recomputes the quota fields whenever settings, bookings, selected date or selected time
        // period emit; combineLatest waits until each of the four has emitted at least once.
        Observable.combineLatest(
            quotaSettings,
            booking,
            presenter.selectedDate(),
            presenter.selectedTimePeriod(),
            Function4 { quotaSettings: Map<String, Map<String, QuotaSetting>>,
                        booking: Map<String, Map<String, Array<Reservation>>>,
                        date: LocalDate,
                        timePeriod: TimePeriod ->
                val dateKey = dateFormatter.format(date)
                // A date or period with no saved setting yields an empty map, so the fields then
                // come from the weekday default and pending edits.
                val quotas = quotaSettings[dateKey]?.get(timePeriod.code)?.quotas ?: emptyMap()
                // Seats already taken by active remote reservations, per time slot
                val occupiedQuotas = (booking[dateKey] ?: emptyMap<String, Array<Reservation>>())
                    .map {
                        // Sums pax per slot over remote, active reservations only; e.g. remote
                        // bookings of 2 and 3 plus a cancelled remote booking of 4 give 5 for that
                        // slot.
                        it.key to it.value
                            .filter { r -> r.isRemote && !r.isCancelled && !r.isCancelledRemotely }
                            .map { r -> r.pax }
                            .sum()
                    }
                    .toMap()
                // Throws IllegalArgumentException when the selected period's code has no default
                // quota array, which terminates this stream with an error.
                val defaultQuotas = requireNotNull(defaultQuotaSettings[timePeriod.code])
                // Default quotas are indexed from Sunday (0) to Saturday (6)
                val dayOfWeek = when (date.dayOfWeek) {
                    DayOfWeek.SUNDAY -> 0
                    DayOfWeek.MONDAY -> 1
                    DayOfWeek.TUESDAY -> 2
                    DayOfWeek.WEDNESDAY -> 3
                    DayOfWeek.THURSDAY -> 4
                    DayOfWeek.FRIDAY -> 5
                    DayOfWeek.SATURDAY -> 6
                }
                return@Function4 QuotaSettingsViewModel.createQuotaFields(
                    date,
                    timePeriod,
                    quotas,
                    newQuotaSettings,
                    defaultQuotas[dayOfWeek],
                    occupiedQuotas,
                    timeSlotInterval,
                    timeFormatter,
                    dateTimeFormatter
                )
            })
            .observeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe(presenter::updateView)
        // Refreshes the time-period buttons from the selected date's settings, using an empty map
        // when that date has none.
        Observable.combineLatest(
            quotaSettings,
            presenter.selectedDate(),
            BiFunction { quotaSettings: Map<String, Map<String, QuotaSetting>>, date: LocalDate ->
                QuotaSettingsViewModel.updateTimePeriodButton(
                    quotaSettings[dateFormatter.format(date)] ?: emptyMap()
                )
            })
            .observeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe(presenter::updateView)
        quotaSettings
            .observeOn(Schedulers.computation())
            .map {
                // Every known period starts with an empty list, so periods without any marked
                // dates still reach updateCalendar.
                val times = HashMap<String, ArrayList<Int>>().also {
                    timePeriods.forEach { timePeriod ->
                        it[timePeriod.code] = arrayListOf()
                    }
                }
                val stopBookings = HashMap<String, ArrayList<Int>>().also {
                    timePeriods.forEach { timePeriod ->
                        it[timePeriod.code] = arrayListOf()
                    }
                }
                it.forEach { (dateStr, quotaSettings) ->
                    val date = CalendarDay.from(LocalDate.parse(dateStr, dateFormatter))
                    quotaSettings.forEach { (timePeriod, quotaSetting) ->
                        if (quotaSetting.quotas.isNotEmpty()) {
                            // Dates are recorded by CalendarDay hash codes; a period code absent
                            // from timePeriods gets its list created on first use.
                            times[timePeriod]?.add(date.hashCode()) ?: run {
                                times[timePeriod] = arrayListOf(date.hashCode())
                            }
                        }
                        // The same date can appear in both maps when it has quotas and
                        // stop-bookings set.
                        if (quotaSetting.isStopBookings) {
                            stopBookings[timePeriod]?.add(date.hashCode()) ?: run {
                                stopBookings[timePeriod] = arrayListOf(date.hashCode())
                            }
                        }
                    }
                }
                return@map QuotaSettingsViewModel.updateCalendar(times, stopBookings)
            }
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe(presenter::updateView)
        presenter.toggleStopBookings()
            .doOnNext { loading.accept(true) }
            .observeOn(Schedulers.computation())
            .map {
                // blockingFirst waits on the computation thread for a selected date and period,
                // then builds the request for that pair with the toggle's Boolean.
                val date = presenter.selectedDate().blockingFirst()
                val timePeriod = presenter.selectedTimePeriod().blockingFirst()
                val dateKey = dateFormatter.format(date)
                return@map ToggleStopBookingsParams(dateKey, timePeriod.code, it)
            }
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe {
                toggleStopBookings(it)
            }
        // The loading indicator is shown before the save starts; saveCustomQuotaSettings either
        // finishes the screen or hides it again.
        presenter.enter()
            .doOnNext { loading.accept(true) }
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe {
                saveCustomQuotaSettings()
            }
        presenter.close()
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe {
                close()
            }
    }

    override fun willResignActive() {
        super.willResignActive()
        // Cancels in-flight toggle and save coroutines; the Rx subscriptions are disposed
        // separately through AutoDispose.
        cancel()
    }

    private fun toggleStopBookings(params: ToggleStopBookingsParams) {
        // Runs the request on the IO scheduler; any failure other than cancellation is ignored,
        // and loading is switched off on the main thread either way.
        launch(Schedulers.io().asCoroutineDispatcher()) {
            try {
                webAPI.toggleStopBookings(params)
            } catch (e: Exception) {
                // Cancellation is rethrown so that willResignActive can actually stop the
                // coroutine.
                if (e is CancellationException) throw e
            }
            withContext(AndroidSchedulers.mainThread().asCoroutineDispatcher()) {
                loading.accept(false)
            }
        }
    }

    private fun saveCustomQuotaSettings() {
        // Starts on the main thread, builds and sends the request on IO, then acts on the Boolean
        // result back on the main thread.
        launch {
            val result = withContext(Schedulers.io().asCoroutineDispatcher()) {
                // Only entries whose value differs from oldValue are sent; if none differ, no
                // request is made and the result is still true.
                val params = newQuotaSettings
                    .filter {
                        it.value.value != it.value.oldValue
                    }
                    .map {
                        SaveQuotaSettingsParams.Quota(it.value.dateTime, it.value.value)
                    }
                    .toTypedArray()
                try {
                    if (params.isNotEmpty()) {
                        webAPI.saveQuotaSettings(SaveQuotaSettingsParams(params))
                    }
                    return@withContext true
                } catch (e: Exception) {
                    if (e is CancellationException) throw e
                    return@withContext false
                }
            }
            // On success the listener is told the screen is done; on failure loading is hidden and
            // the pending edits remain in newQuotaSettings for another try.
            if (result) {
                listener.onFinished()
            } else {
                loading.accept(false)
            }
        }
    }

    private fun close() {
        // Edits that were changed and then set back to their old value do not count as changes
        // here.
        val hasChanged = newQuotaSettings
            .filter { it.value.value != it.value.oldValue }
            .isNotEmpty()
        if (hasChanged) {
            // Asks the user to confirm discarding edits; the negative button does nothing, and the
            // positive button finishes the screen without saving.
            router.attachMessageDialog(
                MessageDialog.Builder()
                    .setMessage(context.getString(R.string.usher_booking_quotaSettings_confirm_discard))
                    .setOnNegativeClick { }
                    .setOnPositiveClick {
                        listener.onFinished()
                    }
                    .build()
            )
        } else {
            listener.onFinished()
        }
    }

    /**
     * Passed to the message dialog so that its completion detaches the dialog through the router.
     */
    inner class MessageDialogListener : MessageDialogInteractor.Listener {
        override fun onFinished() {
            router.detachMessageDialog()
        }
    }

    interface Listener {
        fun onFinished()
    }

    /**
     * Implemented by the view layer: supplies the user's input streams and accepts view models and
     * loading-state updates from the interactor.
     */
    interface QuotaSettingsPresenter {
        fun loading(): Consumer<Boolean>
        fun updateView(viewModel: QuotaSettingsViewModel)
        fun quotaChange(): Observable<Observable<QuotaField.Value>>
        fun enter(): Observable<Any>
        fun close(): Observable<Any>
        fun selectedDate(): Observable<LocalDate>
        fun selectedTimePeriod(): Observable<TimePeriod>
        fun toggleStopBookings(): Observable<Boolean>
    }
}
