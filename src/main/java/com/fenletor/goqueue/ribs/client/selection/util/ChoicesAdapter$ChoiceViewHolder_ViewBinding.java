/*
 * Connects a choice row's view fields to the views in its layout. The constructor looks up each
 * view by id and type and stores it on the holder, and unbind sets every field back to null. The
 * binding holds the holder only until unbind, so it can be unbound once, and a second call throws.
 */
package com.fenletor.goqueue.ribs.client.selection.util;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenletor.goqueue.R;

/**
 * Fills and clears the view fields of a ChoiceViewHolder.
 */
public final class ChoicesAdapter$ChoiceViewHolder_ViewBinding implements Unbinder {
    private ChoicesAdapter.ChoiceViewHolder target;

    /**
     * view is searched for each id, so it must be the inflated row that contains all seven views.
     */
    public ChoicesAdapter$ChoiceViewHolder_ViewBinding(ChoicesAdapter.ChoiceViewHolder target, View view) {
        this.target = target;
        // Each lookup throws if the id is missing from the view or is of another class; the quoted
        // field name appears in that error.
        target.icon = Utils.findRequiredViewAsType(view, R.id.imageView_client_choice, "field 'icon'",
                AppCompatImageView.class);
        target.titleTc = Utils.findRequiredViewAsType(view, R.id.textView_client_choice_titleTc, "field 'titleTc'",
                AppCompatTextView.class);
        target.titleEn = Utils.findRequiredViewAsType(view, R.id.textView_client_choice_titleEn, "field 'titleEn'",
                AppCompatTextView.class);
        target.remark = Utils.findRequiredViewAsType(view, R.id.textView_client_choice_remark, "field 'remark'",
                AppCompatTextView.class);
        // highlightedArea is typed as a plain ViewGroup, so any layout class at that id passes the
        // type check.
        target.highlightedArea = Utils.findRequiredViewAsType(view, R.id.viewGroup_client_choice_highlight,
                "field 'highlightedArea'", ViewGroup.class);
        target.highlightedTextTc = Utils.findRequiredViewAsType(view, R.id.textView_client_choice_highlightedTextTc,
                "field 'highlightedTextTc'", AppCompatTextView.class);
        target.highlightedTextEn = Utils.findRequiredViewAsType(view, R.id.textView_client_choice_highlightedTextEn,
                "field 'highlightedTextEn'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        ChoicesAdapter.ChoiceViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the holder's fields drops its references to the row's views, so the holder no
        // longer keeps them alive.
        target.icon = null;
        target.titleTc = null;
        target.titleEn = null;
        target.remark = null;
        target.highlightedArea = null;
        target.highlightedTextTc = null;
        target.highlightedTextEn = null;
    }
}
