/*
 * Acts as the usher queue screen and as the presenter for QueueInteractor. It turns user input
 * into observable streams: the display-all switch, queue taps, ticket taps routed by the chosen
 * action, the time-period spinner and button clicks. It renders each QueueViewModel it receives in
 * updateView. onFinishInflate must run first because it binds the widgets and builds both adapters
 * that updateView relies on. In landscape, onAttachedToWindow moves the action group and settings
 * button into the boxes of the enclosing UsherView, and onDetachedFromWindow takes them back out.
 * The selected action, the queue selection held in queuesAdapter and the display-all flag are
 * shared between the input handlers and updateView.
 */
package com.fenletor.goqueue.ribs.usher.queue

import android.content.Context
import android.content.res.Configuration.ORIENTATION_PORTRAIT
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.doOnPreDraw
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindDrawable
import butterknife.BindString
import butterknife.BindView
import butterknife.ButterKnife
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import com.ralvato.appextensions.Preferences
import com.kyleduo.switchbutton.SwitchButton
import com.fenletor.goqueue.R
import com.fenletor.goqueue.model.Queue
import com.fenletor.goqueue.model.QueueConfig
import com.fenletor.goqueue.model.Ticket
import com.fenletor.goqueue.ribs.usher.UsherView
import com.fenletor.goqueue.ribs.usher.queue.util.QueueViewModel
import com.fenletor.goqueue.ribs.usher.queue.util.QueuesAdapter
import com.fenletor.goqueue.ribs.usher.queue.util.TicketsAdapter
import com.fenletor.goqueue.ribs.usher.queue.util.TimePeriodSpinnerAdapter
import com.fenletor.goqueue.ribs.usher.ui.ActionButton
import com.fenletor.goqueue.ribs.usher.ui.IRadioButton
import com.fenletor.goqueue.ribs.usher.ui.IRadioGroup
import com.fenletor.goqueue.ribs.usher.ui.RadioGroup
import com.fenletor.goqueue.ribs.usher.ui.SettingsButton
import com.fenletor.goqueue.service.OptionsMenuService
import io.reactivex.Observable
import java.lang.ref.WeakReference
import java.util.EnumMap

/**
 * Usher queue view
 */
class QueueView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), QueueInteractor.QueuePresenter {

  /**
   * Queue notification
   *
   */
  sealed class Notification {

    /**
     * Queue notification
     *
     */
    internal object INSTANCE: Notification()
  }

  /**
   * Action applied to the next ticket tap; stringId labels its ActionButton, and onTicketClick
   * routes each entry to exactly one of the ticket relays below.
   */
  enum class Action(
    @StringRes
    val stringId: Int
  ) {
    Call(R.string.usher_queue_action_call),
    Seat(R.string.usher_queue_action_seat),
    Skip(R.string.usher_queue_action_skip),
    Edit(R.string.usher_queue_action_edit),
    Reprint(R.string.usher_queue_action_reprint)
  }

  //
  // UI
  //

  /**
   * The label of the no-filter option in queue timePeriod spinner
   */
  @BindString(R.string.usher_queue_timePeriod_nonFilter)
  lateinit var nonTimePeriodFilterString: String

  /**
   * The label to display as queue label when all queues are displayed
   */
  @BindString(R.string.usher_notApplicable)
  lateinit var notApplicableString: String

  /**
   * The label to display when service is disabled
   */
  @BindString(R.string.usher_queue_settingsButton_serviceDisabled)
  lateinit var serviceDisabledString: String

  /**
   * The label to display when it is break time
   */
  @BindString(R.string.usher_queue_settingsButton_breakTime)
  lateinit var breakTimeString: String

  /**
   * The label to display when there are sufficient seats
   */
  @BindString(R.string.usher_queue_settingsButton_sufficientSeat)
  lateinit var sufficientSeatString: String

  /**
   * The label to display when remote queuing is disabled
   */
  @BindString(R.string.usher_queue_settingsButton_remoteQueuingDisabled)
  lateinit var remoteQueuingDisabledString: String

  /**
   * The default label of the settings button
   */
  @BindString(R.string.usher_queue_settings)
  lateinit var settingsString: String

  /**
   * Ticket pax format
   */
  @BindString(R.string.usher_ticket_pax_format)
  lateinit var paxFormat: String

  /**
   * Queue name title to display when all queues are displayed
   */
  @BindString(R.string.usher_queue_queues_title)
  lateinit var displayAllQueuesTitle: String

  /**
   * Skip all ticket confirmation message
   */
  @BindString(R.string.usher_queue_skipAllTicket_confirmMessage)
  lateinit var skipAllTicketConfirmMessageString: String

  /**
   * Time period filter spinner
   */
  @BindView(R.id.spinner_usher_queue_timePeriod)
  lateinit var timePeriodSpinner: AppCompatSpinner

  /**
   * Touch area toggling [displayAllSwitch]
   */
  @BindView(R.id.view_usher_queue_displayAll_touchArea)
  lateinit var displayAllTouchView: View

  /**
   * Switch between all queues and selected queue
   */
  @BindView(R.id.switchButton_usher_queue_displayAll)
  lateinit var displayAllSwitch: SwitchButton
  /**
   * [displayAllSwitch] title
   */
  @BindView(R.id.textView_usher_queue_displayAll)
  lateinit var displayAllTitle: AppCompatTextView
  /**
   * Queues list
   */
  @BindView(R.id.recyclerView_usher_queue_queues)
  lateinit var queues: RecyclerView
  /**
   * All queues adapter
   */
  lateinit var queuesAdapter: QueuesAdapter
  /**
   * Queue divider
   */
  @BindDrawable(R.drawable.divider_usher_queue_queues)
  lateinit var queuesDivider: Drawable
  /**
   * Selected queue name
   */
  @BindView(R.id.textView_usher_queue_selectedQueue_name)
  lateinit var queueName: AppCompatTextView
  /**
   * [queueName] label
   */
  @BindView(R.id.textView_usher_queue_selectedQueue_label)
  lateinit var queueLabel: AppCompatTextView
  /**
   * [queueName] waiting sum
   */
  @BindView(R.id.textView_usher_queue_selectedQueue_waitingSum)
  lateinit var waiting: AppCompatTextView
  /**
   * Tickets
   */
  @BindView(R.id.recyclerView_usher_queue_tickets)
  lateinit var tickets: RecyclerView
  /**
   * All tickets adapter
   */
  lateinit var ticketsAdapter: TicketsAdapter

  /**
   * Show history button
   */
  @BindView(R.id.view_usher_queue_showHistory)
  lateinit var showHistory: AppCompatTextView

  /**
   * Skip all called ticket
   */
  @BindView(R.id.view_usher_queue_skipAllCalledTicket)
  lateinit var skipAllCalledTicket: AppCompatTextView
  /**
   * Ticket divider
   */
  @BindDrawable(R.drawable.divider_usher_queue_tickets)
  lateinit var ticketsDivider: Drawable
  /**
   * Tickets timestamp header
   */
  @BindView(R.id.textView_usher_queue_tickets_header_timestamp)
  lateinit var ticketTimestampHeader: AppCompatTextView
  /**
   * Tickets tel header
   */
  @BindView(R.id.textView_usher_queue_tickets_header_tel)
  lateinit var ticketTelHeader: AppCompatTextView
  /**
   * Tickets member header
   */
  @BindView(R.id.textView_usher_queue_tickets_header_member)
  lateinit var ticketMemberHeader: AppCompatTextView
  /**
   * Tickets remote queue header
   */
  @BindView(R.id.textView_usher_queue_tickets_header_remoteQueue)
  lateinit var ticketRemoteQueueHeader: AppCompatTextView
  /**
   * Tickets special requests header
   */
  @BindView(R.id.textView_usher_queue_tickets_header_specialRequests)
  lateinit var specialRequestsHeader: AppCompatTextView

  /**
   * Request ticket button
   */
  @BindView(R.id.view_usher_queue_requestTicket)
  lateinit var requestTicket: AppCompatImageView

  /**
   * Settings button
   */
  @BindView(R.id.view_usher_queue_settings)
  lateinit var settingsButton: SettingsButton

  /**
   * Action selection group
   */
  @BindView(R.id.radioGroup_usher_queue_action)
  lateinit var actionGroup: com.fenletor.goqueue.ribs.usher.ui.RadioGroup

  /**
   * The table plan (floor plan) configuration
   */
  internal lateinit var tablePlanConfig: QueueConfig.WebPageConfig.Config

  /**
   * Written by the actionGroup listener whenever a button is checked, read by onTicketClick, and
   * put back to Call after every ticket tap.
   */
  private var selectedAction: Action = Action.Call

  /***
   * Action box of the parent [UsherView]
   */
  private var actionBox: LinearLayout? = null

  /***
   * Tool box of the parent [UsherView]
   */
  private var toolBox: LinearLayout? = null

  /***
   * Password from the initial value
   */
  internal var password: String? = null

  //
  // Presenter
  //

  /**
   * Display only selected queue or all queues
   */
  private val displayAll: Relay<Boolean> = PublishRelay.create<Boolean>().toSerialized()

  /**
   * Selected queue change triggered by UI manually
   */
  private val selectedQueue: Relay<Queue> = PublishRelay.create<Queue>().toSerialized()

  /**
   * Selected detailed time period filter triggered by UI (spinner) manually
   */
  internal val selectedTimePeriod: Relay<QueueInteractor.TimePeriodFilter> = PublishRelay.create<QueueInteractor.TimePeriodFilter>().toSerialized()

  /**
   * Ticket actions triggered by UI manually
   */
  private val callTicketEvent: Relay<Ticket> = PublishRelay.create<Ticket>().toSerialized()
  /**
   * One relay per Action, fed only from onTicketClick and exposed to the interactor through the
   * matching presenter method below.
   */
  private val seatTicketEvent: Relay<Ticket> = PublishRelay.create<Ticket>().toSerialized()
  private val skipTicketEvent: Relay<Ticket> = PublishRelay.create<Ticket>().toSerialized()
  private val editTicketEvent: Relay<Ticket> = PublishRelay.create<Ticket>().toSerialized()
  private val reprintTicketEvent: Relay<Ticket> = PublishRelay.create<Ticket>().toSerialized()

  /**
   * Skip all ticket triggered by UI manually
   */
  internal val skipAllTicketEvent = PublishRelay.create<Any>().toSerialized()

  /**
   * The popup table plan event
   */
  internal val popupTablePlanEvent = PublishRelay.create<Any>().toSerialized()

  /**
   *
   * Action selections
   *
   */
  private val actionButtons = EnumMap<Action, ActionButton>(Action::class.java)

  //
  // OptionsMenuService
  //

  /**
   *
   * Listener for options menu dynamic behaviour
   *
   */
  private val optionsMenuServiceListener = OptionsMenuListener(this, context)

  /**
   * Options menu service if applicable
   */
  private var optionsMenuService: OptionsMenuService? = null

  /**
   * Whether the screen orientation is portrait
   */
  private val isPortrait = resources.configuration.orientation == ORIENTATION_PORTRAIT

  /**
   * Ticket timestamp display option
   */
  private var displayTicketTimestamp = true
  /**
   * Ticket tel display option
   */
  private var displayTicketTel = true
  /**
   * Ticket member display option
   */
  private var displayTicketMember = true
  /**
   * Ticket remoteQueue display option
   */
  private var displayTicketRemoteQueue = true
  /**
   * Ticket specialRequests display option
   */
  private var displayTicketSpecialRequests = true

  override fun onFinishInflate() {
    super.onFinishInflate()
    ButterKnife.bind(this)

    // display all
    displayAllTouchView.setOnClickListener { displayAllSwitch.toggle() }
    // Each switch change is forwarded into the displayAll relay, which the interactor reads
    // through displayAll().
    displayAllSwitch.setOnCheckedChangeListener { _, isChecked -> displayAll.accept(isChecked) }

    // queues
    queues.apply {
      // Portrait uses a column-wise wrapping flexbox, so fixed-width queue cells fill a column and
      // then start a new one; landscape uses a plain vertical list.
      layoutManager = if (isPortrait)
        FlexboxLayoutManager(context).apply { flexDirection = FlexDirection.COLUMN; setFlexWrap(FlexWrap.WRAP) }
      else
        LinearLayoutManager(context).apply { orientation = RecyclerView.VERTICAL }
      // A fixed size is declared only for the landscape list; the portrait flexbox grid is left
      // free to resize.
      setHasFixedSize(!isPortrait)
    }
    // Cell width is the fixed queue-holder dimension in portrait and MATCH_PARENT in landscape,
    // with WRAP_CONTENT height. isDisplayAll starts from the switch's current checked state, so
    // both agree before the first updateView.
    queuesAdapter = QueuesAdapter(
      arrayOf(), isPortrait,
      if (isPortrait)
        context.resources.getDimension(R.dimen.usher_queue_queueViewHolder_width).toInt()
      else
        ViewGroup.LayoutParams.MATCH_PARENT,
      ViewGroup.LayoutParams.WRAP_CONTENT,
      object : QueuesAdapter.Listener {
        // A tap on a queue only emits it on selectedQueue; the highlight changes later, when
        // updateView receives the resulting queueFilter.
        override fun onQueueClick(queue: Queue) {
          selectedQueue.accept(queue)
        }
      }
    ).apply { isDisplayAll = this@QueueView.displayAllSwitch.isChecked }
    queues.adapter = queuesAdapter

    // disable item animations
    queues.itemAnimator = null
    // A vertical divider is always added between queue rows.
    queues.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply { setDrawable(queuesDivider) })
    // In portrait the flexbox forms a grid, so a horizontal divider is added as well to separate
    // the columns.
    if (isPortrait)
      queues.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL).apply { setDrawable(queuesDivider) })

    // Preferences are skipped in the layout editor, so there all five ticket columns keep their
    // default of true.
    if (!isInEditMode) {
      displayTicketTimestamp = Preferences.getBoolean(R.string.pref_usher_ticket_timestamp_key, R.bool.pref_usher_ticket_timestamp_def)
      displayTicketTel = Preferences.getBoolean(R.string.pref_usher_ticket_tel_key, R.bool.pref_usher_ticket_tel_def)
      displayTicketMember = Preferences.getBoolean(R.string.pref_usher_ticket_member_key, R.bool.pref_usher_ticket_member_def)
      displayTicketRemoteQueue = Preferences.getBoolean(R.string.pref_usher_ticket_remoteQueue_key, R.bool.pref_usher_ticket_remoteQueue_def)
      displayTicketSpecialRequests = Preferences.getBoolean(R.string.pref_usher_ticket_specialRequests_key, R.bool.pref_usher_ticket_specialRequests_def)
    }
    // Headers are hidden with the same flags that are handed to TicketsAdapter, so the header row
    // and the ticket rows show the same set of columns.
    if (!displayTicketTimestamp) ticketTimestampHeader.visibility = View.GONE
    if (!displayTicketTel) ticketTelHeader.visibility = View.GONE
    if (!displayTicketMember) ticketMemberHeader.visibility = View.GONE
    if (!displayTicketRemoteQueue) ticketRemoteQueueHeader.visibility = View.GONE
    if (!displayTicketSpecialRequests) specialRequestsHeader.visibility = View.GONE

    // tickets
    tickets.apply {
      layoutManager = LinearLayoutManager(context).apply { orientation = RecyclerView.VERTICAL }
      setHasFixedSize(true)
    }
    ticketsAdapter =  TicketsAdapter(
      context, displayTicketTimestamp, displayTicketTel, displayTicketMember, displayTicketRemoteQueue, displayTicketSpecialRequests, arrayOf(),
      object : TicketsAdapter.Listener {
        // The action is copied before the group is reset to Call. If check notifies the listener,
        // selectedAction becomes Call, and the local copy still holds the user's choice. For
        // example, pick Skip and tap a ticket: a skip event is emitted and the group returns to
        // Call.
        override fun onTicketClick(ticket: Ticket) {
          val action = selectedAction
          // The `!!` relies on actionButtons being filled further down in this method, before any
          // ticket row can be tapped.
          actionGroup.check(actionButtons[Action.Call]!!.viewId)

          when (action) {
            Action.Call -> {
              callTicketEvent.accept(ticket)
            }
            Action.Seat -> {
              seatTicketEvent.accept(ticket)
            }
            Action.Skip -> {
              skipTicketEvent.accept(ticket)
            }
            Action.Edit -> {
              editTicketEvent.accept(ticket)
            }
            Action.Reprint -> {
              reprintTicketEvent.accept(ticket)
            }
          }
        }
      }
    )
    tickets.adapter = ticketsAdapter
    // Item animations are turned off for the tickets list, as they are for the queues list.
    tickets.itemAnimator = null
    tickets.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply { setDrawable(ticketsDivider) })

    if (!isInEditMode) {
      // The number of ticket columns is stored as a string preference and parsed with toInt; a
      // value of 0 or less leaves the adapter's column widths unset.
      val displayTickets = Preferences.getString(R.string.pref_usher_displayTickets_key, R.string.pref_usher_displayTickets_def).toInt()
      // Landscape sizes the columns here, once the tickets list has been measured; portrait waits
      // until the first queues arrive in updateView.
      if (displayTickets > 0 && !isPortrait)
        tickets.doOnPreDraw { view ->
          val width = (displayTickets - 0.5f) * view.width / displayTickets-resources.getDimension(R.dimen.usher_queue_divider_width)
          ticketsAdapter.apply {
            timestampWidth = (width * resources.getDimension(R.dimen.usher_ticket_timeWeight)).toInt()
            telWidth = (width * resources.getDimension(R.dimen.usher_ticket_telWeight)).toInt()
            memberWidth = (width * resources.getDimension(R.dimen.usher_ticket_memberWeight)).toInt()
            remoteQueueWidth = (width * resources.getDimension(R.dimen.usher_ticket_remoteQueueWeight)).toInt()
            qrCodeWidth = (width * resources.getDimension(R.dimen.usher_ticket_qrCodeWeight)).toInt()
            cursorWidth = (width * resources.getDimension(R.dimen.usher_ticket_CursorWeight)).toInt()
            // Rows already bound keep their old widths until this full rebind.
            notifyDataSetChanged()
          }
          // Headers get the same weight-derived widths as the row cells, so each header stays
          // above its column.
          ticketTimestampHeader.width = (width * resources.getDimension(R.dimen.usher_ticket_timeWeight)).toInt()
          ticketTelHeader.width = (width * resources.getDimension(R.dimen.usher_ticket_telWeight)).toInt()
          ticketMemberHeader.width = (width * resources.getDimension(R.dimen.usher_ticket_memberWeight)).toInt()
          ticketRemoteQueueHeader.width = (width * resources.getDimension(R.dimen.usher_ticket_remoteQueueWeight)).toInt()
          specialRequestsHeader.width = (width * resources.getDimension(R.dimen.usher_ticket_specialRequestsWeight)).toInt()
        }
    }

    // A SettingsButton is created in code when none was bound; its label starts as the default
    // settings text until a systemStatus arrives.
    if (!::settingsButton.isInitialized) settingsButton = SettingsButton(context)
    settingsButton.textView.text = settingsString

    // action buttons
    if (!::actionGroup.isInitialized) actionGroup = com.fenletor.goqueue.ribs.usher.ui.RadioGroup(context).apply {
      // This code-built fallback group stacks its buttons vertically.
      orientation = LinearLayout.VERTICAL
    }
    // Keeps selectedAction in step with the checked button; a null button or a value that is not
    // an Action leaves it unchanged.
    actionGroup.listener = object : IRadioGroup.Listener {
      override fun onCheckedChanged(radioGroup: IRadioGroup, checkedButton: IRadioButton?) {
        (checkedButton?.value as? Action)?.let { selectedAction = it }
      }
    }
    // Builds one ActionButton per Action in declaration order and keeps each one in actionButtons,
    // so onTicketClick can re-check Call. Only the button matching selectedAction, which is Call
    // at first, starts checked.
    Action.values().forEach { action ->
      actionButtons[action] = ActionButton(context).apply {
        checked = action == selectedAction
        textView.setText(action.stringId)
        value = action
        // Portrait buttons share the row equally (zero width, weight 1); landscape buttons fill
        // the width at a fixed height.
        layoutParams = if (isPortrait)
          LinearLayout.LayoutParams(0, MATCH_PARENT).apply { weight = 1f }
        else (context.resources.getDimension(R.dimen.usher_actionButton_height).toInt()).let { LinearLayout.LayoutParams(MATCH_PARENT, it) }
        actionGroup.addView(this)
      }
    }
  }

  /**
   * Walks up the parent chain to the nearest UsherView. It registers the options-menu listener
   * there and, in landscape only, moves the action group and settings button into that view's
   * action box and tool box. Without such an ancestor, nothing is registered or moved.
   */
  override fun onAttachedToWindow() {
    super.onAttachedToWindow()

    // updating tool box
    generateSequence(parent) { it.parent }
      .mapNotNull { it as? UsherView }
      .firstOrNull()
      ?.apply {
        optionsMenuService = this
        addOptionsMenuListener(optionsMenuServiceListener)

        if (!isPortrait) {
          // action box
          actionBox = findViewById(R.id.viewGroup_usher_actionBox)
          // New LinearLayout params are set because the action box is a LinearLayout, whatever
          // params the group had before.
          actionGroup.layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
          actionBox?.addView(actionGroup)

          // tool box
          toolBox = findViewById(R.id.viewGroup_usher_toolBox)
          settingsButton.layoutParams = (settingsButton.context.resources.getDimension(R.dimen.usher_settingsButton_height).toInt()).let { LinearLayout.LayoutParams(
            MATCH_PARENT, it
          ) }
          toolBox?.addView(settingsButton)
        }
      }
  }

  /**
   * Undoes onAttachedToWindow: it removes the moved views and unregisters the listener, then nulls
   * each reference so a later attach starts clean and a second detach does nothing.
   */
  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()

    actionBox?.apply { removeView(actionGroup); actionBox = null }

    toolBox?.apply { removeView(settingsButton); toolBox = null }

    optionsMenuService?.apply {
      removeOptionsMenuListener(optionsMenuServiceListener)
      optionsMenuService = null
    }
  }

  /**
   * Every part of the view model is nullable, and only the non-null parts are applied, so one
   * model can carry a partial update. Parts are applied in a fixed order. queueFilter comes before
   * queuesResult, so the selection is remapped against the new list, and name and label come after
   * isDisplayAll, so they override its generic title.
   */
  override fun updateView(viewModel: QueueViewModel) { viewModel.run {
    // initialValue installs the time-period spinner adapter and listener, passes the queue list
    // and special requests to the tickets adapter, and stores the password and table-plan config.
    initialValue?.let { initialValue ->
      val timePeriodFilters = initialValue.timePeriodFilters
      timePeriodSpinner.adapter = TimePeriodSpinnerAdapter(context, timePeriodFilters, nonTimePeriodFilterString)
      val timePeriodItemSelectedListener = TimePeriodSelectionListener(initialValue, this@QueueView)
      timePeriodSpinner.onItemSelectedListener = timePeriodItemSelectedListener
      ticketsAdapter.queues = initialValue.queues
      ticketsAdapter.activatedSpecialRequests = initialValue.activatedSpecialRequests
      password = initialValue.password
      tablePlanConfig = initialValue.tablePlanConfig
    }
    // None maps to -1, and Code maps to the index of the matching uniqueCode in the current list,
    // which is also -1 when no queue matches. Highlights change only when that index moves.
    queueFilter?.let { queueFilter ->
      val lastSelectedPosition = queuesAdapter.selectedPosition
      queuesAdapter.selectedPosition = queuesAdapter.run { when (queueFilter) {
        is QueueInteractor.QueueFilter.None -> -1
        is QueueInteractor.QueueFilter.Code -> dataSource.indexOfFirst { queue -> queue.uniqueCode == queueFilter.uniqueCode }
      } }
      if (queuesAdapter.selectedPosition != lastSelectedPosition) {
        // The previous row is reached through a WeakReference, so a recycled or released view is
        // simply skipped.
        queuesAdapter.selectedItemView?.get()?.setActivated(false)
        queuesAdapter.selectedItemView = null
        if (queuesAdapter.selectedPosition != -1)
          // findViewHolderForAdapterPosition returns null for a row that is not laid out; in that
          // case no item view is stored.
          queues.findViewHolderForAdapterPosition(queuesAdapter.selectedPosition)?.apply {
            // The selected row is shown as activated only while a single queue is displayed.
            itemView.setActivated(!queuesAdapter.isDisplayAll)
            queuesAdapter.selectedItemView = WeakReference(itemView)
          }
      }
    }
    // The label follows a priority order: service disabled, then break time, then sufficient
    // seats, then remote queuing disabled, then the default label.
    systemStatus?.let { systemStatus ->
      settingsButton.textView.text = when {
        !systemStatus.isServiceEnabled -> serviceDisabledString
        systemStatus.isBreakTime -> breakTimeString
        systemStatus.isSufficientSeat -> sufficientSeatString
        !systemStatus.isRemoteQueuingEnabled -> remoteQueuingDisabledString
        else -> settingsString
      }
      // State is Normal only when service is on, it is not break time, seats are not sufficient
      // and remote queuing is on. Turning remote queuing off under the same conditions gives
      // Warning, and any other case gives Caution.
      settingsButton.state = if (!systemStatus.isSufficientSeat && !systemStatus.isBreakTime && systemStatus.isServiceEnabled) (if (!systemStatus.isRemoteQueuingEnabled) SettingsButton.State.Warning else SettingsButton.State.Normal) else SettingsButton.State.Caution
    }
    // Syncs the switch and the adapter flag. In display-all mode it shows the all-queues title
    // with a not-applicable label, and it clears or restores the highlight on the selected row.
    isDisplayAll?.let { displayAll ->
      displayAllSwitch.isChecked = displayAll
      queuesAdapter.isDisplayAll = displayAll
      if (displayAll) {
        queueName.text = displayAllQueuesTitle
        queueLabel.text = notApplicableString
      }
      queuesAdapter.selectedItemView?.get()?.setActivated(!displayAll)
    }
    // Applied after isDisplayAll, so a name sent in the same model replaces the all-queues title.
    name?.let { queueName.text = it }
    label?.let { queueLabel.text = it }
    // The view's own waiting TextView is named explicitly because the model's waiting field
    // shadows it inside run.
    waiting?.let { this@QueueView.waiting.text = it.toString() }
    queuesResult?.let { queuesResult ->
      val updateTickets = queuesAdapter.dataSource.isEmpty()
      // The selection is moved to the same queue's index in the new list before the data is
      // swapped. If the queue is gone, or the new list is empty, the selection falls back to -1.
      if (queuesAdapter.selectedPosition != -1) {
        val selectedQueue = queuesAdapter.dataSource[queuesAdapter.selectedPosition]
        queuesAdapter.selectedPosition = if (queuesResult.queues.isEmpty()) -1 else queuesResult.queues.indexOfFirst { queue -> queue.uniqueCode == selectedQueue.uniqueCode }
      }
      queuesAdapter.dataSource = queuesResult.queues
      // Uses the diff result when one is supplied; otherwise the whole list is refreshed.
      queuesResult.diffResult?.dispatchUpdatesTo(queuesAdapter) ?: queuesAdapter.notifyDataSetChanged()
      if (queuesResult.reset) queues.scrollToPosition(0)

      // Portrait column widths use the same (n - 0.5) / n formula as landscape, computed once when
      // the first queues arrive.
      if (updateTickets && isPortrait) {
        val displayTickets = Preferences.getString(R.string.pref_usher_displayTickets_key, R.string.pref_usher_displayTickets_def).toInt()
        if (displayTickets > 0)
          queues.post {
            // Runs in a post so the width is read after a layout pass.
            val columnWidth = (displayTickets - 0.5f) * width / displayTickets - resources.getDimension(R.dimen.usher_queue_divider_width)
            ticketsAdapter.apply {
              timestampWidth = (columnWidth * resources.getDimension(R.dimen.usher_ticket_timeWeight)).toInt()
              telWidth = (columnWidth * resources.getDimension(R.dimen.usher_ticket_telWeight)).toInt()
              memberWidth = (columnWidth * resources.getDimension(R.dimen.usher_ticket_memberWeight)).toInt()
              remoteQueueWidth = (columnWidth * resources.getDimension(R.dimen.usher_ticket_remoteQueueWeight)).toInt()
              qrCodeWidth = (columnWidth * resources.getDimension(R.dimen.usher_ticket_qrCodeWeight)).toInt()
              cursorWidth = (columnWidth * resources.getDimension(R.dimen.usher_ticket_CursorWeight)).toInt()
              notifyDataSetChanged()
            }
            ticketTimestampHeader.width = (columnWidth * resources.getDimension(R.dimen.usher_ticket_timeWeight)).toInt()
            ticketTelHeader.width = (columnWidth * resources.getDimension(R.dimen.usher_ticket_telWeight)).toInt()
            ticketMemberHeader.width = (columnWidth * resources.getDimension(R.dimen.usher_ticket_memberWeight)).toInt()
            ticketRemoteQueueHeader.width = (columnWidth * resources.getDimension(R.dimen.usher_ticket_remoteQueueWeight)).toInt()
            specialRequestsHeader.width = (columnWidth * resources.getDimension(R.dimen.usher_ticket_specialRequestsWeight)).toInt()
          }
      }
    }
    // The ticket list is replaced and refreshed the same way as the queues: a diff when supplied,
    // otherwise a full refresh, and a scroll to the top when reset is set.
    ticketsResult?.let { ticketsResult ->
      ticketsAdapter.dataSource = ticketsResult.tickets
      ticketsResult.diffResult?.dispatchUpdatesTo(ticketsAdapter) ?: ticketsAdapter.notifyDataSetChanged()
      if (ticketsResult.reset) tickets.scrollToPosition(0)
    }
  } }

  /**
   * The relays are exposed through hide(), so subscribers can observe them but cannot push values
   * into them.
   */
  override fun selectedTimePeriod(): Observable<QueueInteractor.TimePeriodFilter> = selectedTimePeriod.hide()

  override fun displayAll(): Observable<Boolean> = displayAll.hide()

  override fun selectQueue(): Observable<Queue> = selectedQueue.hide()

  /**
   * Button taps are streamed straight from the views with RxView.clicks rather than through a
   * relay.
   */
  override fun skipAllCalledTicket(): Observable<Any> = RxView.clicks(skipAllCalledTicket)

  override fun showHistory(): Observable<Any> = RxView.clicks(showHistory)

  override fun requestTicket(): Observable<Any> = RxView.clicks(requestTicket)

  override fun callTicket(): Observable<Ticket> = callTicketEvent.hide()

  override fun seatTicket(): Observable<Ticket> = seatTicketEvent.hide()

  override fun skipTicket(): Observable<Ticket> = skipTicketEvent.hide()

  override fun editTicket(): Observable<Ticket> = editTicketEvent.hide()

  override fun reprintTicket(): Observable<Ticket> = reprintTicketEvent.hide()

  override fun showSettings(): Observable<Any> = RxView.clicks(settingsButton)

  /**
   * Fed only by popupTablePlanEvent.
   */
  override fun popupTablePlan(): Observable<Any> = popupTablePlanEvent.hide()

  /**
   * Fed only by skipAllTicketEvent.
   */
  override fun skipAllTicket(): Observable<Any> = skipAllTicketEvent.hide()

}
