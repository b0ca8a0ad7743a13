/*
 * A ConstraintLayout that serves as the presenter for a queue history screen. It shows a ticket
 * list, a detail panel for the selected ticket, a jump-to search field and a loading overlay.
 * updateView applies each non-null part of a HistoryViewModel in turn: initial lookup tables,
 * ticket data, jump result and loading flag. Data and jump results move the selection, and
 * selectedTicketChanged then highlights the row and refills the detail panel through
 * updateDetailView. User actions flow out as Observables. onFinishInflate must run before
 * updateView, and an initialValue must arrive before any ticket is detailed, because timePeriods
 * and categories are lateinit.
 */
package com.fenletor.goqueue.ribs.usher.queue.history

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.widget.ContentLoadingProgressBar
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindDimen
import butterknife.BindDrawable
import butterknife.BindString
import butterknife.BindView
import butterknife.ButterKnife
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import com.jakewharton.rxrelay2.PublishRelay
import com.ralvato.appextensions.Preferences
import com.fenletor.goqueue.R
import com.fenletor.goqueue.model.Category
import com.fenletor.goqueue.model.Ticket
import com.fenletor.goqueue.model.TimePeriod
import com.fenletor.goqueue.ribs.usher.queue.history.ui.TimelineNode
import com.fenletor.goqueue.ribs.usher.queue.history.util.HistoryViewModel
import com.fenletor.goqueue.ribs.usher.queue.history.util.TicketsAdapter
import com.fenletor.goqueue.ribs.usher.ui.EditText
import io.reactivex.Observable
import java.lang.ref.WeakReference

/**
 * Every view, string and dimension field is injected by ButterKnife in onFinishInflate, so none of
 * them may be read before inflation has finished.
 */
class HistoryView : ConstraintLayout, HistoryInteractor.HistoryPresenter {

  /**
   * Labels for the timeline nodes that updateDetailView builds, one per ticket state.
   */
  @BindString(R.string.usher_queue_history_timeline_created)
  lateinit var createdString: String
  @BindString(R.string.usher_queue_history_timeline_called)
  lateinit var calledString: String
  @BindString(R.string.usher_queue_history_timeline_skipped)
  lateinit var skippedString: String
  @BindString(R.string.usher_queue_history_timeline_seated)
  lateinit var seatedString: String
  @BindString(R.string.usher_notApplicable)
  lateinit var notApplicableString: String
  @BindString(R.string.usher_positive)
  lateinit var positiveString: String
  @BindString(R.string.usher_negative)
  lateinit var negativeString: String
  /**
   * Formatted with ticket.pax for the detail panel.
   */
  @BindString(R.string.usher_ticket_pax_format)
  lateinit var paxFormat: String
  /**
   * Takes two arguments: the time period name, then the joined category path.
   */
  @BindString(R.string.usher_timePeriodAndCategory_format)
  lateinit var timePeriodAndCategoryFormat: String
  @BindString(R.string.usher_categories_separator)
  lateinit var categoriesSeparator: String

  @BindDrawable(R.drawable.divider_usher_queue_history_tickets)
  lateinit var ticketsDivider: Drawable

  @BindView(R.id.view_usher_queue_history_block)
  lateinit var blockView: View

  @BindView(R.id.progressBar_usher_queue_history)
  lateinit var progressBar: ContentLoadingProgressBar

  /**
   * Shown only while the latest jump result reports no match, and hidden again whenever the
   * jump-to panel closes.
   */
  @BindView(R.id.textView_usher_queue_history_noMatchFound)
  lateinit var jumpToNoMatchFound: AppCompatTextView
  @BindView(R.id.textView_usher_queue_history_tickets_header_ticketNo)
  lateinit var ticketNoTitle: AppCompatTextView
  @BindView(R.id.textView_usher_queue_history_tickets_header_tel)
  lateinit var telHeader: AppCompatTextView
  @BindView(R.id.textView_usher_queue_history_tickets_header_pax)
  lateinit var paxHeader: AppCompatTextView
  @BindView(R.id.textView_usher_queue_history_tickets_header_timestamp)
  lateinit var timestampHeader: AppCompatTextView
  @BindView(R.id.textView_usher_queue_history_tickets_header_status)
  lateinit var statusHeader: AppCompatTextView
  @BindView(R.id.recyclerView_usher_queue_history_tickets)
  lateinit var tickets: RecyclerView
  @BindView(R.id.textView_usher_queue_history_title)
  lateinit var tilte: AppCompatTextView

  @BindView(R.id.view_usher_queue_history_jumpTo_block)
  lateinit var jumpToBlockView: View
  @BindView(R.id.view_usher_queue_history_jumpTo_focus)
  lateinit var jumpToFocus: View
  @BindView(R.id.view_usher_queue_history_jumpTo)
  lateinit var jumpTo: View
  @BindView(R.id.editText_usher_queue_history_jumpTo)
  lateinit var jumpToField: EditText
  @BindView(R.id.imageView_usher_queue_history_jumpTo_cancel)
  lateinit var jumpToCancel: View

  @BindView(R.id.view_usher_queue_history_close)
  lateinit var close: AppCompatTextView
  /**
   * Hidden (INVISIBLE, so it still takes up space) while the jump-to panel is open, and visible
   * otherwise.
   */
  @BindView(R.id.group_usher_queue_history_1)
  lateinit var group1: Group

  @BindView(R.id.view_usher_queue_history_revert)
  lateinit var revert: AppCompatTextView
  @BindView(R.id.imageView_usher_queue_history_edit)
  lateinit var edit: View
  @BindView(R.id.textView_usher_queue_history_detail_title)
  lateinit var detailTitle: AppCompatTextView
  @BindView(R.id.textView_usher_queue_history_ticketNo)
  lateinit var ticketNo: AppCompatTextView
  @BindView(R.id.textView_usher_queue_history_member)
  lateinit var member: AppCompatTextView
  @BindView(R.id.textView_usher_queue_history_pax)
  lateinit var pax: AppCompatTextView
  @BindView(R.id.textView_usher_queue_history_pax_title)
  lateinit var paxTitle: AppCompatTextView
  @BindView(R.id.textView_usher_queue_history_tel)
  lateinit var tel: AppCompatTextView
  @BindView(R.id.textView_usher_queue_history_tel_title)
  lateinit var telTitle: AppCompatTextView
  @BindView(R.id.imageView_usher_queue_history_ivrs)
  lateinit var ivrs: AppCompatImageView
  @BindView(R.id.textView_usher_history_remoteQueue_title)
  lateinit var remoteQueueTitle: AppCompatTextView
  @BindView(R.id.textView_usher_queue_history_remoteQueue)
  lateinit var remoteQueue: AppCompatTextView
  @BindView(R.id.textView_usher_queue_history_category_title)
  lateinit var categoryTitle: AppCompatTextView
  @BindView(R.id.textView_usher_queue_history_category)
  lateinit var category: AppCompatTextView
  @BindView(R.id.view_usher_queue_history_details_separateLine)
  lateinit var separateLine: View
  @BindView(R.id.viewGroup_usher_queue_history_timeline)
  lateinit var timeline: LinearLayout
  /**
   * Pixel size for the newest timeline node. The -1 default only holds until ButterKnife binds the
   * dimension.
   */
  @BindDimen(R.dimen.usher_queue_history_timeline_activated_textSize)
  @JvmField
  var activatedTextSize = -1

  private lateinit var ticketsLayoutManager: LinearLayoutManager
  private lateinit var adapter: TicketsAdapter

  /**
   * Serialized relays fed by the edit and revert click listeners and exposed through edit() and
   * revert().
   */
  private val editEvent = PublishRelay.create<Ticket>().toSerialized()
  private val revertEvent = PublishRelay.create<Ticket>().toSerialized()

  /**
   * Lookup tables for the category text. They are replaced only when a view model carries an
   * initialValue.
   */
  private lateinit var timePeriods: Array<TimePeriod>
  private lateinit var categories: Array<Category>
  /**
   * Defaults to true so the layout editor, which skips the preference read, still shows the phone
   * column.
   */
  private var displayTicketTel = true

  @SuppressLint("SetTextI18n")
  override fun updateView(viewModel: HistoryViewModel) {
    viewModel.initialValue?.let {
      timePeriods = it.timePeriods
      categories = it.categories
    }

    viewModel.data?.let { data ->
      val originalTicket: Ticket? = adapter.selectedPosition.takeIf { it != -1 }
          ?.let { adapter.dataSource[adapter.selectedPosition] }

      // Selection rules: an empty list gives -1, no prior selection gives 0, an in-range position
      // follows the old ticket by id, and anything else clamps to the last ticket. For example,
      // with an old selection of 3 and the same id now at index 1, the result is 1. If that id is
      // gone, position 3 is kept. With an old selection of 7 and 5 new tickets, the result is 4.
      val selectedPosition = when {
        data.tickets.isEmpty() -> -1
        adapter.selectedPosition == -1 -> 0
        adapter.selectedPosition < data.tickets.size -> {
          // Try to maintain selected ticket.
          val originSelectedTicket = adapter.dataSource[adapter.selectedPosition]
          val selectedTicketIndex = data.tickets.indexOfFirst { it.id == originSelectedTicket.id }
          if (selectedTicketIndex == -1) {
            adapter.selectedPosition
          } else {
            selectedTicketIndex
          }
        }
        else -> data.tickets.size - 1
      }

      // The position is set before the data and the update dispatch, so rebinding rows can already
      // see the new selection.
      adapter.selectedPosition = selectedPosition
      adapter.dataSource = data.tickets
      // A diff result gives fine-grained change notifications; without one every row is rebound.
      data.diffResult.run {
        if (this != null) {
          dispatchUpdatesTo(adapter)
        } else {
          adapter.notifyDataSetChanged()
        }
      }

      // Read from the new data, after the dispatch.
      val selectedTicket: Ticket? = adapter.selectedPosition.takeIf { it != -1 }
          ?.let { adapter.dataSource[adapter.selectedPosition] }
      // Compared as a whole, so a reload that changes the selected ticket (called, seated, edited)
      // refreshes the detail view too; it is also refreshed when either side is null.
      if (selectedTicket == null || originalTicket == null || selectedTicket != originalTicket) {
        selectedTicketChanged()
      }
    }

    viewModel.jumpToResult?.let {
      jumpToNoMatchFound.visibility = if (it.noMatchFound) VISIBLE else GONE

      // Closing the jump-to panel first clears the field and hides the keyboard before the list
      // moves.
      it.ticket?.let { ticket ->
        setJumpToActivated(false)
        val originalTicket = adapter.dataSource[adapter.selectedPosition]

        // indexOf matches by equals on the ticket in the current dataSource.
        adapter.selectedPosition = adapter.dataSource.indexOf(ticket)

        val selectedTicket = adapter.dataSource[adapter.selectedPosition]

        // Scroll only when the selected ticket is not completely visible.
        if (tickets.findViewHolderForAdapterPosition(adapter.selectedPosition) == null
            || ticketsLayoutManager.run {
              !(findFirstCompletelyVisibleItemPosition() <= adapter.selectedPosition
                  && findLastCompletelyVisibleItemPosition() >= adapter.selectedPosition)
            }
        ) {
          ticketsLayoutManager.scrollToPositionWithOffset(adapter.selectedPosition, 0)
        }

        // Compared by ticket number only, so jumping to the already selected ticket leaves the
        // detail panel as it is.
        if (selectedTicket.no != originalTicket.no) {
          selectedTicketChanged()
        }
      }
    }

    // The block view sits over the screen while loading. The progress bar's show and hide may
    // delay its appearance or removal.
    viewModel.isLoading?.let {
      if (it) {
        blockView.visibility = VISIBLE
        progressBar.show()
      } else {
        blockView.visibility = GONE
        progressBar.hide()
      }
    }
  }

  /**
   * Moves the activated highlight and refreshes the details. The old row is reached through a
   * WeakReference, so the adapter does not keep a detached row alive. If no holder exists for the
   * new position, the adapter's own lookup is tried. If that fails too, a retry is posted to the
   * view's message queue so it can run after the pending layout places the row.
   */
  private fun selectedTicketChanged() {
    if (adapter.selectedPosition != -1) {
      adapter.selectedItemView?.get()?.let {
        it.isActivated = false
        adapter.selectedItemView = null
      }
      val viewHolder = tickets.findViewHolderForAdapterPosition(adapter.selectedPosition)
          ?: adapter.getViewHolderBy(adapter.dataSource[adapter.selectedPosition])
      if (viewHolder != null) {
        viewHolder.itemView.isActivated = true
        adapter.selectedItemView = WeakReference(viewHolder.itemView)
      } else {
        tickets.post {
          tickets.findViewHolderForAdapterPosition(adapter.selectedPosition)?.let {
            it.itemView.isActivated = true
            adapter.selectedItemView = WeakReference(it.itemView)
          }
        }
      }
      updateDetailView(adapter.dataSource[adapter.selectedPosition])
    } else {
      adapter.selectedItemView = null
      updateDetailView(null)
    }
    // The revert click listener indexes dataSource without its own check, so it depends on this
    // button being disabled when nothing is selected.
    revert.isEnabled = adapter.selectedPosition != -1
  }

  /**
   * Fills the detail panel from a ticket, or blanks every field when given null.
   */
  @SuppressLint("SetTextI18n")
  private fun updateDetailView(ticket: Ticket?) {
    if (ticket != null) {
      ticketNo.text = ticket.no

      member.text = ticket.memberId
      // The member row is hidden for tickets without a member id.
      member.visibility = if (ticket.memberId.isNotEmpty()) VISIBLE else GONE

      pax.text = paxFormat.format(ticket.pax)

      tel.text = if (ticket.tel.isNotEmpty()) {
        ticket.tel
      } else {
        notApplicableString
      }

      // The icon appears only for Answered or Failed. Its activated state tells the two apart, and
      // every other status hides it.
      when (ticket.ivrsStatus) {
        Ticket.IvrsStatus.Answered, Ticket.IvrsStatus.Failed -> {
          ivrs.visibility = VISIBLE
          ivrs.isActivated = ticket.ivrsStatus == Ticket.IvrsStatus.Answered
        }
        else -> {
          ivrs.visibility = GONE
        }
      }

      // A remoteQueueId of -1 marks a ticket that did not come from a remote queue.
      remoteQueue.text = if (ticket.remoteQueueId != -1) {
        positiveString
      } else {
        negativeString
      }

      // If no time period matches the ticket's code, the category text becomes null. Otherwise the
      // category path from root to match is joined. For example, a match on C under A then B reads
      // "A", sep, "B", sep, "C" after the period name.
      category.text = timePeriods.firstOrNull {
        it.code == ticket.timePeriodCode
      }?.let { timePeriod ->
        timePeriodAndCategoryFormat.format(
            timePeriod.name.tc,
            search(ticket.categoryCode).joinToString(separator = categoriesSeparator) { it.name.tc }
        )
      }

      // The timeline is rebuilt on every call. Created always comes first, then called, skipped
      // and seated, each added only when its flag is set.
      timeline.removeAllViews()
      val timelineViews = arrayListOf<TimelineNode>().apply {
        add(TimelineNode(context).apply {
          status.text = createdString
          ticket.timestamp.let { timestamp.text = it }
        })
        if (ticket.isCalled) {
          add(TimelineNode(context).apply {
            status.text = calledString
            ticket.callTime.let { timestamp.text = it }
          })
        }
        if (ticket.isSkipped) {
          add(TimelineNode(context).apply {
            status.text = skippedString
            ticket.skipTime.let { timestamp.text = it }
          })
        }
        if (ticket.isSeated) {
          add(TimelineNode(context).apply {
            status.text = seatedString
            ticket.seatTime.let { timestamp.text = it }
          })
        }
      }

      // Reversed so the latest step is on top. After reversal, index 0 is the last node added, and
      // it alone is activated and enlarged. For example, created then called displays called
      // first, enlarged, with created below it.
      timelineViews.asReversed().forEachIndexed { index, view ->
        if (index == 0) {
          view.isActivated = true
          view.status.setTextSize(TypedValue.COMPLEX_UNIT_PX, activatedTextSize.toFloat())
          view.timestamp.setNewAutoSizes(
              minTextSize = activatedTextSize
          )
        }
        view.layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)
        timeline.addView(view)
      }
    } else {
      ticketNo.text = null
      member.text = null
      pax.text = null
      tel.text = null
      remoteQueue.text = null
      category.text = null
      timeline.removeAllViews()
    }
  }

  /**
   * Returns the path to the first category matching the code. The search stops at the first
   * top-level category whose subtree contains a match, and the list is empty when nothing matches.
   */
  private fun search(code: String): ArrayList<Category> {
    return arrayListOf<Category>().also {
      for (category in categories) {
        val categories = find(code, category, null)
        if (categories != null) it.addAll(categories)
        if (it.isNotEmpty()) break
      }
    }
  }

  /**
   * Depth-first search that returns the path ending at the matching category, or null when its
   * subtree has no match. Each recursion carries the path so far. For example, find("s", R, null),
   * where R has code r and child S has code s, recurses into find("s", S, [R]) and returns [R, S].
   */
  private fun find(code: String, category: Category, previous: Array<Category>?): Array<Category>? {
    var categories: Array<Category>? = if (previous != null) previous.plusElement(category) else arrayOf(category)
    if (category.code != code) {
      categories = null
      if (category.subCategories != null && category.subCategories!!.isNotEmpty()) {
        for (subCategory in category.subCategories!!) {
          categories = find(code, subCategory,
              if (previous != null) previous.plusElement(category) else arrayOf(category))
          if (categories != null) break
        }
      }
    }
    return categories
  }

  /**
   * Opens or closes the jump-to overlay. Closing it also empties the field, which passes through
   * the field's text watchers, so jumpTo() subscribers see the empty text.
   */
  private fun setJumpToActivated(activated: Boolean) {
    if (activated) {
      group1.visibility = INVISIBLE
      jumpToBlockView.visibility = VISIBLE
      jumpToFocus.visibility = VISIBLE
      jumpToField.visibility = VISIBLE
      jumpToCancel.visibility = VISIBLE
      focusEditText(true)
    } else {
      group1.visibility = VISIBLE
      jumpToBlockView.visibility = GONE
      jumpToFocus.visibility = GONE
      jumpToField.visibility = GONE
      jumpToField.setText("")
      jumpToNoMatchFound.visibility = GONE
      jumpToCancel.visibility = GONE
      focusEditText(false)
    }
  }

  /**
   * Focusing forces the soft keyboard open, and unfocusing hides it using the field's window
   * token. A missing InputMethodManager only skips the keyboard step.
   */
  private fun focusEditText(focus: Boolean) {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager).let { imm ->
      if (focus) {
        jumpToField.requestFocus()
        imm?.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
      } else {
        jumpToField.clearFocus()
        imm?.hideSoftInputFromWindow(jumpToField.windowToken, 0)
      }
    }
  }

  /**
   * rxbinding's textChanges emits the current text on subscribe and then every change. hide()
   * conceals the source type.
   */
  override fun jumpTo(): Observable<CharSequence> {
    return RxTextView.textChanges(jumpToField)
        .hide()
  }

  /**
   * hide() exposes only the Observable side, so subscribers cannot push tickets into the relay.
   */
  override fun edit(): Observable<Ticket> {
    return editEvent.hide()
  }

  override fun revert(): Observable<Ticket> {
    return revertEvent.hide()
  }

  /**
   * Emits each click on the close view.
   */
  override fun close(): Observable<Any> {
    return RxView.clicks(close)
  }

  /**
   * Every constructor chains to the three-argument form.
   */
  constructor(context: Context) : this(context, null)
  constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

  /**
   * Binds views first, since everything below uses them. It then applies the phone preference
   * (skipped in the layout editor) and wires the list and the click handlers.
   */
  override fun onFinishInflate() {
    super.onFinishInflate()
    ButterKnife.bind(this)

    if (!isInEditMode) {
      displayTicketTel = Preferences.getBoolean(R.string.pref_usher_ticket_tel_key, R.bool.pref_usher_ticket_tel_def)
    }

    if (!displayTicketTel) {
      telHeader.visibility = GONE
      telTitle.visibility = GONE
    }

    ticketsLayoutManager = LinearLayoutManager(context)
    ticketsLayoutManager.orientation = LinearLayoutManager.VERTICAL
    adapter = TicketsAdapter(
        context,
        displayTicketTel,
        arrayOf(),
        object : TicketsAdapter.Listener {
          // A row click only refreshes the detail panel; it does not touch selectedPosition here.
          override fun onTicketClick(ticket: Ticket) = updateDetailView(ticket)
        })
    tickets.layoutManager = ticketsLayoutManager
    tickets.adapter = adapter
    tickets.addItemDecoration(DividerItemDecoration(context, ticketsLayoutManager.orientation).apply {
      setDrawable(ticketsDivider)
    })
    // Tells the RecyclerView that adapter changes do not alter its own size, so updates skip a
    // full relayout of the list.
    tickets.setHasFixedSize(true)

    jumpTo.setOnClickListener { setJumpToActivated(true) }
    jumpToCancel.setOnClickListener { setJumpToActivated(false) }
    jumpToFocus.setOnClickListener { focusEditText(true) }

    // Ignored while nothing is selected; otherwise it emits the ticket at the current position.
    edit.setOnClickListener {
      if (adapter.selectedPosition == -1) return@setOnClickListener
      editEvent.accept(adapter.dataSource[adapter.selectedPosition])
    }

    revert.setOnClickListener {
      revertEvent.accept(adapter.dataSource[adapter.selectedPosition])
    }
  }
}
