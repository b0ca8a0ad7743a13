/*
 * A RecyclerView adapter that shows an array of tickets as fixed-height rows, keeps at most one
 * row highlighted through the view's activated state, and passes taps to a Listener.
 * onCreateViewHolder inflates rows and hides the tel field when it is turned off. onBindViewHolder
 * fills each row, restores the highlight from selectedPosition and records which ticket number
 * each holder shows. onViewRecycled drops that record, and getViewHolderBy searches it. The bind
 * code and the click handler share selectedPosition and selectedItemView.
 */
package com.fenletor.goqueue.ribs.usher.queue.history.util

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.fenletor.goqueue.R
import com.fenletor.goqueue.model.Ticket
import java.lang.ref.WeakReference
import java.util.WeakHashMap

/**
 * context is used only while the fields below are initialized, to read strings and the row height.
 */
class TicketsAdapter(
    context: Context,
    val displayTicketTel: Boolean,
    var dataSource: Array<Ticket>,
    private val listener: Listener): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class TicketViewHolder(view: View): RecyclerView.ViewHolder(view) {
        @BindView(R.id.textView_usher_queue_history_ticket_no)
        lateinit var no: AppCompatTextView
        @BindView(R.id.textView_usher_queue_history_ticket_pax)
        lateinit var pax: AppCompatTextView
        @BindView(R.id.textView_usher_queue_history_ticket_timestamp)
        lateinit var timestamp: AppCompatTextView
        @BindView(R.id.textView_usher_queue_history_ticket_tel)
        lateinit var tel: AppCompatTextView
        @BindView(R.id.textView_usher_queue_history_ticket_status)
        lateinit var status: AppCompatTextView

        init {
            ButterKnife.bind(this, view)
            // The click handler reads this tag to get the holder back from the clicked view.
            view.tag = this
        }
    }

    interface Listener {
        fun onTicketClick(ticket: Ticket)
    }

    // Map from ViewHolder to ticketNo for quick lookups
    private val ticketViewHolders = WeakHashMap<RecyclerView.ViewHolder, String>()
    // Strings
    private val paxFormat = context.getString(R.string.usher_ticket_pax_format)
    private val notApplicableString = context.getString(R.string.usher_notApplicable)
    private val waitingString = context.getString(R.string.usher_ticket_status_waiting)
    private val calledString = context.getString(R.string.usher_ticket_status_called)
    private val seatedString = context.getString(R.string.usher_ticket_status_seated)
    private val skippedString = context.getString(R.string.usher_ticket_status_skipped)
    // Calculated layout measurements
    private val ticketHeight = context.resources
        .getDimension(R.dimen.usher_queue_history_ticket_height)
        .toInt()
    // Selected data item position
    var selectedPosition = -1
    // Selected storage to manage highlight
    var selectedItemView: WeakReference<View>? = null

    override fun getItemCount(): Int {
        return dataSource.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.viewholder_usher_queue_history_ticket, parent, false)
        // This replaces the inflated params, so every row gets the dimension-resource height
        // whatever its content.
        view.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ticketHeight)
        val viewHolder = TicketViewHolder(view)
        // Toggle tel visibility
        if (!displayTicketTel) {
            // The flag is a val, so hiding the view once at creation holds for every later bind.
            viewHolder.tel.visibility = View.GONE
        }

        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val ticket = dataSource[position]
        // The ticket is read before this check, and any other holder type is left unbound.
        if (holder !is TicketViewHolder) return

        // Rebinding a holder overwrites its earlier ticket number. If two tickets share a number,
        // several holders map to the same string.
        ticketViewHolders[holder] = ticket.no

        // Selected state
        val isSelected = position == selectedPosition
        // When the selected row is bound into a new holder, for example after scrolling back, the
        // highlight reference moves to that view.
        if (isSelected) selectedItemView = WeakReference(holder.itemView)
        // This is set on every bind because a recycled view may still be activated from its
        // previous row.
        holder.itemView.isActivated = isSelected

        // Bind data
        holder.no.text = ticket.no
        holder.pax.text = String.format(paxFormat, ticket.pax)
        holder.timestamp.text = ticket.timestamp
        // An empty tel shows the not-applicable string instead of a blank.
        holder.tel.text = if (ticket.tel.isNotEmpty()) ticket.tel else notApplicableString

        // Status bind
        holder.status.text = when (ticket.status) {
            Ticket.Status.Waiting -> waitingString
            Ticket.Status.Called -> calledString
            Ticket.Status.Seated -> seatedString
            Ticket.Status.Skipped -> skippedString
        }

        // Tapping the row that is already activated does nothing, so the listener is not called
        // again.
        holder.itemView.setOnClickListener { view ->
            if (view.isActivated) return@setOnClickListener
            // Update selected visual
            selectedItemView?.get()?.isActivated = false
            // The old highlight is cleared first, so only this view stays activated.
            view.isActivated = true
            selectedItemView = WeakReference(view)
            val holderClicked = view.tag as TicketViewHolder
            // This takes the holder's current adapter position, not the bind-time position. If the
            // row has moved since binding, the two differ.
            selectedPosition = holderClicked.adapterPosition
            // ticket is the one captured at bind time.
            listener.onTicketClick(ticket)
        }

    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        // Only holders that are still bound stay searchable by getViewHolderBy.
        ticketViewHolders.remove(holder)
    }

    fun getViewHolderBy(ticket: Ticket): RecyclerView.ViewHolder? {
        // A linear scan by ticket number returns the first matching holder. It returns null when
        // no bound row shows that ticket.
        return ticketViewHolders.entries.find { (_, ticketNo) ->
            ticket.no == ticketNo
        }?.key
    }
}
