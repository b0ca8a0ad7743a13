/*
 * Ties a history ticket row's five text views to the holder's fields when the holder is created,
 * and nulls them in unbind. Utils.findRequiredViewAsType throws IllegalStateException if an id is
 * absent from the row or names a view of another type; the quoted field name goes into that
 * message.
 */
package com.fenletor.goqueue.ribs.usher.queue.history.util;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.fenletor.goqueue.R;

/**
 * ButterKnife binding of the history TicketsAdapter.TicketViewHolder, in the form of the generated
 * bindings beside it: each field is found in the row view by id.
 */
public final class TicketsAdapter$TicketViewHolder_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a second unbind is detected.
     */
    private TicketsAdapter.TicketViewHolder target;

    public TicketsAdapter$TicketViewHolder_ViewBinding(TicketsAdapter.TicketViewHolder target, View source) {
        this.target = target;

        target.no = Utils.findRequiredViewAsType(source, R.id.textView_usher_queue_history_ticket_no, "field 'no'", AppCompatTextView.class);
        target.pax = Utils.findRequiredViewAsType(source, R.id.textView_usher_queue_history_ticket_pax, "field 'pax'", AppCompatTextView.class);
        target.timestamp = Utils.findRequiredViewAsType(source, R.id.textView_usher_queue_history_ticket_timestamp, "field 'timestamp'", AppCompatTextView.class);
        target.tel = Utils.findRequiredViewAsType(source, R.id.textView_usher_queue_history_ticket_tel, "field 'tel'", AppCompatTextView.class);
        target.status = Utils.findRequiredViewAsType(source, R.id.textView_usher_queue_history_ticket_status, "field 'status'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        // Read into a local first, so the field can be cleared before the holder's views are.
        TicketsAdapter.TicketViewHolder target = this.target;
        // A repeated unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.no = null;
        target.pax = null;
        target.timestamp = null;
        target.tel = null;
        target.status = null;
    }
}
