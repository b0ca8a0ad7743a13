/*
 * Ties a queue ticket row to its holder. The constructor finds six text views and two
 * StatefulTintColorImageView icons by id and loads two drawables through the row's context. unbind
 * nulls the eight view fields, and may run only once. A missing id or a view of the wrong type
 * makes findRequiredViewAsType throw IllegalStateException, which names the field given in the
 * quoted string.
 */
package com.fenletor.goqueue.ribs.usher.queue.util;

import android.content.Context;
import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.fenletor.goqueue.R;
import com.fenletor.goqueue.ribs.usher.ui.StatefulTintColorImageView;

/**
 * ButterKnife binding of TicketsAdapter.TicketViewHolder, in the form of the generated bindings
 * beside it: each field is found in the row view by id, the two icons are loaded from resources.
 */
public final class TicketsAdapter$TicketViewHolder_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind; a null here means the bindings are already cleared.
     */
    private TicketsAdapter.TicketViewHolder target;

    public TicketsAdapter$TicketViewHolder_ViewBinding(TicketsAdapter.TicketViewHolder target, View source) {
        this.target = target;

        target.index = Utils.findRequiredViewAsType(source, R.id.textView_usher_queue_ticket_index, "field 'index'", AppCompatTextView.class);
        target.no = Utils.findRequiredViewAsType(source, R.id.textView_usher_queue_ticket_no, "field 'no'", AppCompatTextView.class);
        target.pax = Utils.findRequiredViewAsType(source, R.id.textView_usher_queue_ticket_pax, "field 'pax'", AppCompatTextView.class);
        target.timestamp = Utils.findRequiredViewAsType(source, R.id.textView_usher_queue_ticket_timestamp, "field 'timestamp'", AppCompatTextView.class);
        target.tel = Utils.findRequiredViewAsType(source, R.id.textView_usher_queue_ticket_tel, "field 'tel'", AppCompatTextView.class);
        // The layout must declare this view as a StatefulTintColorImageView, or the lookup throws
        // on the type check.
        target.ivrs = Utils.findRequiredViewAsType(source, R.id.imageView_usher_queue_ticket_ivrs, "field 'ivrs'", StatefulTintColorImageView.class);
        target.member = Utils.findRequiredViewAsType(source, R.id.textView_usher_queue_ticket_member, "field 'member'", AppCompatTextView.class);
        target.remoteQueue = Utils.findRequiredViewAsType(source, R.id.imageView_usher_queue_ticket_remoteQueue, "field 'remoteQueue'", StatefulTintColorImageView.class);

        // Uses the row's own context, so the drawables are resolved with that view's theme;
        // ContextCompat.getDrawable behaves the same on old and new API levels.
        Context context = source.getContext();
        target.remoteQueuingIcon = ContextCompat.getDrawable(context, R.drawable.ic_remote_queue);
        target.canceledRemotelyIcon = ContextCompat.getDrawable(context, R.drawable.ic_remote_queue_cancelled);
    }

    @Override
    public void unbind() {
        // Copied to a local so the field can be nulled before the holder's fields.
        TicketsAdapter.TicketViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing first makes a second unbind throw at the check above.
        this.target = null;

        // Only these eight view fields are nulled here.
        target.index = null;
        target.no = null;
        target.pax = null;
        target.timestamp = null;
        target.tel = null;
        target.ivrs = null;
        target.member = null;
        target.remoteQueue = null;
    }
}
