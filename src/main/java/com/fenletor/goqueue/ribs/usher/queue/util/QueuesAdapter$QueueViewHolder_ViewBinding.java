/*
 * Fills the text-view fields of a queue view holder from its inflated item view, and later clears
 * them. The constructor finds each view by resource id under the item view and stores it in the
 * matching field. unbind nulls those fields and drops the holder reference, so each binding can be
 * released only once.
 */
package com.fenletor.goqueue.ribs.usher.queue.util;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.fenletor.goqueue.R;

public final class QueuesAdapter$QueueViewHolder_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; a null value is how a repeated unbind is
     * detected.
     */
    private QueuesAdapter.QueueViewHolder target;

    public QueuesAdapter$QueueViewHolder_ViewBinding(QueuesAdapter.QueueViewHolder target, View view) {
        this.target = target;

        // Each lookup requires the view to exist and to be an AppCompatTextView, and the quoted
        // description names the field in the failure message when it is not.
        target.name = Utils.findRequiredViewAsType(view, R.id.textView_usher_queue_queueViewHolder_name, "field 'name'", AppCompatTextView.class);
        target.label = Utils.findRequiredViewAsType(view, R.id.textView_usher_queue_queueViewHolder_label, "field 'label'", AppCompatTextView.class);
        target.closed = Utils.findRequiredViewAsType(view, R.id.textView_usher_queue_queueViewHolder_closed, "field 'closed'", AppCompatTextView.class);
        target.latestNo = Utils.findRequiredViewAsType(view, R.id.textView_usher_queue_queueViewHolder_latestNo, "field 'latestNo'", AppCompatTextView.class);
        target.latestNoTitle = Utils.findRequiredViewAsType(view, R.id.textView_usher_queue_queueViewHolder_latestNo_title, "field 'latestNoTitle'", AppCompatTextView.class);
        target.nextCallNo = Utils.findRequiredViewAsType(view, R.id.textView_usher_queue_queueViewHolder_nextCallNo, "field 'nextCallNo'", AppCompatTextView.class);
        target.nextCallNoTitle = Utils.findRequiredViewAsType(view, R.id.textView_usher_queue_queueViewHolder_nextCallNo_title, "field 'nextCallNoTitle'", AppCompatTextView.class);
        target.waiting = Utils.findRequiredViewAsType(view, R.id.textView_usher_queue_queueViewHolder_numberOfWaiting, "field 'waiting'", AppCompatTextView.class);
        target.waitingTitle = Utils.findRequiredViewAsType(view, R.id.textView_usher_queue_queueViewHolder_numberOfWaiting_title, "field 'waitingTitle'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        QueuesAdapter.QueueViewHolder target = this.target;
        // A second unbind finds the reference already cleared and fails instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing the reference first marks the binding as released before the holder's fields
        // are emptied.
        this.target = null;

        target.name = null;
        target.label = null;
        target.closed = null;
        target.latestNo = null;
        target.latestNoTitle = null;
        target.nextCallNo = null;
        target.nextCallNoTitle = null;
        target.waiting = null;
        target.waitingTitle = null;
    }
}
