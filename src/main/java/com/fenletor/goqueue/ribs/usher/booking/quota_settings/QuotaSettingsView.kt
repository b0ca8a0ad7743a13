/*
 * Drives an Android screen for editing booking quotas. A month calendar picks a date, a radio
 * group of time-period buttons picks a period, a banner toggles stop-bookings, and a flexbox grid
 * holds one editable quota field per time slot. User actions leave through relay-backed
 * Observables, and the interactor pushes state back through updateView, whose nullable view-model
 * parts are applied one by one. The part carrying initialValue builds the calendar decorators and
 * the period buttons, which the timePeriodSettings and calendarEvents parts later update, so it
 * has to arrive first.
 */
package com.fenletor.goqueue.ribs.usher.booking.quota_settings

import android.content.Context
import android.content.res.Configuration
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.util.forEach
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.updateLayoutParams
import androidx.core.widget.ContentLoadingProgressBar
import butterknife.BindDimen
import butterknife.BindView
import butterknife.ButterKnife
import com.google.android.flexbox.FlexboxLayout
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import com.ralvato.appextensions.Preferences
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.CalendarMode
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.fenletor.goqueue.R
import com.fenletor.goqueue.getColorFromAttr
import com.fenletor.goqueue.glide.GlideApp
import com.fenletor.goqueue.model.QuotaSetting
import com.fenletor.goqueue.model.TimePeriod
import com.fenletor.goqueue.ribs.usher.booking.quota_settings.ui.QuotaField
import com.fenletor.goqueue.ribs.usher.booking.quota_settings.ui.StopBookingsBanner
import com.fenletor.goqueue.ribs.usher.booking.quota_settings.ui.TimePeriodButton
import com.fenletor.goqueue.ribs.usher.booking.quota_settings.util.QuotaSettingsViewModel
import com.fenletor.goqueue.ribs.usher.booking.util.calendar.CalendarFontSize
import com.fenletor.goqueue.ribs.usher.booking.util.calendar.CalendarTitleFormatter
import com.fenletor.goqueue.ribs.usher.booking.util.calendar.CalendarWeekDayFormatter
import com.fenletor.goqueue.ribs.usher.booking.util.calendar.OutOfRangeDayViewDecorator
import com.fenletor.goqueue.ribs.usher.booking.util.calendar.QuotaSettingsDayViewDecorator
import com.fenletor.goqueue.ribs.usher.booking.util.calendar.TimePeriodDotDayViewDecorator
import com.fenletor.goqueue.ribs.usher.ui.CancelButton
import com.fenletor.goqueue.ribs.usher.ui.EnterButton
import com.fenletor.goqueue.ribs.usher.ui.IRadioButton
import com.fenletor.goqueue.ribs.usher.ui.IRadioGroup
import com.fenletor.goqueue.ribs.usher.ui.RadioGroup
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import java.util.Locale
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

/**
 * The JvmOverloads constructor gives the (Context, AttributeSet) overload that XML inflation
 * calls, and the class acts as the presenter that QuotaSettingsInteractor talks to.
 */
class QuotaSettingsView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), QuotaSettingsInteractor.QuotaSettingsPresenter {

    /**
     * Shown and hidden together with progressBar by loading().
     */
    @BindView(R.id.view_usher_booking_quotaSettings_block) lateinit var blockView: View
    @BindView(R.id.progressBar_usher_booking_quotaSettings) lateinit var progressBar: ContentLoadingProgressBar

    @BindView(R.id.textView_usher_booking_quotaSettings_selectedDate) lateinit var selectedDate: AppCompatTextView
    /**
     * Built in onFinishInflate from a string resource pattern with the Traditional Chinese locale,
     * and used for the selected-date label.
     */
    private lateinit var displayDateFormatter: DateTimeFormatter
    @BindView(R.id.view_usher_booking_quotaSettings_calendar) lateinit var calendar: MaterialCalendarView
    @BindView(R.id.radioGroup_usher_booking_quotaSettings_timePeriods) lateinit var timePeriodGroup: RadioGroup
    @BindView(R.id.view_usher_booking_quotaSettings_stopBookingsBanner) lateinit var stopBookingsBanner: StopBookingsBanner

    @BindView(R.id.viewGroup_usher_booking_quotaSettings_timeSlotQuotaFields) lateinit var timeSlotQuotaFieldGroup: FlexboxLayout

    @BindView(R.id.view_usher_booking_quotaSettings_enter) lateinit var enter: EnterButton
    @BindView(R.id.view_usher_booking_quotaSettings_cancel) lateinit var cancel: CancelButton

    /**
     * These four dimensions stay 0 until ButterKnife.bind runs in onFinishInflate.
     */
    @BindDimen(R.dimen.usher_booking_quotaSettings_timePeriod_width) @JvmField var timePeriodButtonWidth: Int = 0
    @BindDimen(R.dimen.usher_booking_quotaSettings_timePeriod_height) @JvmField var timePeriodButtonHeight: Int = 0
    @BindDimen(R.dimen.usher_booking_quotaSettings_quotaField_width) @JvmField var timeSlotQuotaFieldWidth: Int = 0
    @BindDimen(R.dimen.usher_booking_quotaSettings_quotaField_height) @JvmField var timeSlotQuotaFieldHeight: Int = 0

    /**
     * Created only when updateView gets an initialValue, and the month listener changes its
     * selectedMonth afterwards.
     */
    private lateinit var outOfRangeDecorator: OutOfRangeDayViewDecorator
    private val customQuotasColor = context.getColorFromAttr(R.attr.highlightColorPrimary)
    private val stopBookingsColor = context.getColorFromAttr(R.attr.bookingOrangeColor)

    /**
     * A BehaviorRelay replays the latest date to a late subscriber, and toSerialized lets accept
     * be called from any thread.
     */
    private val selectDateEvent: Relay<LocalDate> = BehaviorRelay.create<LocalDate>().toSerialized()
    private val selectTimePeriodEvent: Relay<TimePeriod> = BehaviorRelay.create<TimePeriod>().toSerialized()
    /**
     * A PublishRelay only reaches subscribers that were present at click time.
     */
    private val enableStopBookingsEvent: Relay<Boolean> = PublishRelay.create<Boolean>().toSerialized()
    /**
     * Each quota field built in updateView pushes its own inner stream here, so a consumer has to
     * merge or flatten them, and every rebuild of the grid emits fresh streams.
     */
    private val quotaChangeEvent: Relay<Observable<QuotaField.Value>> = PublishRelay.create<Observable<QuotaField.Value>>().toSerialized()

    /**
     * These two lists stay parallel, with one decorator per time period in each. calendarEvents
     * finds the right entry by timePeriodCode, not by position.
     */
    private val customQuotaDots = arrayListOf<TimePeriodDotDayViewDecorator>()
    private val stopBookingsDots = arrayListOf<TimePeriodDotDayViewDecorator>()

    private val isPortrait by lazy {
        resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
    }

    /**
     * When true, the fields show the quota minus existing reservations, and edits are converted
     * back to a total quota.
     */
    @JvmField var displayRemainingQuota: Boolean = true

    override fun onFinishInflate() {
        super.onFinishInflate()
        ButterKnife.bind(this)

        displayDateFormatter = DateTimeFormatter.ofPattern(context.getString(R.string.usher_displayDate_format), Locale.TRADITIONAL_CHINESE)

        calendar.setTitleAnimationOrientation(MaterialCalendarView.VERTICAL)
        // With paging off, the month changes only through the arrow buttons.
        calendar.setPagingEnabled(false)
        calendar.setDynamicHeightEnabled(false)
        calendar.setTitleFormatter(CalendarTitleFormatter(this, CalendarFontSize.Small))
        calendar.setWeekDayFormatter(CalendarWeekDayFormatter(this, CalendarFontSize.Small))

        // mutate() keeps the colour filter from tinting other users of the same arrow drawable.
        val leftArrowColor = calendar.leftArrow.mutate()
        leftArrowColor.setColorFilter(context.getColorFromAttr(R.attr.textColor80Pct), PorterDuff.Mode.SRC_IN)
        val rightArrowColor = calendar.rightArrow.mutate()
        rightArrowColor.setColorFilter(context.getColorFromAttr(R.attr.textColor80Pct), PorterDuff.Mode.SRC_IN)

        // Only TimePeriodButton selections count. The banner is synced to that period's
        // stop-bookings flag before the period is emitted.
        timePeriodGroup.setListener(object : IRadioGroup.Listener {
            override fun onCheckedChanged(radioGroup: IRadioGroup, checkedButton: IRadioButton?) {
                (checkedButton as? TimePeriodButton)?.let {
                    stopBookingsBanner.isStopBookings = it.isStopBookings
                    selectTimePeriodEvent.accept(it.value as TimePeriod)
                }
            }
        })

        // Emits the requested opposite state without flipping the banner here. The banner changes
        // when updateView applies timePeriodSettings.
        stopBookingsBanner.touchArea.setOnClickListener { enableStopBookingsEvent.accept(!stopBookingsBanner.isStopBookings) }

        // Skips reading Preferences in the layout editor preview.
        if (!isInEditMode) {
            displayRemainingQuota = Preferences.getBoolean(R.string.pref_usher_quotaSettings_displayRemainingQuota_key, R.bool.pref_usher_quotaSettings_displayRemainingQuota_def)
        }
    }

    override fun updateView(viewModel: QuotaSettingsViewModel) {
        // One-time setup: calendar range, selection, decorators, listeners and the period buttons.
        viewModel.initialValue?.let { quotaSettings ->
            val currentDay = CalendarDay.from(quotaSettings.minimumDate)
            // Limits the calendar to the quota range, with Sunday as the first weekday.
            calendar.newState()
                    .setCalendarDisplayMode(CalendarMode.MONTHS)
                    .setFirstDayOfWeek(DayOfWeek.SUNDAY)
                    .setMinimumDate(quotaSettings.minimumDate)
                    .setMaximumDate(quotaSettings.maximumDate)
                    .setShowWeekDays(true)
                    .commit()

            // Selects and shows minimumDate and emits it, so selectedDate() subscribers get a date
            // before any tap.
            calendar.selectedDate = currentDay
            calendar.currentDate = currentDay
            selectDateEvent.accept(currentDay.date)

            val quotaSettingsDecorator = QuotaSettingsDayViewDecorator(
                    context = this,
                    minimumDate = quotaSettings.minimumDate,
                    maximumDate = quotaSettings.maximumDate,
                    timePeriods = quotaSettings.timePeriods
            )

            outOfRangeDecorator = OutOfRangeDayViewDecorator(
                    view = this,
                    minimumDate = quotaSettings.minimumDate,
                    maximumDate = quotaSettings.maximumDate,
                    selectedMonth = currentDay.month,
                    fontSize = CalendarFontSize.Small
            )

            // Holds two base decorators, then two dot decorators per period. With 3 periods that
            // makes 2 + 6 = 8 decorators.
            val decorators = arrayListOf<DayViewDecorator>(quotaSettingsDecorator, outOfRangeDecorator)
            // Each period gets two dots at the same index that differ only in colour: one for
            // custom quotas and one for stop-bookings.
            quotaSettings.timePeriods.forEachIndexed { index, timePeriod ->
                TimePeriodDotDayViewDecorator(
                        context = this,
                        timePeriodIndex = index,
                        timePeriod = timePeriod,
                        timePeriods = quotaSettings.timePeriods,
                        color = customQuotasColor
                ).let { dotDecorator ->
                    decorators.add(dotDecorator)
                    customQuotaDots.add(dotDecorator)
                }

                TimePeriodDotDayViewDecorator(
                        context = this,
                        timePeriodIndex = index,
                        timePeriod = timePeriod,
                        timePeriods = quotaSettings.timePeriods,
                        color = stopBookingsColor
                ).let { dotDecorator ->
                    decorators.add(dotDecorator)
                    stopBookingsDots.add(dotDecorator)
                }
            }

            // The out-of-range decorator has to know the shown month to style days from other
            // months, and invalidateDecorators forces the redraw.
            calendar.setOnMonthChangedListener { _, date ->
                outOfRangeDecorator.selectedMonth = date.month
                calendar.invalidateDecorators()
            }

            // Updates the label, redraws the decorators that depend on selection, then emits the
            // new date.
            calendar.setOnDateChangedListener { _, date, _ ->
                selectedDate.text = displayDateFormatter.format(date.date)
                calendar.invalidateDecorators()
                selectDateEvent.accept(date.date)
            }

            calendar.addDecorators(decorators)

            // Make the month arrows square, one day column wide
            OneShotPreDrawListener.add(calendar) {
                // Runs once before the first draw, when the width is known. For example, a 700 px
                // wide calendar gives 100 px square arrow buttons.
                val squareCellSize = calendar.width / 7
                arrayListOf(R.id.previous, R.id.next).forEach { resId ->
                    calendar.findViewById<AppCompatImageButton>(resId)
                            .apply {
                                updateLayoutParams<LinearLayout.LayoutParams> {
                                    width = squareCellSize
                                    height = squareCellSize
                                }
                            }
                }
            }

            selectedDate.text = displayDateFormatter.format(currentDay.date)

            // Adds one button per period, in list order. The icon URL is looked up by period code,
            // and only the first button is checked.
            quotaSettings.timePeriods.forEachIndexed { index, timePeriod ->
                TimePeriodButton(context).apply {
                    GlideApp.with(context)
                            .load(quotaSettings.timePeriodIconURLs[timePeriod.code])
                            .into(icon)
                    title.text = timePeriod.name.tc
                    value = timePeriod

                    if (index == 0) setChecked(true)
                    layoutParams = LinearLayout.LayoutParams(timePeriodButtonWidth, timePeriodButtonHeight)
                    timePeriodGroup.addView(this)
                }
            }
        }
        // Sets each button's stop-bookings flag by its period code, with false when the code is
        // missing. The banner follows whichever button is checked.
        viewModel.timePeriodSettings?.let { timePeriodSettings ->
            timePeriodGroup.buttons.forEach { buttonId, button ->
                (button as TimePeriodButton).apply {
                    isStopBookings = timePeriodSettings[(value as TimePeriod).code]?.isStopBookings ?: false
                    if (timePeriodGroup.checkedButtonId == buttonId) {
                        stopBookingsBanner.isStopBookings = isStopBookings
                    }
                }
            }
        }
        // Hands each dot decorator the dates for its period code, then redraws the calendar once
        // at the end.
        viewModel.calendarEvents?.let {
            it.customQuotasDays.forEach { (timePeriodCode, dates) ->
                customQuotaDots.filter { it.timePeriodCode == timePeriodCode }
                        .forEach { it.setData(dates) }
            }
            it.stopBookingDays.forEach { (timePeriodCode, dates) ->
                stopBookingsDots.filter { it.timePeriodCode == timePeriodCode }
                        .forEach { it.setData(dates) }
            }
            calendar.invalidateDecorators()
        }
        viewModel.quotaFields?.let {
            // Rebuilds the grid from scratch, creating one field per slot from start to end
            // inclusive in steps of timeSlotInterval minutes. For example, 09:00 to 10:00 at 30
            // minutes gives 09:00, 09:30 and 10:00. Because this is a do-while, at least one field
            // is always made.
            timeSlotQuotaFieldGroup.removeAllViews()

            var (start, end) = it.timePeriod.bookingStartEndDateTimes(it.date)
            do {
                // The quota maps are keyed by the date-time string, while reservationCount is
                // keyed by the time-only string.
                val key = it.dateTimeFormatter.format(start)
                val timeSlotTime = it.timeFormatter.format(start)
                // An unsaved edit in newValue wins over the stored value, which wins over the
                // default.
                val initialQuota = it.value[key] ?: it.defaultValue
                var newQuota = (it.newValue[key]?.value) ?: initialQuota
                val numReservations = it.reservationCount[timeSlotTime] ?: 0
                // In remaining mode, a quota of 10 with 4 reservations shows 6. The result is
                // clamped to 0 when reservations exceed the quota.
                if (displayRemainingQuota) {
                    newQuota -= numReservations
                }
                newQuota = if (newQuota < 0) 0 else newQuota

                QuotaField(context).apply {
                    time.text = timeSlotTime
                    reserved.text = numReservations.toString()
                    this.editText.setText(newQuota.toString())
                    // A slot counts as full when it has nothing remaining in remaining mode, or
                    // when the total is at or below the reservations otherwise.
                    isQuotaReached = if (displayRemainingQuota) newQuota == 0 else newQuota <= numReservations

                    // skip(1) drops the emission of the text just set and the filter ignores empty
                    // text. Typed values are converted back to a total, so 6 typed with 4
                    // reservations is reported as 10, and initialQuota travels along with it.
                    quotaChangeEvent.accept (
                            RxTextView.textChanges(editText)
                                    .hide()
                                    .skip(1)
                                    .filter { it.isNotEmpty() }
                                    .map { quota ->
                                        var quotaValue = quota.toString().toInt()
                                        isQuotaReached = if (displayRemainingQuota) quotaValue == 0 else quotaValue <= numReservations
                                        if (displayRemainingQuota) quotaValue += numReservations
                                        QuotaField.Value(key, quotaValue, initialQuota)
                                    }
                    )

                    layoutParams = FlexboxLayout.LayoutParams(timeSlotQuotaFieldWidth, timeSlotQuotaFieldHeight)
                    timeSlotQuotaFieldGroup.addView(this)
                }
                // The slot key and time are recomputed from the advanced start on the next pass.
                start = start.plusMinutes(it.timeSlotInterval.toLong())
            } while (start <= end)
        }
    }

    /**
     * hide() exposes the relays only as Observables, so callers cannot push events into them.
     */
    override fun selectedDate(): Observable<LocalDate> = selectDateEvent.hide()

    override fun selectedTimePeriod(): Observable<TimePeriod> = selectTimePeriodEvent.hide()

    override fun toggleStopBookings(): Observable<Boolean> = enableStopBookingsEvent.hide()

    override fun quotaChange(): Observable<Observable<QuotaField.Value>> = quotaChangeEvent.hide()

    /**
     * Emits on every tap of the enter button, and close() does the same for the cancel button.
     */
    override fun enter(): Observable<Any> = RxView.clicks(enter)

    override fun close(): Observable<Any> = RxView.clicks(cancel)

    /**
     * Passing true covers the screen with blockView and shows the progress bar, and passing false
     * removes both.
     */
    override fun loading(): Consumer<Boolean> {
        return Consumer<Boolean> {
            when (it) {
                true -> {
                    blockView.visibility = View.VISIBLE
                    progressBar.show()
                }
                false -> {
                    blockView.visibility = View.GONE
                    progressBar.hide()
                }
            }
        }
    }
}
