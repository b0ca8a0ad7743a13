/*
 * Builds the ticket entry screen and connects it to the interactor in two directions. User input
 * is exposed as observables: text changes for the two fields, relay-backed selections for the four
 * radio groups, and button clicks. Data comes back in through updateView. onFinishInflate must run
 * first, because it binds every view, reads the phone preference and installs all listeners. An
 * on-screen keypad sends key events to the activity, so digits land in whichever field has focus
 * while the soft keyboard stays hidden. updateView applies only the view model fields that are
 * non-null, so a partial model changes only part of the screen.
 */
package com.fenletor.goqueue.ribs.usher.queue.ticket_details

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.ContentLoadingProgressBar
import butterknife.BindString
import butterknife.BindView
import butterknife.BindViews
import butterknife.ButterKnife
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding2.InitialValueObservable
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import com.ralvato.appextensions.Preferences
import com.fenletor.goqueue.R
import com.fenletor.goqueue.activity
import com.fenletor.goqueue.model.Ticket
import com.fenletor.goqueue.ribs.usher.queue.ticket_details.ui.DigitKey
import com.fenletor.goqueue.ribs.usher.queue.ticket_details.ui.FunctionKey
import com.fenletor.goqueue.ribs.usher.queue.ticket_details.ui.TabButton
import com.fenletor.goqueue.ribs.usher.queue.ticket_details.util.TicketDetailsViewModel
import com.fenletor.goqueue.ribs.usher.ui.EnterButton
import com.fenletor.goqueue.ribs.usher.ui.IRadioButton
import com.fenletor.goqueue.ribs.usher.ui.IRadioGroup
import com.fenletor.goqueue.ribs.usher.ui.RadioButton
import com.fenletor.goqueue.ribs.usher.ui.RadioGroup
import io.reactivex.Observable

/* ktlint-disable max-line-length */
class TicketDetailsView : ConstraintLayout, TicketDetailsInteractor.TicketDetailsPresenter {

  @BindView(R.id.view_usher_queue_ticketDetails_keypad) lateinit var keypadBackground: View
  @BindView(R.id.scrollView_usher_queue_ticketDetails) lateinit var tabViewContainer: FrameLayout
  @BindView(R.id.textView_usher_queue_ticketDetails_title) lateinit var title: AppCompatTextView
  @BindView(R.id.textView_usher_queue_ticketDetails_no) lateinit var ticketNo: AppCompatTextView
  @BindView(R.id.textView_usher_queue_ticketDetails_member) lateinit var member: AppCompatTextView
  @BindView(R.id.editText_usher_queue_ticketDetails_pax) lateinit var pax: AppCompatEditText
  @BindView(R.id.textInputLayout_usher_queue_ticketDetails_pax) lateinit var paxLayout: TextInputLayout
  @BindView(R.id.editText_usher_queue_ticketDetails_tel) lateinit var tel: AppCompatEditText
  @BindView(R.id.textInputLayout_usher_queue_ticketDetails_tel) lateinit var telLayout: TextInputLayout
  @BindView(R.id.radioGroup_usher_queue_ticketDetails_ivrs) lateinit var ivrsRadioGroup: RadioGroup
  @BindView(R.id.radioButton_usher_queue_ticketDetails_ivrs_cantonese) lateinit var ivrsCantoneseButton: RadioButton
  @BindView(R.id.radioButton_usher_queue_ticketDetails_ivrs_english) lateinit var ivrsEnglishButton: RadioButton
  @BindView(R.id.textView_usher_queue_ticketDetails_ivrs) lateinit var ivrsTitle: AppCompatTextView
  @BindView(R.id.radioGroup_usher_queue_ticketDetails_status) lateinit var statusRadioGroup: RadioGroup
  @BindView(R.id.textView_usher_queue_ticketDetails_status) lateinit var statusTitle: AppCompatTextView
  @BindView(R.id.radioButton_usher_queue_ticketDetails_status_waiting) lateinit var waitingStatusButton: RadioButton
  @BindView(R.id.radioButton_usher_queue_ticketDetails_status_called) lateinit var calledStatusButton: RadioButton
  @BindView(R.id.radioButton_usher_queue_ticketDetails_status_seated) lateinit var seatedStatusButton: RadioButton
  @BindView(R.id.radioButton_usher_queue_ticketDetails_status_skipped) lateinit var skippedStatusButton: RadioButton
  @BindView(R.id.radioGroup_usher_queue_ticketDetails_fastPass) lateinit var fastPassRadioGroup: RadioGroup
  @BindView(R.id.radioButton_usher_queue_ticketDetails_fastPass_positive) lateinit var fastPassButton: RadioButton
  @BindView(R.id.radioButton_usher_queue_ticketDetails_fastPass_negative) lateinit var nonFastPassButton: RadioButton
  @BindView(R.id.textView_usher_queue_ticketDetails_fastPass) lateinit var fastPassTitle: AppCompatTextView
  @BindView(R.id.radioGroup_usher_queue_ticketDetails_tab) lateinit var tabRadioGroup: RadioGroup
  @BindView(R.id.tabButton_usher_queue_ticketDetails_category) lateinit var categorySelectorButton: TabButton
  @BindView(R.id.tabButton_usher_queue_ticketDetails_specialRequests) lateinit var specialRequestsSelectorButton: TabButton
  @BindView(R.id.view_usher_queue_ticketDetails_cancel) lateinit var cancelButton: AppCompatTextView
  @BindView(R.id.view_usher_queue_ticketDetails_enter) lateinit var enterButton: EnterButton
  @BindView(R.id.progressBar_usher_queue_ticketDetails) lateinit var progressBar: ContentLoadingProgressBar
  @BindView(R.id.view_usher_queue_ticketDetails_divider_dark) lateinit var tabsSeparateLine: View

  /**
   * Each key's id is mapped to a KeyEvent code in onFinishInflate, so the order of ids here does
   * not matter.
   */
  @BindViews(R.id.digitKey_usher_queue_ticketDetails_1,
    R.id.digitKey_usher_queue_ticketDetails_2,
    R.id.digitKey_usher_queue_ticketDetails_3,
    R.id.digitKey_usher_queue_ticketDetails_4,
    R.id.digitKey_usher_queue_ticketDetails_5,
    R.id.digitKey_usher_queue_ticketDetails_6,
    R.id.digitKey_usher_queue_ticketDetails_7,
    R.id.digitKey_usher_queue_ticketDetails_8,
    R.id.digitKey_usher_queue_ticketDetails_9,
    R.id.digitKey_usher_queue_ticketDetails_0)
  lateinit var digitKeys: Array<@JvmSuppressWildcards DigitKey>

  /**
   * The two ids are told apart by id in onFinishInflate. A key whose id matches neither branch
   * gets no listener.
   */
  @BindViews(R.id.functionKey_usher_queue_ticketDetails_reset, R.id.functionKey_usher_queue_ticketDetails_backspace)
  lateinit var functionKeys: Array<@JvmSuppressWildcards FunctionKey>

  /**
   * Shown only while isLoading is true.
   */
  @BindView(R.id.view_usher_queue_ticketDetails_block) lateinit var blockView: View

  @BindString(R.string.usher_queue_ticketDetails_requestTicket) lateinit var requestTicketTitle: String
  @BindString(R.string.usher_queue_ticketDetails_ticketModifying) lateinit var ticketModifyingTitle: String
  @BindString(R.string.usher_timePeriodAndCategory_format) lateinit var timePeriodAndCategoryFormat: String
  @BindString(R.string.usher_specialRequests_summary_format) lateinit var specialRequestsSummaryFormat: String

  /**
   * Stays true in layout preview, because the preference is read only outside edit mode. It
   * combines with initialValue.inputTel to decide whether the phone field is shown.
   */
  private var displayTicketTel = true

  /**
   * Assigned only when an initialValue arrives. The categorySummary branch reads it, so a model
   * carrying a category summary before any initial value would hit an uninitialized lateinit.
   */
  private lateinit var categoryFullNames: Map<String, String>

  // Events
  private val fastPassEvent: Relay<Boolean> = PublishRelay.create<Boolean>().toSerialized()
  /**
   * toSerialized makes concurrent accept calls deliver one at a time. Subscribers only receive the
   * hide() views below, so they cannot push values in.
   */
  private val ivrsLanguageEvent: Relay<TicketDetailsInteractor.IvrsLanguage> = PublishRelay.create<TicketDetailsInteractor.IvrsLanguage>().toSerialized()
  private val statusEvent: Relay<Ticket.Status> = PublishRelay.create<Ticket.Status>().toSerialized()
  private val tabEvent: Relay<TicketDetailsInteractor.Tab> = PublishRelay.create<TicketDetailsInteractor.Tab>().toSerialized()

  /**
   * Being InitialValueObservables, these emit the field's current text on subscribe as well as
   * each later change.
   */
  override fun pax(): InitialValueObservable<CharSequence> = RxTextView.textChanges(pax)
  override fun tel(): InitialValueObservable<CharSequence> = RxTextView.textChanges(tel)
  /**
   * These emit only when a radio listener fires after subscription. Earlier selections are not
   * replayed, since the relays are PublishRelays.
   */
  override fun fastPass(): Observable<Boolean> = fastPassEvent.hide()
  override fun ivrsLanguage(): Observable<TicketDetailsInteractor.IvrsLanguage> = ivrsLanguageEvent.hide()
  override fun status(): Observable<Ticket.Status> = statusEvent.hide()
  override fun tab(): Observable<TicketDetailsInteractor.Tab> = tabEvent.hide()
  override fun cancel(): Observable<Any> = RxView.clicks(cancelButton)
  override fun enter(): Observable<Any> = RxView.clicks(enterButton)

  constructor(context: Context) : this(context, null)
  constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
  constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

  override fun onFinishInflate() {
    super.onFinishInflate()
    ButterKnife.bind(this)

    // Edit mode is the layout preview, where preferences are not read.
    if (!isInEditMode) displayTicketTel = Preferences.getBoolean(R.string.pref_usher_ticket_tel_key, R.bool.pref_usher_ticket_tel_def)

    // Suppress virtual keyboard while remain cursor
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      // This must be set before the requestFocus call below, so that focusing the field does not
      // bring up the soft keyboard.
      pax.showSoftInputOnFocus = false
      tel.showSoftInputOnFocus = false
    } else {
      pax.setTextIsSelectable(true)
      tel.setTextIsSelectable(true)
    }
    // Allow click anywhere on the layout to focus the field
    paxLayout.setOnClickListener { pax.requestFocus() }
    // Together with the paxLayout listener, a tap on the layout's padding or hint focuses the
    // field. The keypad then types into it.
    telLayout.setOnClickListener { tel.requestFocus() }
    // Set pax as default focus
    pax.requestFocus()

    // If no button is checked, or the id matches neither button, the listener throws instead of
    // emitting.
    ivrsRadioGroup.setListener(object : IRadioGroup.Listener {
      override fun onCheckedChanged(radioGroup: IRadioGroup, checkedButton: IRadioButton?) {
        val language = when (checkedButton?.viewId) {
          R.id.radioButton_usher_queue_ticketDetails_ivrs_cantonese -> TicketDetailsInteractor.IvrsLanguage.Cantonese
          R.id.radioButton_usher_queue_ticketDetails_ivrs_english -> TicketDetailsInteractor.IvrsLanguage.English
          else -> throw IllegalStateException()
        }
        ivrsLanguageEvent.accept(language)
      }
    })

    fastPassRadioGroup.setListener(object : IRadioGroup.Listener {
      override fun onCheckedChanged(radioGroup: IRadioGroup, checkedButton: IRadioButton?) {
        // A null checked button maps to false, so "no selection" is reported the same as the
        // negative button.
        fastPassEvent.accept(checkedButton?.viewId == R.id.radioButton_usher_queue_ticketDetails_fastPass_positive)
      }
    })

    statusRadioGroup.setListener(object : IRadioGroup.Listener {
      override fun onCheckedChanged(radioGroup: IRadioGroup, checkedButton: IRadioButton?) {
        // There are four ids mapped to Ticket.Status values. Any other id, or null, throws.
        val status = when (checkedButton?.viewId) {
          R.id.radioButton_usher_queue_ticketDetails_status_waiting -> Ticket.Status.Waiting
          R.id.radioButton_usher_queue_ticketDetails_status_called -> Ticket.Status.Called
          R.id.radioButton_usher_queue_ticketDetails_status_seated -> Ticket.Status.Seated
          R.id.radioButton_usher_queue_ticketDetails_status_skipped -> Ticket.Status.Skipped
          else -> throw IllegalStateException()
        }
        statusEvent.accept(status)
      }
    })

    tabRadioGroup.setListener(object : IRadioGroup.Listener {
      override fun onCheckedChanged(radioGroup: IRadioGroup, checkedButton: IRadioButton?) {
        // tabEvent fires only from user changes made through this listener. updateView sets the
        // tab with checkNoEvent instead.
        val tab = when (checkedButton?.viewId) {
          R.id.tabButton_usher_queue_ticketDetails_category -> TicketDetailsInteractor.Tab.CategorySelector
          R.id.tabButton_usher_queue_ticketDetails_specialRequests -> TicketDetailsInteractor.Tab.SpecialRequestsSelector
          else -> throw IllegalStateException()
        }
        tabEvent.accept(tab)
      }
    })

    // Simulate hardware key events for the on-screen keypad
    digitKeys.forEach {
      // The else branch gives null, which leaves a key with an unmapped id without a listener.
      val keyCode = when (it.id) {
        R.id.digitKey_usher_queue_ticketDetails_0 -> KeyEvent.KEYCODE_0
        R.id.digitKey_usher_queue_ticketDetails_1 -> KeyEvent.KEYCODE_1
        R.id.digitKey_usher_queue_ticketDetails_2 -> KeyEvent.KEYCODE_2
        R.id.digitKey_usher_queue_ticketDetails_3 -> KeyEvent.KEYCODE_3
        R.id.digitKey_usher_queue_ticketDetails_4 -> KeyEvent.KEYCODE_4
        R.id.digitKey_usher_queue_ticketDetails_5 -> KeyEvent.KEYCODE_5
        R.id.digitKey_usher_queue_ticketDetails_6 -> KeyEvent.KEYCODE_6
        R.id.digitKey_usher_queue_ticketDetails_7 -> KeyEvent.KEYCODE_7
        R.id.digitKey_usher_queue_ticketDetails_8 -> KeyEvent.KEYCODE_8
        R.id.digitKey_usher_queue_ticketDetails_9 -> KeyEvent.KEYCODE_9
        else -> null
      }
      if (keyCode != null) {
        // One KeyEvent is built per key and reused on every press. For example, the key with id
        // digitKey_..._7 always sends KEYCODE_7.
        val keyEvent = KeyEvent(KeyEvent.ACTION_DOWN, keyCode)
        // The event is sent on ACTION_DOWN only, so a press plus release sends one digit. If
        // activity(view) yields null, nothing is sent.
        it.setOnTouchListener { view, motionEvent ->
          if (motionEvent.action == MotionEvent.ACTION_DOWN) activity(view)?.dispatchKeyEvent(keyEvent)
          // Returning false leaves the touch unconsumed, so the key view still runs its own touch
          // handling.
          false
        }
      }
    }

    functionKeys.forEach {
      // @formatter:off
      val listener = when (it.id) {
        R.id.functionKey_usher_queue_ticketDetails_reset ->
          View.OnTouchListener { _, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_DOWN) {
              // Only the focused field is cleared. Pax wins the check, and if neither field has
              // focus, reset does nothing.
              when {
                pax.isFocused -> pax.text?.clear()
                tel.isFocused -> tel.text?.clear()
              }
            }
            false
          }
        // Backspace sends KEYCODE_DEL through the activity, like the digit keys, so it acts on the
        // focused field at its cursor.
        R.id.functionKey_usher_queue_ticketDetails_backspace ->
          View.OnTouchListener { view, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_DOWN) activity(view)?.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
            // False is returned for the same reason as for the digit keys.
            false
          }
        else -> null
      }
      // @formatter:on
      if (listener != null) it.setOnTouchListener(listener)
    }
  }

  /**
   * Each block runs only when its field is non-null. initialValue is applied first, so
   * categoryFullNames is set before categorySummary reads it within the same call.
   */
  override fun updateView(viewModel: TicketDetailsViewModel) {
    // A null ticketNo means a new ticket: it selects the request title, hides the number, and
    // allows the fast pass choice. A non-null ticketNo means an existing ticket being modified.
    viewModel.initialValue?.let { initialValue ->
      val titleText = if (initialValue.ticketNo == null) requestTicketTitle else ticketModifyingTitle
      title.text = titleText

      ticketNo.text = initialValue.ticketNo
      // GONE collapses the space, so the views around it close up when there is no number.
      ticketNo.visibility = if (initialValue.ticketNo == null) View.GONE else View.VISIBLE

      member.text = initialValue.member
      // Both null and empty member text hide the view. For example, "" gives length 0, which means
      // GONE.
      member.visibility = if ((initialValue.member?.length ?: 0) > 0) View.VISIBLE else View.GONE

      pax.setText(initialValue.pax)
      tel.setText(initialValue.tel)
      // Both conditions must hold. If the preference is off, the field stays hidden even when
      // inputTel is true.
      telLayout.visibility = if (initialValue.inputTel && displayTicketTel) View.VISIBLE else View.GONE
      initialValue.ivrsLanguage?.let {
        ivrsRadioGroup.check(when (it) {
          TicketDetailsInteractor.IvrsLanguage.Cantonese -> R.id.radioButton_usher_queue_ticketDetails_ivrs_cantonese
          TicketDetailsInteractor.IvrsLanguage.English -> R.id.radioButton_usher_queue_ticketDetails_ivrs_english
        })
      }
      // The IVRS title and group share one visibility. The checked language above is still set
      // while they are hidden.
      initialValue.hasIvrs.let {
        val visibility = if (it) View.VISIBLE else View.GONE
        ivrsTitle.visibility = visibility
        ivrsRadioGroup.visibility = visibility
      }
      initialValue.isFastPass.let {
        fastPassRadioGroup.check(
          if (it) R.id.radioButton_usher_queue_ticketDetails_fastPass_positive
          else R.id.radioButton_usher_queue_ticketDetails_fastPass_negative)
      }
      // Both buttons are enabled only for a new ticket when hasFastPass holds. Editing an existing
      // ticket locks the fast pass value set just above.
      nonFastPassButton.isEnabled = initialValue.ticketNo == null && initialValue.hasFastPass
      fastPassButton.isEnabled = initialValue.ticketNo == null && initialValue.hasFastPass

      // A null status hides the status block and leaves the last checked button as it was.
      if (initialValue.status != null) {
        statusRadioGroup.check(when (initialValue.status) {
          Ticket.Status.Waiting -> R.id.radioButton_usher_queue_ticketDetails_status_waiting
          Ticket.Status.Called -> R.id.radioButton_usher_queue_ticketDetails_status_called
          Ticket.Status.Seated -> R.id.radioButton_usher_queue_ticketDetails_status_seated
          Ticket.Status.Skipped -> R.id.radioButton_usher_queue_ticketDetails_status_skipped
        })
      } else {
        // INVISIBLE, unlike GONE, keeps the block's space in the layout, so the views below do not
        // move.
        statusTitle.visibility = View.INVISIBLE
        statusRadioGroup.visibility = View.INVISIBLE
      }

      // Maps category code to display name for the categorySummary subtitle.
      categoryFullNames = initialValue.categoryFullNames

      // This is only ever set to GONE here. No branch in this method makes the button visible
      // again.
      if (!initialValue.specialRequestsEnabled) {
        specialRequestsSelectorButton.visibility = View.GONE
      }

      // Unlike the ivrs, fast pass and status groups, which use check, the tab group is set with
      // checkNoEvent.
      tabRadioGroup.checkNoEvent(when (initialValue.selectedTab) {
        TicketDetailsInteractor.Tab.CategorySelector -> R.id.tabButton_usher_queue_ticketDetails_category
        TicketDetailsInteractor.Tab.SpecialRequestsSelector -> R.id.tabButton_usher_queue_ticketDetails_specialRequests
      })

      // The title is replaced only when the label key exists. Otherwise the title from the layout
      // stays.
      if (initialValue.labels["sys-usher-fastPass"] != null) {
        fastPassTitle.text = initialValue.labels["sys-usher-fastPass"]?.tc
      }
    }

    // Enter stays in its last enabled state when the model carries no validity.
    viewModel.isValid?.let {
      enterButton.isEnabled = it
    }

    // The format gets the time period's tc name and the full category name. A code missing from
    // categoryFullNames passes null.
    viewModel.categorySummary?.let {
      val subTitle = String.format(timePeriodAndCategoryFormat,
        it.timePeriod.name.tc,
        categoryFullNames[it.category.code])
      categorySelectorButton.subTitle.text = subTitle
    }

    // Only the count of special requests is shown, not their contents.
    viewModel.specialRequests?.let {
      specialRequestsSelectorButton.subTitle.text = String.format(specialRequestsSummaryFormat, it.size)
    }

    // blockView and the progress bar switch together, so the block covers the screen for as long
    // as the spinner runs.
    viewModel.isLoading?.let {
      blockView.visibility = if (it) View.VISIBLE else View.GONE
      // ContentLoadingProgressBar delays show and keeps a minimum visible time, so a short load
      // may show no spinner at all.
      if (it) progressBar.show() else progressBar.hide()
    }
  }
}
