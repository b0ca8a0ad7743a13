/*
 * Renders each Ticket in dataSource as one fixed-height RecyclerView row and reports row clicks
 * through Listener. The display flags and activatedSpecialRequests take effect only when a holder
 * is created: TicketViewHolder hides switched-off columns and rebuilds the special-request icon
 * row once. After that, onBindViewHolder fills in per-ticket text, activated and enabled states,
 * and icon visibility. queues and activatedSpecialRequests are lateinit, so both must be assigned
 * before the first holder is created or bound.
 */
package com.fenletor.goqueue.ribs.usher.queue.util

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.get
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindDrawable
import butterknife.BindView
import butterknife.ButterKnife

import com.fenletor.goqueue.R
import com.fenletor.goqueue.colorStateListOf
import com.fenletor.goqueue.getColorFromAttr
import com.fenletor.goqueue.model.Queue
import com.fenletor.goqueue.model.Ticket
import com.fenletor.goqueue.ribs.usher.ui.StatefulTintColorImageView

/**
 * Reassigning dataSource does not redraw rows by itself; RecyclerView only rebinds after it is
 * notified of the change.
 */
class TicketsAdapter(context: Context,
                     val displayTicketTimestamp: Boolean,
                     val displayTicketTel: Boolean,
                     val displayTicketMember: Boolean,
                     val displayTicketRemoteQueue: Boolean,
                     val displayTicketSpecialRequests: Boolean,
                     var dataSource: Array<Ticket>,
                     private val listener: Listener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Called from a row's click listener with the ticket that row was last bound to.
     */
    interface Listener {
        fun onTicketClick(ticket: Ticket)
    }

    override fun getItemCount() = dataSource.size
    /**
     * Indexed by each ticket's queueIndex to pick the index badge colour; an index outside the
     * array throws during bind.
     */
    lateinit var queues: Array<Queue>
    /**
     * Shown in place of a tel or memberId that is null or empty.
     */
    private val notApplicableString = context.getString(R.string.usher_notApplicable)
    /**
     * Applied to ticket.pax with String.format on every bind.
     */
    private val paxFormat = context.getString(R.string.usher_ticket_pax_format)
    /**
     * The dimension is truncated to whole pixels and read only in onCreateViewHolder, so a change
     * affects only holders created afterwards.
     */
    var ticketHeight = context.resources.getDimension(R.dimen.usher_queue_ticket_height).toInt()
    // Column widths in px that QueueView sets to line the rows up with the headers; 0 leaves the
    // layout's width.
    var timestampWidth = 0
    var telWidth = 0
    var memberWidth = 0
    var remoteQueueWidth = 0
    var qrCodeWidth = 0
    var cursorWidth = 0

    /**
     * Each entry is a child index within the layout's special-request group, and the array order
     * is the display order; an index beyond the group's children throws while holders are built.
     */
    lateinit var activatedSpecialRequests: IntArray

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder = TicketViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.viewholder_usher_queue_ticket,
                parent,
                false
            ).apply {
                // Replaces the inflated layout params so every row is full width and exactly
                // ticketHeight tall.
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ticketHeight)
            },
            displayTicketTimestamp,
            displayTicketTel,
            displayTicketMember,
            displayTicketRemoteQueue,
            displayTicketSpecialRequests,
            activatedSpecialRequests
        )
        // Each holder tints its own index background, so it must not share the drawable state
        holder.index.background.mutate()
        return holder

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is TicketViewHolder) {
            val ticket = dataSource[position]
            val queue = queues[ticket.queueIndex]
            holder.itemView.apply {
                // Activating the row view is passed down to its children, so a called ticket
                // switches its state-aware icons to the activated tint.
                isActivated = ticket.isCalled
                // A new listener is set on every bind so a recycled row reports its current
                // ticket, not the one it showed before.
                setOnClickListener { listener.onTicketClick(ticket) }
            }
            holder.index.apply {
                // The zero-based ticket index is displayed one-based, e.g. index 0 shows "1".
                text = (ticket.index + 1).toString()
                (background as GradientDrawable).setColor(queue.usherStyle.background)
            }
            holder.no.text = ticket.no
            holder.pax.text = String.format(paxFormat, ticket.pax)
            holder.timestamp.text = ticket.timestamp
            // A width is applied only when positive and is never reset, so setting a width back to
            // 0 does not restore the layout width on holders already widened.
            if (timestampWidth > 0) holder.timestamp.width = timestampWidth
            if (telWidth > 0) holder.tel.width = telWidth
            if (memberWidth > 0) holder.member.width = memberWidth
            // remoteQueue is an image view, so its width goes through layoutParams instead of a
            // width property.
            if (remoteQueueWidth > 0) holder.remoteQueue.layoutParams.width = remoteQueueWidth
            holder.tel.text = if ((ticket.tel?.length ?: 0) > 0) ticket.tel else notApplicableString
            // Only Answered and Failed show the IVRS icon, told apart by the activated state
            // (Answered true, Failed false); every other status hides it.
            when (ticket.ivrsStatus) {
                Ticket.IvrsStatus.Answered, Ticket.IvrsStatus.Failed ->
                    holder.ivrs.apply {
                        visibility = View.VISIBLE
                        isActivated = ticket.ivrsStatus == Ticket.IvrsStatus.Answered
                    }
                else -> holder.ivrs.visibility = View.GONE
            }
            holder.member.text = if ((ticket.memberId?.length ?: 0) > 0) ticket.memberId else notApplicableString
            holder.remoteQueue.apply {
                // A ticket skipped from online queuing gets the cancelled icon; otherwise it gets
                // the normal remote queue icon.
                setImageDrawable(if (ticket.isSkippedFromOnline) holder.canceledRemotelyIcon else holder.remoteQueuingIcon)
                isActivated = ticket.isCalled
                // A remoteQueueId of -1 disables the icon, which selects the fallback tint in the
                // pre-M colour list below.
                isEnabled = ticket.remoteQueueId != -1
            }
            // specialRequests keeps all icons in the layout's original order, so position i
            // matches request code i in ticket.specialRequests; icons left out of the rebuilt
            // group only have their visibility changed, with no visible effect.
            holder.specialRequests.forEachIndexed { index, specialRequest ->
                specialRequest.visibility = when {
                    ticket.specialRequests.contains(index) -> View.VISIBLE
                    else -> View.GONE
                }
            }
        }
    }

    /**
     * Receives the adapter's display flags as constructor arguments and applies them once, in
     * init.
     */
    class TicketViewHolder(view: View,
                           displayTicketTimestamp: Boolean,
                           displayTicketTel: Boolean,
                           displayTicketMember: Boolean,
                           displayTicketRemoteQueue: Boolean,
                           displayTicketSpecialRequests: Boolean,
                           activatedSpecialRequests: IntArray): RecyclerView.ViewHolder(view) {
        @BindView(R.id.textView_usher_queue_ticket_index)
        lateinit var index: AppCompatTextView

        @BindView(R.id.textView_usher_queue_ticket_no)
        lateinit var no: AppCompatTextView

        @BindView(R.id.textView_usher_queue_ticket_pax)
        lateinit var pax: AppCompatTextView

        @BindView(R.id.textView_usher_queue_ticket_timestamp)
        lateinit var timestamp: AppCompatTextView

        @BindView(R.id.textView_usher_queue_ticket_tel)
        lateinit var tel: AppCompatTextView

        @BindView(R.id.imageView_usher_queue_ticket_ivrs)
        lateinit var ivrs: StatefulTintColorImageView

        @BindView(R.id.textView_usher_queue_ticket_member)
        lateinit var member: AppCompatTextView

        @BindView(R.id.imageView_usher_queue_ticket_remoteQueue)
        lateinit var remoteQueue: StatefulTintColorImageView

        @BindDrawable(R.drawable.ic_remote_queue)
        lateinit var remoteQueuingIcon: Drawable

        @BindDrawable(R.drawable.ic_remote_queue_cancelled)
        lateinit var canceledRemotelyIcon: Drawable

        /**
         * Holds every special-request icon, captured before the group is emptied and refilled.
         */
        val specialRequests: Array<StatefulTintColorImageView>

        init {
            // Binding must run first, because the lateinit views used below are only assigned
            // here.
            ButterKnife.bind(this, view)
            val specialRequestsViewGroup = view.findViewById<ViewGroup>(R.id.viewGroup_usher_queue_ticket_specialRequests)
            if (!displayTicketTimestamp) timestamp.visibility = View.GONE
            // The tel column is hidden through its container group rather than the text view
            // alone.
            if (!displayTicketTel) view.findViewById<ViewGroup>(R.id.viewGroup_usher_queue_ticket_tel).visibility = View.GONE
            if (!displayTicketMember) member.visibility = View.GONE
            if (!displayTicketRemoteQueue) remoteQueue.visibility = View.GONE
            if (!displayTicketSpecialRequests) specialRequestsViewGroup.visibility = View.GONE
            specialRequests = mutableListOf<StatefulTintColorImageView>().apply {
                for (index in 0 until specialRequestsViewGroup.childCount) {
                    add(specialRequestsViewGroup[index] as StatefulTintColorImageView)
                }
            }.toTypedArray()
            // Show only the activated special request icons, in the configured order
            specialRequestsViewGroup.removeAllViews()
            (activatedSpecialRequests.indices).forEach { index ->
                specialRequestsViewGroup.addView(specialRequests[activatedSpecialRequests[index]])
            }
            // Below API 23 the icons are tinted through setStatefulTintColor with colour lists
            // built from theme attributes; in each list the empty state set is placed last as the
            // catch-all.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                ivrs.apply {
                    setStatefulTintColor(colorStateListOf(
                        intArrayOf(android.R.attr.state_activated) to
                                view.context.getColorFromAttr(R.attr.ticketActivatedTextColor),
                        intArrayOf() to
                                view.context.getColorFromAttr(R.attr.ticketTextColor)
                    ))
                }
                // Tint rules: enabled and activated gives the activated text colour, enabled and
                // not activated gives the ticket text colour, and disabled falls through to
                // textColor10Pct. For example, a called ticket with remoteQueueId -1 is disabled,
                // so its icon gets the 10 percent colour.
                remoteQueue.apply {
                    setStatefulTintColor(colorStateListOf(
                        intArrayOf(android.R.attr.state_activated, android.R.attr.state_enabled) to
                                view.context.getColorFromAttr(R.attr.ticketActivatedTextColor),
                        intArrayOf(-android.R.attr.state_activated, android.R.attr.state_enabled) to
                                view.context.getColorFromAttr(R.attr.ticketTextColor),
                        intArrayOf() to
                                view.context.getColorFromAttr(R.attr.textColor10Pct)
                    ))
                }
                // Every captured icon is tinted, including ones not re-added to the group, so the
                // tint list does not depend on activatedSpecialRequests.
                specialRequests.forEach {
                    it.apply {
                        setStatefulTintColor(colorStateListOf(
                            intArrayOf(android.R.attr.state_activated) to
                                    view.context.getColorFromAttr(R.attr.ticketActivatedTextColor),
                            intArrayOf() to
                                    view.context.getColorFromAttr(R.attr.ticketTextColor)
                        ))
                    }
                }
            }
        }
    }
}
