/*
 * A booking filter panel that binds nine fixed filter buttons from the layout and builds more
 * buttons for time periods and categories from a view model. It turns every user toggle into a
 * Reservation.Filter emitted on one relay. onFinishInflate must run before updateView, because
 * updateView checks the fixed buttons through the fields that onFinishInflate assigns. The reset
 * stream unchecks every fixed and generated button while the lock flag mutes their listeners. The
 * presenter methods hand the interactor Observables for filter toggles, reset clicks and enter
 * clicks.
 */
package com.fenletor.goqueue.ribs.usher.booking.filters_selector

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import butterknife.BindDimen
import butterknife.BindView
import butterknife.BindViews
import butterknife.ButterKnife

import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxrelay2.PublishRelay
import com.fenletor.goqueue.R
import com.fenletor.goqueue.glide.GlideApp
import com.fenletor.goqueue.model.Reservation
import com.fenletor.goqueue.ribs.usher.booking.filters_selector.ui.FilterButton
import com.fenletor.goqueue.ribs.usher.booking.filters_selector.util.FiltersSelectorViewModel
import com.fenletor.goqueue.ribs.usher.ui.EnterButton

import io.reactivex.Observable

class FiltersSelectorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), FiltersSelectorInteractor.FiltersSelectorPresenter {

    @BindView(R.id.view_usher_booking_filtersSelector_enter)
    lateinit var enter: EnterButton
    @BindView(R.id.textView_usher_booking_filtersSelector_reset)
    lateinit var reset: AppCompatTextView
    @BindView(R.id.viewGroup_usher_booking_filtersSelector_categoryFilter)
    lateinit var categoryFilterGroup: LinearLayout
    @BindView(R.id.viewGroup_usher_booking_filtersSelector_timePeriodFilter)
    lateinit var timePeriodFilterGroup: LinearLayout
    /**
     * These nine fields are assigned only in onFinishInflate, by matching each bound button's id,
     * so reading one before inflation finishes throws UninitializedPropertyAccessException.
     */
    private lateinit var waitingFilter: FilterButton
    private lateinit var arrivedFilter: FilterButton
    private lateinit var cancelledFilter: FilterButton
    private lateinit var noShowedFilter: FilterButton
    private lateinit var uneditedFilter: FilterButton
    private lateinit var editedFilter: FilterButton
    private lateinit var nonRemoteBookingFilter: FilterButton
    private lateinit var remoteBookingFilter: FilterButton
    private lateinit var remoteCancelFilter: FilterButton
    @BindViews(
        R.id.view_usher_booking_filtersSelector_filter_waiting,
        R.id.view_usher_booking_filtersSelector_filter_arrived,
        R.id.view_usher_booking_filtersSelector_filter_cancelled,
        R.id.view_usher_booking_filtersSelector_filter_noShowed,
        R.id.view_usher_booking_filtersSelector_filter_unedited,
        R.id.view_usher_booking_filtersSelector_filter_edited,
        R.id.view_usher_booking_filtersSelector_filter_nonRemoteBooking,
        R.id.view_usher_booking_filtersSelector_filter_remoteBooking,
        R.id.view_usher_booking_filtersSelector_filter_remoteCancel
    )
    /**
     * The order of ids here does not decide which field a button lands in, because onFinishInflate
     * switches on each button's id rather than its index.
     */
    lateinit var filters: List<@JvmSuppressWildcards FilterButton>
    @BindDimen(R.dimen.usher_booking_filtersSelector_filter_height)
    @JvmField var filterButtonHeight: Int = 0

    /**
     * A PublishRelay replays nothing, so toggles made before the interactor subscribes to
     * selectFilter are lost. It carries only the filter, not whether it was checked or unchecked.
     */
    private val filterButtonsCheckEvent = PublishRelay.create<Reservation.Filter>()

    // Suppresses filter events while all buttons are being reset
    private var lock = false
    /**
     * Buttons built in updateView are appended here so that reset can uncheck them along with the
     * fixed buttons.
     */
    private val generatedFilterButtons = mutableListOf<FilterButton>()

    override fun onFinishInflate() {
        super.onFinishInflate()
        ButterKnife.bind(this)

        // The else branch is unreachable for the ids listed in BindViews, since each of the nine
        // ids has its own case.
        filters.forEach { filterButton ->
            val filter = when (filterButton.id) {
                R.id.view_usher_booking_filtersSelector_filter_waiting -> {
                    waitingFilter = filterButton
                    Reservation.Filter.Status.Waiting
                }
                R.id.view_usher_booking_filtersSelector_filter_arrived -> {
                    arrivedFilter = filterButton
                    Reservation.Filter.Status.Arrived
                }
                R.id.view_usher_booking_filtersSelector_filter_cancelled -> {
                    cancelledFilter = filterButton
                    Reservation.Filter.Status.Cancelled
                }
                R.id.view_usher_booking_filtersSelector_filter_noShowed -> {
                    noShowedFilter = filterButton
                    Reservation.Filter.Status.NoShowed
                }
                R.id.view_usher_booking_filtersSelector_filter_unedited -> {
                    uneditedFilter = filterButton
                    Reservation.Filter.Other.Unedited
                }
                R.id.view_usher_booking_filtersSelector_filter_edited -> {
                    editedFilter = filterButton
                    Reservation.Filter.Other.Edited
                }
                R.id.view_usher_booking_filtersSelector_filter_nonRemoteBooking -> {
                    nonRemoteBookingFilter = filterButton
                    Reservation.Filter.Other.NonRemoteBooking
                }
                R.id.view_usher_booking_filtersSelector_filter_remoteBooking -> {
                    remoteBookingFilter = filterButton
                    Reservation.Filter.Other.RemoteBooking
                }
                R.id.view_usher_booking_filtersSelector_filter_remoteCancel -> {
                    remoteCancelFilter = filterButton
                    Reservation.Filter.Other.RemoteCancel
                }
                else -> throw IllegalArgumentException()
            }

            // The listener closes over the filter picked for this button and ignores isChecked, so
            // checking and unchecking emit the same value and the subscriber must treat it as a
            // toggle.
            filterButton.setListener(object : FilterButton.Listener {
                override fun onCheckedChanged(filterButton: FilterButton, isChecked: Boolean) {
                    if (lock) return
                    filterButtonsCheckEvent.accept(filter)
                }
            })
        }
    }

    override fun updateView(viewModel: FiltersSelectorViewModel) {
        // Without an initial value the whole method returns, so no dynamic buttons are built and
        // no fixed button is checked.
        viewModel.initialValue ?: return

        // Status filter
        viewModel.initialValue.selectedFilters.filterIsInstance<Reservation.Filter.Status>().forEach {
            when (it) {
                Reservation.Filter.Status.Waiting -> waitingFilter.setChecked(true)
                Reservation.Filter.Status.Arrived -> arrivedFilter.setChecked(true)
                Reservation.Filter.Status.Cancelled -> cancelledFilter.setChecked(true)
                Reservation.Filter.Status.NoShowed -> noShowedFilter.setChecked(true)
            }
        }

        // Dynamic time period filter
        viewModel.initialValue.let { selectFilterSpec ->
            val selectedTimePeriodCodes = selectFilterSpec.selectedFilters.filterIsInstance<Reservation.Filter.TimePeriod>()
            selectFilterSpec.timePeriods.forEach { timePeriod ->
                val selectedTimePeriodCode = selectedTimePeriodCodes.firstOrNull {
                    it.value.code == timePeriod.code
                }
                val isChecked = selectedTimePeriodCode != null
                // An already selected instance is reused, so the button emits the same object that
                // is in the selection. Otherwise a new TimePeriod wraps the period.
                val filter: Reservation.Filter.TimePeriod =
                    selectedTimePeriodCode
                        ?: Reservation.Filter.TimePeriod(timePeriod)

                FilterButton(context).apply {
                    // Width fills the vertical group and height comes from the bound dimension, so
                    // generated buttons match the fixed ones in size.
                    layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, filterButtonHeight)
                    icon.visibility = View.VISIBLE
                    // The icon URL is looked up in timePeriodIconURLs by the period's code, and
                    // Glide loads it with this button's lifecycle.
                    GlideApp
                        .with(this)
                        .load(selectFilterSpec.timePeriodIconURLs[timePeriod.code])
                        .into(icon)
                    textView.text = timePeriod.name.tc
                    // The checked state is set before the listener is attached, so the initial
                    // check never reaches filterButtonsCheckEvent and needs no lock.
                    setChecked(isChecked)
                    setListener(object : FilterButton.Listener {
                        override fun onCheckedChanged(filterButton: FilterButton, isChecked: Boolean) {
                            if (lock) return
                            filterButtonsCheckEvent.accept(filter)
                        }
                    })
                }.also {
                    generatedFilterButtons += it
                    timePeriodFilterGroup.addView(it)
                }
            }
        }

        // Dynamic category filter
        viewModel.initialValue.let { selectFilterSpec ->
            val selectedCategoryCodes = selectFilterSpec.selectedFilters.filterIsInstance<Reservation.Filter.Category>()
            selectFilterSpec.categories.forEach { category ->
                val selectedCategoryCode = selectedCategoryCodes.firstOrNull {
                    it.value.code == category.code
                }
                val isChecked = selectedCategoryCode != null
                val filter: Reservation.Filter.Category =
                    selectedCategoryCode ?: Reservation.Filter.Category(category)

                // Category buttons follow the same steps as time period buttons, but have no icon
                // and are added to the category group.
                FilterButton(context).apply {
                    layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, filterButtonHeight)
                    textView.text = category.name.tc
                    setChecked(isChecked)
                    setListener(object : FilterButton.Listener {
                        override fun onCheckedChanged(filterButton: FilterButton, isChecked: Boolean) {
                            if (lock) return
                            filterButtonsCheckEvent.accept(filter)
                        }
                    })
                }.also {
                    generatedFilterButtons += it
                    categoryFilterGroup.addView(it)
                }
            }
        }

        // Other filter
        viewModel.initialValue.selectedFilters.filterIsInstance<Reservation.Filter.Other>().forEach {
            when (it) {
                Reservation.Filter.Other.Unedited -> uneditedFilter.setChecked(true)
                Reservation.Filter.Other.Edited -> editedFilter.setChecked(true)
                Reservation.Filter.Other.NonRemoteBooking -> nonRemoteBookingFilter.setChecked(true)
                Reservation.Filter.Other.RemoteBooking -> remoteBookingFilter.setChecked(true)
                Reservation.Filter.Other.RemoteCancel -> remoteCancelFilter.setChecked(true)
            }
        }
    }

    /**
     * hide() hands out the relay as a plain Observable, so callers can subscribe but cannot push
     * filters into it.
     */
    override fun selectFilter(): Observable<Reservation.Filter> = filterButtonsCheckEvent.hide()

    override fun reset(): Observable<Any> {
        // The unchecking runs in doOnNext, so it happens only while something is subscribed to
        // this stream, and each click is then passed on to the subscriber.
        return RxView.clicks(reset)
            .doOnNext {
                // While lock is true, every listener returns early, so unchecking buttons one by
                // one sends no filter events to selectFilter subscribers.
                lock = true
                (filters + generatedFilterButtons).forEach {
                    it.setChecked(false)
                }
                lock = false
            }
    }

    /**
     * Enter clicks are forwarded unchanged, and this view keeps no state for them.
     */
    override fun enter(): Observable<Any> = RxView.clicks(enter)

}
