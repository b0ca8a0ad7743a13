/*
 * Binds the six child views of a TicketPrintedView to its fields by resource id, using Butter
 * Knife, and unbind clears them again. The binding holds the target until unbind, and unbind works
 * only once.
 */
package com.fenletor.goqueue.ribs.client.ticket_printing_flow.ticket_printed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenletor.goqueue.R;

public final class TicketPrintedView_ViewBinding implements Unbinder {
  private TicketPrintedView target;

  public TicketPrintedView_ViewBinding(TicketPrintedView target) {
    // Uses the target as the search root, which works because TicketPrintedView is a View that
    // contains these ids.
    this(target, target);
  }

  public TicketPrintedView_ViewBinding(TicketPrintedView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name goes into the error message.
    target.dialog = Utils.findRequiredViewAsType(source, R.id.viewGroup_client_ticketPrinted_dialog, "field 'dialog'", ViewGroup.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.imageView_client_ticketPrinted, "field 'icon'", AppCompatImageView.class);
    target.messageTc = Utils.findRequiredViewAsType(source, R.id.textView_client_ticketPrinted_tc, "field 'messageTc'", AppCompatTextView.class);
    target.messageEn = Utils.findRequiredViewAsType(source, R.id.textView_client_ticketPrinted_en, "field 'messageEn'", AppCompatTextView.class);
    target.ticket = Utils.findRequiredViewAsType(source, R.id.viewGroup_client_ticketPrinted_ticket, "field 'ticket'", RelativeLayout.class);
    target.ticketLogo = Utils.findRequiredViewAsType(source, R.id.imageView_client_ticketPrinted_ticket_icon, "field 'ticketLogo'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    TicketPrintedView target = this.target;
    // A second unbind call throws here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a repeated call is detected and this binding
    // no longer holds the view.
    this.target = null;

    target.dialog = null;
    target.icon = null;
    target.messageTc = null;
    target.messageEn = null;
    target.ticket = null;
    target.ticketLogo = null;
  }
}
