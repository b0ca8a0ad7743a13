/*
 * Shows queues as equally sized cards, lets one card be highlighted, and reports taps to a
 * listener. onCreateViewHolder inflates each card at the given width and height, using flexbox
 * layout params in portrait. onBindViewHolder fills the texts and background colour from the queue
 * at that position and restores the highlight from selectedPosition. A tap moves the activated
 * state from the card held in selectedItemView to the tapped one, records its position, then calls
 * the listener. The holder stores itself in its view's tag so the click handler can recover the
 * position.
 */
package com.fenletor.goqueue.ribs.usher.queue.util

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.google.android.flexbox.FlexboxLayoutManager
import com.fenletor.goqueue.R
import com.fenletor.goqueue.model.Queue
import java.lang.ref.WeakReference

/**
 * viewHolderWidth and viewHolderHeight are applied to every card, so all cards share one size.
 */
class QueuesAdapter(var dataSource: Array<Queue>, private val isPortrait: Boolean, private val viewHolderWidth: Int, private val viewHolderHeight: Int, private val listener: Listener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    interface Listener {
        fun onQueueClick(queue: Queue)
    }

    //<editor-fold desc="RecyclerView.Adapter">
    override fun getItemCount(): Int = dataSource.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        //<editor-fold desc="RecyclerView.Adapter (Override)">
        val v = LayoutInflater.from(parent.context).inflate(R.layout.viewholder_usher_queue_queue, parent, false)

        v.layoutParams = if (isPortrait) FlexboxLayoutManager.LayoutParams(viewHolderWidth, viewHolderHeight)
                         else ViewGroup.LayoutParams(viewHolderWidth, viewHolderHeight)

        return QueueViewHolder(v).also {
            // mutate gives this card's name background its own drawable state, so the per-queue
            // colour set when binding does not leak into other cards that share the drawable.
            it.name.background.mutate()
        }
        //</editor-fold>
    }

    /**
     * Weak so the adapter does not keep a detached card view alive; it is used only to clear the
     * previous card's highlight.
     */
    var selectedItemView: WeakReference<View>? = null
    /**
     * -1 matches no position, so no card starts selected.
     */
    var selectedPosition: Int = -1
    /**
     * When true, no card is shown activated, though selectedPosition is still tracked.
     */
    var isDisplayAll: Boolean = false

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is QueueViewHolder) {
            //<editor-fold desc="RecyclerView.Adapter (Override)">
            val queue = dataSource[position]

            val isSelected = position == selectedPosition
            val isActivated = if (isDisplayAll) false else isSelected
            // A recycled view that last showed the selected card drops that reference, so a later
            // tap will not unhighlight a card now showing another queue.
            if (isSelected) selectedItemView = WeakReference(holder.itemView)
            else if (selectedItemView?.get() == holder.itemView) selectedItemView = null
            holder.itemView.isActivated = isActivated
            holder.itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    // Tapping the card that is already highlighted does nothing and does not
                    // notify the listener again.
                    if (view.isActivated) return

                    selectedItemView?.get()?.isActivated = false

                    view.isActivated = true
                    selectedItemView = WeakReference(view)

                    (view.tag as QueueViewHolder).run {
                        // Read from the holder at tap time, because the position given when
                        // binding may have shifted since.
                        selectedPosition = adapterPosition
                    }

                    listener.onQueueClick(queue)
                }
            })

            holder.name.run {
                text = queue.name

                with(background as GradientDrawable) {
                    setColor(queue.usherStyle.background)
                }
            }

            holder.label.text = queue.label.tc
            holder.latestNo.text = queue.latestNo
            holder.nextCallNo.text = queue.nextCallNo
            holder.waiting.run {
                // A missing waiting count is shown as 0.
                text = (queue.waiting ?: 0).toString()
            }

            if (isPortrait) {
                (holder.itemView.layoutParams as FlexboxLayoutManager.LayoutParams).apply {
                    // Even positions start a new flex line, so portrait cards sit two per row; for
                    // example, position 3 stays beside 2 and position 4 wraps.
                    isWrapBefore = position % 2 == 0
                }.also {
                    // Reassigning the params makes the view request a new layout with the changed
                    // wrap flag.
                    holder.itemView.layoutParams = it
                }
            }
            //</editor-fold>
        }
    }
    //</editor-fold>

    //<editor-fold desc="RecyclerView.ViewHolder">
    class QueueViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        init {
            ButterKnife.bind(this, view).also {
                // The click handler casts this tag back to the holder.
                view.tag = this
            }
        }

        @BindView(R.id.textView_usher_queue_queueViewHolder_name)
        lateinit var name: AppCompatTextView

        @BindView(R.id.textView_usher_queue_queueViewHolder_label)
        lateinit var label: AppCompatTextView

        @BindView(R.id.textView_usher_queue_queueViewHolder_closed)
        lateinit var closed: AppCompatTextView

        @BindView(R.id.textView_usher_queue_queueViewHolder_latestNo_title)
        lateinit var latestNoTitle: AppCompatTextView

        @BindView(R.id.textView_usher_queue_queueViewHolder_latestNo)
        lateinit var latestNo: AppCompatTextView

        @BindView(R.id.textView_usher_queue_queueViewHolder_nextCallNo_title)
        lateinit var nextCallNoTitle: AppCompatTextView

        @BindView(R.id.textView_usher_queue_queueViewHolder_nextCallNo)
        lateinit var nextCallNo: AppCompatTextView

        @BindView(R.id.textView_usher_queue_queueViewHolder_numberOfWaiting_title)
        lateinit var waitingTitle: AppCompatTextView

        @BindView(R.id.textView_usher_queue_queueViewHolder_numberOfWaiting)
        lateinit var waiting: AppCompatTextView
    }
    //</editor-fold>
}
