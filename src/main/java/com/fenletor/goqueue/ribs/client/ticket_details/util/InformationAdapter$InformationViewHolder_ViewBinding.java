/*
 * Looks up the view holder's four text views in an inflated item view by their ids, assigns them
 * to its fields, and clears those fields again on unbind. Each lookup fails if the id is missing
 * or the view is not an AppCompatTextView, and the quoted field name appears in the error message.
 */
package com.fenletor.goqueue.ribs.client.ticket_details.util;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenletor.goqueue.R;

public final class InformationAdapter$InformationViewHolder_ViewBinding implements Unbinder {
    /**
     * Holds the view holder whose fields are filled; it becomes null once unbind has run.
     */
    private InformationAdapter.InformationViewHolder target;

    public InformationAdapter$InformationViewHolder_ViewBinding(InformationAdapter.InformationViewHolder target,
            View view) {
        this.target = target;
        target.titleTc = Utils.findRequiredViewAsType(view, R.id.textView_client_ticketDetail_info_titleTc,
                "field 'titleTc'", AppCompatTextView.class);
        target.titleEn = Utils.findRequiredViewAsType(view, R.id.textView_client_ticketDetail_info_titleEn,
                "field 'titleEn'", AppCompatTextView.class);
        target.tc = Utils.findRequiredViewAsType(view, R.id.textView_client_ticketDetail_info_tc, "field 'tc'",
                AppCompatTextView.class);
        target.en = Utils.findRequiredViewAsType(view, R.id.textView_client_ticketDetail_info_en, "field 'en'",
                AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        InformationAdapter.InformationViewHolder target = this.target;
        // A second unbind call throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.titleTc = null;
        target.titleEn = null;
        target.tc = null;
        target.en = null;
    }
}
