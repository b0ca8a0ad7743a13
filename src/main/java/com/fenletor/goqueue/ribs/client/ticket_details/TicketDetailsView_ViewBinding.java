/*
 * Binds four child views of a TicketDetailsView into its fields by resource id, and unbind clears
 * them again. Construction fails if any required view is missing or has the wrong type, and unbind
 * may be called only once.
 */
package com.fenletor.goqueue.ribs.client.ticket_details;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenletor.goqueue.R;

public final class TicketDetailsView_ViewBinding implements Unbinder {
  private TicketDetailsView target;

  public TicketDetailsView_ViewBinding(TicketDetailsView target) {
    // Using the target as the source means the views are looked up inside the TicketDetailsView
    // itself.
    this(target, target);
  }

  public TicketDetailsView_ViewBinding(TicketDetailsView target, View source) {
    this.target = target;

    // The quoted field name appears in the error raised when the view is not found or is not of
    // the given class.
    target.titleTc = Utils.findRequiredViewAsType(source, R.id.textView_client_ticketDetail_titleTc, "field 'titleTc'", AppCompatTextView.class);
    target.titleEn = Utils.findRequiredViewAsType(source, R.id.textView_client_ticketDetail_titleEn, "field 'titleEn'", AppCompatTextView.class);
    target.ticketNo = Utils.findRequiredViewAsType(source, R.id.textView_client_ticketDetail_ticketNo, "field 'ticketNo'", AppCompatTextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_client_ticketDetail, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TicketDetailsView target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the target's references to the bound views.
    target.titleTc = null;
    target.titleEn = null;
    target.ticketNo = null;
    target.recyclerView = null;
  }
}
