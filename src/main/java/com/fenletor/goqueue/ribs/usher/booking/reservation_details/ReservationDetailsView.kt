/*
 * Shows one reservation's editable details and reports the user's edits as Rx streams, acting as
 * the presenter for ReservationDetailsInteractor. onFinishInflate binds the widgets, builds the
 * date formatters and installs radio-group listeners that push titles, statuses and tabs into
 * three relays. updateView fills the widgets from a ReservationDetailsViewModel. The remaining
 * overrides expose text changes, clicks and those relays as Observables, and return Consumers that
 * set the pax text, the enter button's enabled state and the loading overlay. Bound fields and
 * formatters are lateinit, so updateView and the stream methods work only after inflation has
 * finished.
 */
package com.fenletor.goqueue.ribs.usher.booking.reservation_details

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.ContentLoadingProgressBar
import butterknife.BindString
import butterknife.BindView
import butterknife.ButterKnife
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import com.fenletor.goqueue.R
import com.fenletor.goqueue.model.Reservation
import com.fenletor.goqueue.ribs.usher.booking.reservation_details.ui.ReservationDetailsTab
import com.fenletor.goqueue.ribs.usher.booking.reservation_details.util.ReservationDetailsViewModel
import com.fenletor.goqueue.ribs.usher.ui.RadioButton
import com.fenletor.goqueue.ribs.usher.ui.RadioGroup
import com.fenletor.goqueue.ribs.usher.ui.TextField
import com.fenletor.goqueue.ribs.usher.ui.TextFieldLayout
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import org.threeten.bp.format.DateTimeFormatter
import java.util.Locale

class ReservationDetailsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), ReservationDetailsInteractor.ReservationDetailsPresenter {

    @BindView(R.id.textView_usher_booking_reservationDetails_title)
    lateinit var title: AppCompatTextView

    @BindView(R.id.textView_usher_booking_reservationDetails_remark)
    lateinit var remark: AppCompatTextView

    @BindView(R.id.textView_usher_booking_reservationDetails_ref)
    lateinit var ref: AppCompatTextView

    @BindView(R.id.editText_usher_booking_reservationDetails_name)
    lateinit var name: TextField

    @BindView(R.id.editText_usher_booking_reservationDetails_tel)
    lateinit var tel: TextField

    @BindView(R.id.editText_usher_booking_reservationDetails_member)
    lateinit var member: TextField

    @BindView(R.id.textInputLayout_usher_booking_reservationDetails_name)
    lateinit var nameLayout: TextFieldLayout

    @BindView(R.id.textInputLayout_usher_booking_reservationDetails_tel)
    lateinit var telLayout: TextFieldLayout

    @BindView(R.id.textInputLayout_usher_booking_reservationDetails_member)
    lateinit var memberLayout: TextFieldLayout

    @BindView(R.id.radioGroup_usher_booking_reservationDetails_titles)
    lateinit var titles: RadioGroup

    @BindView(R.id.radioButton_usher_booking_reservationDetails_title_ms)
    lateinit var titleMs: RadioButton

    @BindView(R.id.radioButton_usher_booking_reservationDetails_title_mr)
    lateinit var titleMr: RadioButton

    @BindView(R.id.radioButton_usher_booking_reservationDetails_title_mrs)
    lateinit var titleMrs: RadioButton

    @BindView(R.id.editText_usher_booking_reservationDetails_pax)
    lateinit var pax: AppCompatEditText

    @BindView(R.id.view_usher_booking_reservationDetails_minus)
    lateinit var minus: View

    @BindView(R.id.view_usher_booking_reservationDetails_plus)
    lateinit var plus: View

    @BindView(R.id.viewGroup_usher_booking_reservationDetails_content)
    lateinit var tabViewContainer: FrameLayout

    @BindView(R.id.tabButton_usher_booking_reservationDetails_date)
    lateinit var date: ReservationDetailsTab

    @BindView(R.id.tabButton_usher_booking_reservationDetails_time)
    lateinit var time: ReservationDetailsTab

    @BindView(R.id.tabButton_usher_booking_reservationDetails_specialRequests)
    lateinit var specialRequests: ReservationDetailsTab

    @BindView(R.id.radioGroup_usher_booking_reservationDetails_tab)
    lateinit var tabs: RadioGroup

    /**
     * Unlike the other bound views this one is nullable, so updateView touches it only through a
     * safe call.
     */
    @JvmField
    @BindView(R.id.view_usher_booking_reservationDetails_divider_status)
    var statusDivider: View? = null

    @BindView(R.id.textView_usher_booking_reservationDetails_status)
    lateinit var statusTitle: AppCompatTextView

    @BindView(R.id.radioGroup_usher_booking_reservationDetails_status)
    lateinit var status: RadioGroup

    @BindView(R.id.radioButton_usher_booking_reservationDetails_status_arrived)
    lateinit var statusArrived: RadioButton

    @BindView(R.id.radioButton_usher_booking_reservationDetails_status_waiting)
    lateinit var statusWaiting: RadioButton

    @BindView(R.id.radioButton_usher_booking_reservationDetails_status_noShowed)
    lateinit var statusNoShowed: RadioButton

    @BindView(R.id.radioButton_usher_booking_reservationDetails_status_cancelled)
    lateinit var statusCancelled: RadioButton

    @BindView(R.id.progressBar_usher_booking_reservationDetails)
    lateinit var progressBar: ContentLoadingProgressBar

    @BindView(R.id.view_usher_booking_reservationDetails_cancel)
    lateinit var cancel: View

    @BindView(R.id.view_usher_booking_reservationDetails_enter)
    lateinit var enter: View

    @BindView(R.id.view_usher_booking_reservationDetails_block)
    lateinit var blockView: View

    @BindString(R.string.usher_booking_reservation_remote)
    lateinit var remoteReservation: String

    @BindString(R.string.usher_booking_reservation_remoteEdited)
    lateinit var remoteEdited: String

    @BindString(R.string.usher_booking_reservation_remoteCancelled)
    lateinit var remoteCancelled: String

    @BindString(R.string.usher_booking_reservationDetails_timeSelector_timeSlot_deselect)
    lateinit var deselectString: String

    @BindString(R.string.usher_booking_reservationDetails_timeSelector_selectedTimeSlot_format)
    lateinit var selectedTimeSlotFormat: String

    @BindString(R.string.usher_specialRequests_summary_format)
    lateinit var specialRequestsSummaryFormat: String

    /**
     * The relays do not replay, so a title, status or tab chosen before the interactor subscribes
     * is dropped. toSerialized makes concurrent accept calls safe to deliver.
     */
    private val titleEvent: Relay<String> = PublishRelay.create<String>().toSerialized()
    private val statusEvent: Relay<Reservation.Status> = PublishRelay.create<Reservation.Status>().toSerialized()
    private val tabEvent: Relay<ReservationDetailsInteractor.Tab> =
        PublishRelay.create<ReservationDetailsInteractor.Tab>().toSerialized()

    /**
     * These are built in onFinishInflate rather than at construction because their patterns come
     * from string resources read through the view's context.
     */
    private lateinit var displayDateFormatter: DateTimeFormatter
    private lateinit var displayDateAndWeekDayFormatter: DateTimeFormatter

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Binding must come first, because every later step reads bound fields and would throw on
        // an uninitialized lateinit.
        ButterKnife.bind(this)
        // The pattern is paired with Locale.TRADITIONAL_CHINESE, so localized month and weekday
        // text uses that locale, not the device's.
        displayDateFormatter = DateTimeFormatter.ofPattern(
            context.getString(R.string.usher_displayDate_format), Locale.TRADITIONAL_CHINESE
        )
        displayDateAndWeekDayFormatter = DateTimeFormatter.ofPattern(
            context.getString(R.string.usher_displayDateAndWeekday_format), Locale.TRADITIONAL_CHINESE
        )
        // A tap anywhere on a field's layout moves focus into its text field, not only a tap on
        // the text itself.
        nameLayout.setOnClickListener { name.requestFocus() }
        telLayout.setOnClickListener { tel.requestFocus() }
        memberLayout.setOnClickListener { member.requestFocus() }
        name.requestFocus()

        // The checked button's value is cast to String, so a non-String value throws
        // ClassCastException. A null checkedButton, when the selection is cleared, emits nothing.
        titles.setListener { _, checkedButton ->
            var ret: String? = null
            when (checkedButton) {
                null -> {}
                else -> ret = checkedButton.value as String
            }
            if (ret != null) {
                titleEvent.accept(ret)
            }
        }
        // Only the four status buttons are mapped. Any other button, including null after the
        // group is cleared, throws IllegalArgumentException instead of emitting.
        status.setListener { _, checkedButton ->
            var ret: Reservation.Status? = null
            when (checkedButton) {
                statusWaiting -> ret = Reservation.Status.Waiting
                statusArrived -> ret = Reservation.Status.Arrived
                statusCancelled -> ret = Reservation.Status.Cancelled
                statusNoShowed -> ret = Reservation.Status.NoShowed
                else -> throw IllegalArgumentException()
            }
            // Every branch that reaches this line has assigned ret, so the non-null assertion
            // cannot fail here.
            statusEvent.accept(ret!!)
        }
        // Same pattern as the status group: date, time and specialRequests map to Tab values, and
        // anything else, null included, throws.
        tabs.setListener { _, checkedButton ->
            var ret: ReservationDetailsInteractor.Tab? = null
            when (checkedButton) {
                date -> ret = ReservationDetailsInteractor.Tab.Date
                time -> ret = ReservationDetailsInteractor.Tab.Time
                specialRequests -> ret = ReservationDetailsInteractor.Tab.SpecialRequests
                else -> throw IllegalArgumentException()
            }
            tabEvent.accept(ret!!)
        }
    }

    override fun updateView(viewModel: ReservationDetailsViewModel) {
        // The whole form-filling block runs only when initialValue is present. Otherwise only the
        // date, time and special-request subtitles below can change.
        viewModel.initialValue?.let {
            ref.text = it.refNo
            name.setText(it.name)
            tel.setText(it.tel)
            when (it.member) {
                // An empty or missing member hides the remark and leaves the member field
                // untouched. With a member set, the remark states whether the reservation was
                // cancelled or edited remotely, and cancellation takes precedence when both flags
                // are true.
                null, "" -> remark.visibility = View.GONE
                else -> {
                    member.setText(it.member)
                    remark.text = when {
                        it.isCancelledRemotely -> remoteCancelled
                        it.isEditedRemotely -> remoteEdited
                        else -> remoteReservation
                    }
                }
            }
            // Title strings are compared against the Reservation.Title values. Miss selects the
            // "ms" button, and a null or unrecognised title falls back to Mr.
            titles.check(
                when {
                    it.title == Reservation.Title.Mr.value -> R.id.radioButton_usher_booking_reservationDetails_title_mr
                    it.title == Reservation.Title.Miss.value -> R.id.radioButton_usher_booking_reservationDetails_title_ms
                    it.title == Reservation.Title.Mrs.value -> R.id.radioButton_usher_booking_reservationDetails_title_mrs
                    else -> R.id.radioButton_usher_booking_reservationDetails_title_mr
                }
            )
            pax.setText(it.pax)
            // With no status, the status divider, heading and group become INVISIBLE rather than
            // GONE, so they keep their space in the layout.
            it.status?.let {
                status.check(
                    when (it) {
                        Reservation.Status.Waiting -> R.id.radioButton_usher_booking_reservationDetails_status_waiting
                        Reservation.Status.Arrived -> R.id.radioButton_usher_booking_reservationDetails_status_arrived
                        Reservation.Status.NoShowed -> R.id.radioButton_usher_booking_reservationDetails_status_noShowed
                        Reservation.Status.Cancelled -> R.id.radioButton_usher_booking_reservationDetails_status_cancelled
                    }
                )
            } ?: run {
                statusDivider?.visibility = View.INVISIBLE
                statusTitle.visibility = View.INVISIBLE
                status.visibility = View.INVISIBLE
            }

            // The special-requests tab is removed entirely (GONE) when the feature is disabled for
            // this reservation.
            specialRequests.visibility = if (it.specialRequestsEnabled) View.VISIBLE else View.GONE
        }
        viewModel.selectedDate?.let {
            // The date subtitle uses the formatter that includes the weekday.
            date.subTitle.text = displayDateAndWeekDayFormatter.format(it)
        }
        viewModel.timeSlotValue?.let {
            // If any of period, category or time is missing, the deselect text is shown.
            // Otherwise, for example, a period named "Lunch", a category named "A" and a time of
            // "12:30" are formatted into selectedTimeSlotFormat in that order, using the tc names.
            time.subTitle.text = if (it.timePeriod == null || it.category == null || it.time == null)
                deselectString
            else
                String.format(selectedTimeSlotFormat, it.timePeriod?.name?.tc, it.category?.name?.tc, it.time)
        }
        viewModel.selectedSpecialRequests?.let {
            // Only the number of selected requests is shown. For example, three selections insert
            // 3 into the summary format.
            specialRequests.subTitle.text = String.format(specialRequestsSummaryFormat, it.size)
        }
    }

    /**
     * RxTextView.textChanges emits the current text as soon as it is subscribed, then emits again
     * on every edit, including edits made by setText.
     */
    override fun name(): Observable<CharSequence> = RxTextView.textChanges(name)
    override fun tel(): Observable<CharSequence> = RxTextView.textChanges(tel)
    override fun title(): Observable<String> = titleEvent.hide()
    override fun pax(): Observable<CharSequence> = RxTextView.textChanges(pax)
    /**
     * Focus is cleared before the text is replaced. Because setText fires the pax() stream,
     * subscribers also see values set through this consumer, for example after plus or minus.
     */
    override fun paxText(): Consumer<CharSequence> = Consumer<CharSequence> {
        pax.clearFocus()
        pax.setText(it)
    }

    override fun minus(): Observable<Any> = RxView.clicks(minus)
    override fun plus(): Observable<Any> = RxView.clicks(plus)
    override fun tab(): Observable<ReservationDetailsInteractor.Tab> = tabEvent.hide()
    override fun status(): Observable<Reservation.Status> = statusEvent.hide()
    override fun enter(): Observable<Any> = RxView.clicks(enter)
    override fun enterEnabled(): Consumer<Boolean> = Consumer { enter.isEnabled = it }
    override fun cancel(): Observable<Any> = RxView.clicks(cancel)
    /**
     * The block view and the progress bar are switched together. ContentLoadingProgressBar's show
     * and hide apply its own delay and minimum display time, so the bar can lag behind the block
     * view.
     */
    override fun loading(): Consumer<Boolean> = Consumer {
        blockView.visibility = if (it) View.VISIBLE else View.GONE
        if (it) progressBar.show() else progressBar.hide()
    }
}
