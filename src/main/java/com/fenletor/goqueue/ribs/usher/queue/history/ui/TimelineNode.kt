/*
 * Custom ConstraintLayout for one history timeline entry: it inflates its layout into itself and
 * binds the dot, status and timestamp views for callers to fill.
 */
package com.fenletor.goqueue.ribs.usher.queue.history.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import butterknife.BindView
import butterknife.ButterKnife
import com.fenletor.goqueue.R
import com.fenletor.goqueue.ribs.usher.ui.AutoResizingTextView

/**
 * JvmOverloads yields the Java constructors used when building this view from code or XML.
 */
class TimelineNode @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {
    @BindView(R.id.view_usher_queue_history_timelineNode_dot)
    lateinit var dot: View
    @BindView(R.id.textView_usher_queue_history_timelineNode_status)
    lateinit var status: AppCompatTextView
    @BindView(R.id.textView_usher_queue_history_timelineNode_timestamp)
    lateinit var timestamp: AutoResizingTextView

    init {
        // Inflating into this with attach true must come first, so ButterKnife can find the ids
        // among its children.
        LayoutInflater.from(context).inflate(
            R.layout.viewgroup_usher_history_timelinenode,
            this,
            true
        )
        ButterKnife.bind(this)
    }
}
