/*
 * Implements the usher booking screen as a ConstraintLayout that acts as the interactor's
 * presenter. onFinishInflate binds views, builds the date formatters and wires the week-day strip,
 * month calendar, reservations list and action radio group. When attached, it moves some of those
 * views into the nearest enclosing UsherView, and it pulls them out again when detached.
 * updateView applies a BookingViewModel section by section and skips any section that is null.
 * User input leaves through the serialized relays and RxView click streams returned by the
 * presenter methods, and loading() toggles a progress bar together with a blocking overlay.
 */
package com.fenletor.goqueue.ribs.usher.booking

import android.content.Context
import android.content.res.Configuration
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.doOnPreDraw
import androidx.core.widget.ContentLoadingProgressBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindDimen
import butterknife.BindString
import butterknife.BindView
import butterknife.ButterKnife

import com.google.android.flexbox.FlexboxLayout
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import com.ralvato.appextensions.Preferences
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.CalendarMode
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.fenletor.goqueue.R
import com.fenletor.goqueue.getColorFromAttr
import com.fenletor.goqueue.extension.addViewAndConstraints
import com.fenletor.goqueue.model.Reservation
import com.fenletor.goqueue.ribs.usher.UsherView
import com.fenletor.goqueue.ribs.usher.booking.ui.FilterTextView
import com.fenletor.goqueue.ribs.usher.booking.ui.WeekDayButton
import com.fenletor.goqueue.ribs.usher.booking.util.BookingViewModel
import com.fenletor.goqueue.ribs.usher.booking.util.ReservationsAdapter
import com.fenletor.goqueue.ribs.usher.booking.util.Timeline
import com.fenletor.goqueue.ribs.usher.booking.util.calendar.BookedDayViewDecorator
import com.fenletor.goqueue.ribs.usher.booking.util.calendar.CalendarFontSize
import com.fenletor.goqueue.ribs.usher.booking.util.calendar.CalendarTitleFormatter
import com.fenletor.goqueue.ribs.usher.booking.util.calendar.CalendarWeekDayFormatter
import com.fenletor.goqueue.ribs.usher.booking.util.calendar.InRangeDayViewDecorator
import com.fenletor.goqueue.ribs.usher.booking.util.calendar.OutOfRangeDayViewDecorator
import com.fenletor.goqueue.ribs.usher.booking.util.calendar.SelectedDayViewDecorator
import com.fenletor.goqueue.ribs.usher.ui.ActionButton
import com.fenletor.goqueue.ribs.usher.ui.IRadioButton
import com.fenletor.goqueue.ribs.usher.ui.IRadioGroup
import com.fenletor.goqueue.ribs.usher.ui.IconButton
import com.fenletor.goqueue.ribs.usher.ui.RadioGroup
import com.fenletor.goqueue.ribs.usher.ui.SettingsButton

import io.reactivex.Observable
import io.reactivex.functions.Consumer

import java.util.EnumMap
import java.util.Locale

import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

class BookingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), BookingInteractor.BookingPresenter {

    /**
     * The checked Action decides which relay a tapped reservation goes to, and stringId is the
     * label of that action's ActionButton.
     */
    enum class Action(
        @StringRes val stringId: Int
    ) {
        Arrived(R.string.usher_booking_action_arrived),
        Cancelled(R.string.usher_booking_action_cancelled),
        NoShowed(R.string.usher_booking_action_noShowed),
        MarkCallStatus(R.string.usher_booking_action_markCallStatus),
        Edit(R.string.usher_booking_action_edit)
    }

    @BindView(R.id.viewGroup_usher_booking_expandableCalendar)
    lateinit var expandableCalendar: View
    @BindView(R.id.view_usher_booking_expand)
    lateinit var expandButton: View
    @BindView(R.id.view_usher_booking_collapse)
    lateinit var collapseButton: View

    @BindView(R.id.view_usher_booking_expandableCalendar_block)
    lateinit var expandableCalendarBlock: View

    @BindView(R.id.textView_usher_booking_date)
    lateinit var date: AppCompatTextView
    @BindView(R.id.textView_usher_booking_weekDay)
    lateinit var weekDay: AppCompatTextView

    @BindView(R.id.viewGroup_usher_booking_weekDay)
    lateinit var weekDayGroup: RadioGroup
    /**
     * This list is built the first time selectedDateValue carries recentDays. Later updates reuse
     * the buttons and read recentDays by button index, so each later list must have at least as
     * many days as the first one.
     */
    lateinit var weekDayButtons: ArrayList<WeekDayButton>

    @BindView(R.id.view_usher_booking_calendar)
    lateinit var calendar: MaterialCalendarView

    internal lateinit var selectedDecorator: SelectedDayViewDecorator
    /**
     * bookedDecorator is created only in the initialValue branch of updateView. The week-day
     * listener, the dateBooked branch and bindWeekDayButton all read it, so an initialValue must
     * arrive before any of them runs.
     */
    internal lateinit var bookedDecorator: BookedDayViewDecorator
    internal lateinit var outOfRangeDecorator: OutOfRangeDayViewDecorator

    /**
     * All three formatters are built in onFinishInflate from pattern strings held as resources,
     * with the Traditional Chinese locale fixed.
     */
    private lateinit var displayDateFormatter: DateTimeFormatter
    private lateinit var weekDayFormatter: DateTimeFormatter
    private lateinit var weekDayShortFormFormatter: DateTimeFormatter

    @BindView(R.id.view_usher_booking_searchButton)
    lateinit var searchButton: IconButton

    @BindView(R.id.viewGroup_usher_booking_filtersBar)
    lateinit var filtersBar: View
    @BindView(R.id.view_usher_booking_filtersButton)
    lateinit var filtersButton: IconButton
    @BindView(R.id.view_usher_booking_filtersBar_clean)
    lateinit var cleanFilters: View
    @BindView(R.id.viewGroup_usher_booking_filtersBar_filter)
    lateinit var filterGroup: FlexboxLayout
    @BindDimen(R.dimen.usher_booking_filtersBar_filter_height)
    @JvmField
    var filterHeight = 0

    @BindView(R.id.textView_usher_booking_sum)
    lateinit var sum: AppCompatTextView

    @BindView(R.id.view_usher_booking_backTodayButton)
    lateinit var backTodayButton: View

    @BindView(R.id.view_usher_booking_create)
    lateinit var create: AppCompatImageView

    @BindView(R.id.progressBar_usher_reservations_booking)
    lateinit var progressBar: ContentLoadingProgressBar
    @BindView(R.id.view_usher_booking_reservations_block)
    lateinit var blockView: View

    @BindView(R.id.recyclerView_usher_booking_reservations)
    lateinit var reservations: RecyclerView
    private lateinit var reservationsLayoutManager: LinearLayoutManager
    private lateinit var reservationsAdapter: ReservationsAdapter

    @BindView(R.id.view_usher_booking_settings)
    lateinit var settingsButton: SettingsButton

    @BindString(R.string.usher_booking_settings)
    lateinit var settingsString: String

    /**
     * If binding left this uninitialized, onFinishInflate creates a vertical group instead. In
     * landscape, onAttachedToWindow moves the group into the UsherView's action box.
     */
    @BindView(R.id.radioGroup_usher_booking_action)
    lateinit var actionGroup: com.fenletor.goqueue.ribs.usher.ui.RadioGroup
    /**
     * Holds one ActionButton per Action, filled in enum order in onFinishInflate.
     */
    private val actionButtons = EnumMap<Action, ActionButton>(Action::class.java)
    /**
     * actionBox and toolBox are non-null only after a landscape attach found them. Detach uses
     * them to remove the moved views and then clears them.
     */
    private var actionBox: LinearLayout? = null
    private var toolBox: LinearLayout? = null

    private var isDarkTheme: Boolean = false

    /**
     * The BehaviorRelay replays the latest date to each new subscriber of selectDate().
     * toSerialized lets accept be called from more than one thread.
     */
    internal val selectedDate: Relay<LocalDate> =
        BehaviorRelay.create<LocalDate>().toSerialized()
    /**
     * These PublishRelays deliver only to current subscribers, so a click made before the
     * interactor subscribes is lost.
     */
    private val arriveEvent: Relay<Reservation> = PublishRelay.create<Reservation>().toSerialized()
    private val cancelEvent: Relay<Reservation> = PublishRelay.create<Reservation>().toSerialized()
    private val noShowEvent: Relay<Reservation> = PublishRelay.create<Reservation>().toSerialized()
    private val editEvent: Relay<Reservation> = PublishRelay.create<Reservation>().toSerialized()
    private val markCallStatusEvent: Relay<Reservation> =
        PublishRelay.create<Reservation>().toSerialized()

    /**
     * The orientation is read once and cached, so a configuration change on this same instance
     * does not update it.
     */
    internal val isPortrait: Boolean by lazy {
        resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
    }

    /**
     * Starts as Arrived, which matches the button checked at build time. Only the actionGroup
     * listener changes it.
     */
    private var selectedAction = Action.Arrived

    /**
     * ButterKnife.bind must run first because every later step touches bound views. isDarkTheme
     * must be read before the adapter is built, because the adapter receives the value only at
     * construction.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        ButterKnife.bind(this)
        // In the layout editor the preference store is not read and the theme stays light.
        if (isInEditMode.not()) {
            isDarkTheme = Preferences.getBoolean(
                R.string.pref_usher_darkTheme_key,
                R.bool.pref_usher_darkTheme_def
            )
        }

        displayDateFormatter = DateTimeFormatter.ofPattern(
            context.getString(R.string.usher_displayDate_format),
            Locale.TRADITIONAL_CHINESE
        )
        weekDayFormatter = DateTimeFormatter.ofPattern(
            context.getString(R.string.usher_weekDay_long_format),
            Locale.TRADITIONAL_CHINESE
        )
        weekDayShortFormFormatter = DateTimeFormatter.ofPattern(
            context.getString(R.string.usher_weekDay_short_format),
            Locale.TRADITIONAL_CHINESE
        )

        // The week-day strip, its calendar sync and the expand/collapse buttons are wired only in
        // portrait.
        if (isPortrait) {
            weekDayGroup.setListener(object : IRadioGroup.Listener {
                override fun onCheckedChanged(
                    radioGroup: IRadioGroup,
                    checkedButton: IRadioButton?
                ) {
                    // A null checkedButton means nothing is checked, so nothing happens. Otherwise
                    // the button's CalendarDay value is pushed to selectDate(), and the calendar's
                    // selection and visible page are moved to that day.
                    checkedButton?.let { button ->
                        val calendarDay = button.value as CalendarDay
                        selectedDate.accept(calendarDay.date)
                        calendar.selectedDate = calendarDay
                        calendar.currentDate = calendarDay

                        // Setting selectedDay does not redraw anything by itself.
                        // invalidateDecorators makes the calendar re-run its decorators.
                        selectedDecorator.selectedDay = calendarDay
                        bookedDecorator.selectedDay = calendarDay
                        calendar.invalidateDecorators()
                    }
                }
            })

            if (isInEditMode) {
                // Preview a week of sample days in the layout editor
                var localDate = LocalDate.now()
                // For example, i = 0 builds today's button and checks it, and i = 1 to 6 build the
                // next six days unchecked.
                repeat(7) { i ->
                    val button = WeekDayButton(context).apply {
                        layoutParams =
                            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                                .apply {
                                    weight = 1f
                                }
                        weekDay.text = weekDayShortFormFormatter.format(localDate)
                        day.text = localDate.dayOfMonth.toString()
                        isChecked = i == 0
                        value = CalendarDay.from(localDate)
                    }
                    weekDayGroup.addView(button)
                    localDate = localDate.plusDays(1)
                }
            }

            // Expanding and collapsing always switch the block overlay and the calendar together,
            // so the overlay is never left up on its own.
            expandButton.setOnClickListener {
                expandableCalendarBlock.visibility = View.VISIBLE
                expandableCalendar.visibility = View.VISIBLE
            }

            collapseButton.setOnClickListener {
                expandableCalendarBlock.visibility = View.GONE
                expandableCalendar.visibility = View.GONE
            }
        }

        // With paging and dynamic height off, the calendar stays on one month at a fixed height.
        // The title and week-day formatters use the larger font in portrait.
        calendar.setTitleAnimationOrientation(MaterialCalendarView.VERTICAL)
        calendar.setPagingEnabled(false)
        calendar.setDynamicHeightEnabled(false)
        val calendarFontSize = if (isPortrait) CalendarFontSize.Large else CalendarFontSize.Normal
        calendar.setTitleFormatter(CalendarTitleFormatter(this, calendarFontSize))
        calendar.setWeekDayFormatter(CalendarWeekDayFormatter(this, calendarFontSize))
        // mutate() gives this drawable its own state, so the colour filter does not tint other
        // users of the same arrow resource.
        calendar.leftArrow.mutate()
            .setColorFilter(
                context.getColorFromAttr(R.attr.textColor80Pct),
                PorterDuff.Mode.SRC_IN
            )
        calendar.rightArrow.mutate()
            .setColorFilter(
                context.getColorFromAttr(R.attr.textColor80Pct),
                PorterDuff.Mode.SRC_IN
            )

        reservations.run {
            reservationsLayoutManager = LinearLayoutManager(this@BookingView.context).apply {
                orientation = RecyclerView.VERTICAL
            }
            layoutManager = reservationsLayoutManager
            reservationsAdapter = ReservationsAdapter(
                view = this@BookingView,
                isDarkTheme = isDarkTheme,
                listener = object : ReservationsAdapter.Listener {
                    // The click is sent to the relay for the action that is checked at tap time.
                    // For example, with Cancelled checked, tapping a reservation emits it from
                    // cancel().
                    override fun onReservationClick(reservation: Reservation) {
                        when (selectedAction) {
                            Action.Arrived -> arriveEvent
                            Action.Cancelled -> cancelEvent
                            Action.NoShowed -> noShowEvent
                            Action.MarkCallStatus -> markCallStatusEvent
                            Action.Edit -> editEvent
                        }.accept(reservation)
                    }
                }
            )
            adapter = reservationsAdapter
            // With no item animator, diff updates show at once without animation. setHasFixedSize
            // tells the list that changes to its content do not resize it.
            itemAnimator = null
            setHasFixedSize(true)
        }

        // Inside this block `this` is the Context, so view members are reached through
        // this@BookingView.
        context.apply {
            // Falls back to a button built in code when binding left this property uninitialized.
            if (this@BookingView::settingsButton.isInitialized.not()) {
                this@BookingView.settingsButton = SettingsButton(this)
            }
            this@BookingView.settingsButton.textView.text = settingsString

            if (this@BookingView::actionGroup.isInitialized.not()) {
                this@BookingView.actionGroup = com.fenletor.goqueue.ribs.usher.ui.RadioGroup(this)
                    .apply { orientation = LinearLayout.VERTICAL }
            }
            this@BookingView.actionGroup.setListener(object : IRadioGroup.Listener {
                override fun onCheckedChanged(
                    radioGroup: IRadioGroup,
                    checkedButton: IRadioButton?
                ) {
                    // Unchecking, or a value that is not an Action, returns early and keeps the
                    // previous action.
                    selectedAction = checkedButton?.value as? Action ?: return
                }
            })
            // In portrait the buttons share a horizontal row equally (width 0, weight 1). In
            // landscape each button is full width with the fixed action-button height, so they
            // stack in the vertical group.
            Action.values().forEach { action ->
                val button = ActionButton(this)
                button.run {
                    isChecked = action == selectedAction
                    textView.setText(action.stringId)
                    value = action
                    layoutParams = if (isPortrait) {
                        LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT).apply {
                            weight = 1f
                        }
                    } else {
                        LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            context.resources.getDimensionPixelSize(R.dimen.usher_actionButton_height)
                        )
                    }

                }
                this@BookingView.actionButtons[action] = button
                this@BookingView.actionGroup.addView(button)
            }
        }
    }

    /**
     * Walks up the parent chain to the nearest UsherView. If there is none, nothing is moved.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        var parent = this.parent
        var usher: UsherView? = null
        while (parent != null) {
            if (parent is UsherView) {
                usher = parent
                break
            } else {
                parent = parent.parent
            }
        }
        if (usher == null) {
            return
        }

        if (isPortrait) {
            // Move the expandable calendar to the usher view so it can overlay the whole screen
            removeView(expandableCalendar)
            // The block is added to the UsherView before the calendar, so the calendar is the
            // later child and is drawn above the block. Both are pinned to the usher's top-left
            // corner.
            removeView(expandableCalendarBlock)
            usher.addViewAndConstraints(expandableCalendarBlock) {
                expandableCalendarBlock.topToTopOf(usher)
                expandableCalendarBlock.leftToLeftOf(usher)
            }
            usher.addViewAndConstraints(expandableCalendar) {
                expandableCalendar.topToTopOf(usher)
                expandableCalendar.leftToLeftOf(usher)
            }
        } else {
            // findViewById may return null. In that case the safe calls skip addView and the field
            // stays null, so detach has nothing to undo.
            actionBox = usher.findViewById(R.id.viewGroup_usher_actionBox)
            actionGroup.layoutParams =
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            actionBox?.addView(actionGroup)

            toolBox = usher.findViewById(R.id.viewGroup_usher_toolBox)
            // The height comes from a dimension resource, truncated to whole pixels by toInt().
            val height =
                settingsButton.context.resources.getDimension(R.dimen.usher_settingsButton_height).toInt()
            settingsButton.layoutParams =
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
            toolBox?.addView(settingsButton)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // The views are removed from whatever parent now holds them and then hidden, so the next
        // attach starts with the calendar collapsed.
        if (isPortrait) {
            (expandableCalendar.parent as ViewGroup).removeView(expandableCalendar)
            expandableCalendar.visibility = View.GONE
            (expandableCalendarBlock.parent as ViewGroup).removeView(expandableCalendarBlock)
            expandableCalendarBlock.visibility = View.GONE
        }

        // actionBox is cleared after removal so a later detach does not try the removal again.
        actionBox?.let { box ->
            box.removeView(actionGroup)
            actionBox = null
        }

        toolBox?.let { box ->
            box.removeView(settingsButton)
            toolBox = null
        }
    }

    override fun isPortraitMode() = isPortrait

    /**
     * Each view-model section is optional and handled on its own. A null section leaves that part
     * of the screen unchanged.
     */
    override fun updateView(viewModel: BookingViewModel) {
        // minimumDate is used as "today". The calendar is reset to a month view bounded by the
        // minimum and maximum dates, and this day is selected, shown and pushed to selectDate() so
        // any subscriber gets a starting date.
        viewModel.initialValue?.let { data ->
            val today = CalendarDay.from(data.minimumDate)

            calendar.newState()
                .setCalendarDisplayMode(CalendarMode.MONTHS)
                .setFirstDayOfWeek(DayOfWeek.SUNDAY)
                .setMinimumDate(data.minimumDate)
                .setMaximumDate(data.maximumDate)
                .setShowWeekDays(true)
                .commit()
            calendar.selectedDate = today
            calendar.currentDate = today

            selectedDate.accept(today.date)

            val fontSize = if (isPortrait) CalendarFontSize.Large else CalendarFontSize.Normal
            val inRangeDecorator = InRangeDayViewDecorator(this, data.minimumDate, data.maximumDate, fontSize)
            // The out-of-range decorator also takes today's month, and the booked decorator starts
            // from today.
            outOfRangeDecorator =
                OutOfRangeDayViewDecorator(this, data.minimumDate, data.maximumDate, today.month, fontSize)
            bookedDecorator = BookedDayViewDecorator(this, today)

            if (isPortrait) {
                expandableCalendar.visibility = View.VISIBLE
            }

            // Decorators are attached once the calendar has been laid out
            calendar.doOnPreDraw { UpdateViewRunnable(it, today, inRangeDecorator, this).run() }

            // Copies the time, category and special-request settings into the adapter before any
            // reservations data is bound with them.
            reservationsAdapter.apply {
                timeFormatter = data.timeFormatter
                timePeriods = data.timePeriods
                timePeriodIconURLs = data.timePeriodIconURLs
                categories = data.categories
                activatedSpecialRequests = data.activatedSpecialRequests
            }
        }

        viewModel.selectedDateValue?.let { data ->
            date.text = displayDateFormatter.format(data.selectedDate)
            weekDay.text = weekDayFormatter.format(data.selectedDate)
            data.recentDays?.let { recentDays ->
                var button: WeekDayButton? = null
                // Example: a first list of 7 recent days builds 7 buttons with weight 1 each, and
                // each takes a seventh of the strip.
                if (this::weekDayButtons.isInitialized.not()) {
                    weekDayButtons = ArrayList<WeekDayButton>().apply {
                        recentDays.forEach { day ->
                            val btn = WeekDayButton(context).apply {
                                layoutParams =
                                    LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                                        .apply {
                                            weight = 1f
                                        }
                            }
                            bindWeekDayButton(btn, day)
                            // Remembers the button whose day equals the selected date. If none
                            // matches, button stays null and the strip's check state is left as it
                            // was.
                            if (data.selectedDate.isEqual(day.date)) {
                                button = btn
                            }
                            weekDayGroup.addView(btn)
                            add(btn)
                        }
                    }
                } else {
                    weekDayButtons.forEachIndexed { index, b ->
                        val day = recentDays[index]
                        bindWeekDayButton(b, day)
                        if (data.selectedDate.isEqual(day.date)) {
                            button = b
                        }
                    }
                }

                button?.let { b ->
                    weekDayGroup.checkNoEvent(b.id)
                }
            }
        }

        // First the adapter position of the first fully visible row is read against the old list,
        // before the data is swapped.
        viewModel.reservationsData?.let { data ->
            this.reservationsAdapter.apply {
                val oldData = this.dataSource
                val currentPosition =
                    reservationsLayoutManager.findFirstCompletelyVisibleItemPosition()

                this.dataSource = data.viewHolderData
                // Applies the precomputed diff when one is given, and otherwise falls back to a
                // full refresh.
                data.diffResult?.dispatchUpdatesTo(this)
                    ?: this.notifyDataSetChanged()

                var reset = data.reset
                // The anchor row is looked up in the new list, Timeline rows by time and
                // Reservation rows by id. If it moved further down, the list jumps to the top.
                // Example: old row 3 is reservation X and X is now at 5, so 3 < 5 and the list
                // scrolls to 0. If X is now at 2, or is gone (-1), the list keeps its position.
                if (reset.not() && currentPosition != RecyclerView.NO_POSITION && currentPosition < oldData.size) {

                    val viewHolderDatum = oldData[currentPosition]
                    // Any other row type in the old list throws IllegalArgumentException.
                    val offset = when (viewHolderDatum) {
                        is Timeline -> data.viewHolderData.indexOfFirst { datum ->
                            datum is Timeline && datum.time == viewHolderDatum.time
                        }
                        is Reservation -> data.viewHolderData.indexOfFirst { datum ->
                            datum is Reservation && datum.id == viewHolderDatum.id
                        }
                        else -> throw IllegalArgumentException("not supported")
                    }

                    if (currentPosition < offset) {
                        reset = true
                    }
                }

                if (reset) {
                    reservations.scrollToPosition(0)
                }
            }

            // The total count comes straight from data.sum.
            sum.text = data.sum.toString()
        }

        // dateBooked holds CalendarDay hash codes. A week button shows its dot when its day's hash
        // is in the set. The calendar decorator gets the same set and is redrawn.
        viewModel.dateBooked?.let { data ->

            if (::weekDayButtons.isInitialized) {
                weekDayButtons.forEach { button ->
                    val calendarDay = button.value as CalendarDay
                    button.dot.visibility =
                        if (data.contains(
                                calendarDay.hashCode()
                            )
                        ) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                }
            }

            bookedDecorator.dateBooked = data
            calendar.invalidateDecorators()
        }

        // A non-empty list rebuilds every chip from scratch. An empty list only hides the bar and
        // leaves the old chips in filterGroup.
        viewModel.selectedFilters?.let { data ->
            if (data.isNotEmpty()) {
                filterGroup.removeAllViews()
                data.forEach { filter ->
                    val view = FilterTextView(context).apply {
                        layoutParams = FlexboxLayout.LayoutParams(
                            FlexboxLayout.LayoutParams.WRAP_CONTENT,
                            this@BookingView.filterHeight
                        ).apply {
                            // flexShrink 0 keeps each chip at its natural width instead of letting
                            // the flexbox squeeze it.
                            flexShrink = 0f
                        }
                        // Time-period and category filters show their name.tc value, while the
                        // fixed Other and Status values map to string resources. Because this when
                        // is an expression, a new filter subtype needs a branch here.
                        text = when (filter) {
                            is Reservation.Filter.TimePeriod -> filter.value.name.tc
                            is Reservation.Filter.Category -> filter.value.name.tc
                            is Reservation.Filter.Other -> when (filter) {
                                Reservation.Filter.Other.Edited -> context.getString(R.string.usher_booking_filter_edited)
                                Reservation.Filter.Other.NonRemoteBooking -> context.getString(R.string.usher_booking_filter_nonRemoteBooking)
                                Reservation.Filter.Other.RemoteBooking -> context.getString(R.string.usher_booking_filter_remoteBooking)
                                Reservation.Filter.Other.RemoteCancel -> context.getString(R.string.usher_booking_filter_remoteCancel)
                                Reservation.Filter.Other.Unedited -> context.getString(R.string.usher_booking_filter_unedited)
                            }
                            is Reservation.Filter.Status -> when (filter) {
                                Reservation.Filter.Status.Waiting -> context.getString(R.string.usher_reservation_status_waiting)
                                Reservation.Filter.Status.Arrived -> context.getString(R.string.usher_reservation_status_arrived)
                                Reservation.Filter.Status.Cancelled -> context.getString(R.string.usher_reservation_status_cancelled)
                                Reservation.Filter.Status.NoShowed -> context.getString(R.string.usher_reservation_status_noShowed)
                            }
                        }
                    }
                    filterGroup.addView(view)
                }

                filtersBar.visibility = View.VISIBLE
            } else {
                filtersBar.visibility = View.GONE
            }
        }
    }

    /**
     * Fills a week-day button and sets its dot from the booked set already held by
     * bookedDecorator, so initialValue must have been applied first.
     */
    private fun bindWeekDayButton(button: WeekDayButton, day: CalendarDay) {
        button.weekDay.text = weekDayShortFormFormatter.format(day.date)
        button.day.text = day.date.dayOfMonth.toString()
        button.dot.visibility =
            if (bookedDecorator.dateBooked.contains(day.hashCode())) View.VISIBLE else View.GONE
        button.value = day
    }

    /**
     * hide() exposes the relays as plain Observables, so callers can subscribe but cannot push
     * values.
     */
    override fun selectDate(): Observable<LocalDate> = selectedDate.hide()

    override fun arrive(): Observable<Reservation> = arriveEvent.hide()

    override fun cancel(): Observable<Reservation> = cancelEvent.hide()

    override fun noShow(): Observable<Reservation> = noShowEvent.hide()

    override fun markCallStatus(): Observable<Reservation> = markCallStatusEvent.hide()

    override fun edit(): Observable<Reservation> = editEvent.hide()

    override fun search(): Observable<Any> = RxView.clicks(searchButton)

    override fun filters(): Observable<Any> {
        // A tap on the filters button or on the chip area both count as a request to open the
        // filters.
        return Observable.merge(RxView.clicks(filtersButton), RxView.clicks(filterGroup))
    }

    override fun cleanFilters(): Observable<Any> = RxView.clicks(this.cleanFilters)

    override fun newReservation(): Observable<Any> = RxView.clicks(this.create)

    override fun quotaSettings(): Observable<Any> = RxView.clicks(this.settingsButton)

    /**
     * true shows the progress bar and the blocking overlay, and false hides both.
     * ContentLoadingProgressBar may delay its show or hide to avoid flicker, while the overlay
     * changes at once.
     */
    override fun loading(): Consumer<Boolean> = Consumer {
        when (it) {
            true -> progressBar.show()
            false -> progressBar.hide()
        }
        blockView.visibility = when (it) {
            true -> View.VISIBLE
            false -> View.GONE
        }
    }
}
