/*
 * Binds the four text views of the message dialog layout to fields of a MessageDialogView, and
 * clears them again in unbind().
 */
package com.fenletor.goqueue.ribs.usher.message_dialog;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenletor.goqueue.R;

public final class MessageDialogView_ViewBinding implements Unbinder {
  private MessageDialogView target;

  public MessageDialogView_ViewBinding(MessageDialogView target) {
    // Uses the view itself as the root that is searched for the ids.
    this(target, target);
  }

  public MessageDialogView_ViewBinding(MessageDialogView target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if an id is absent under source or its view is not an
    // AppCompatTextView, so the layout must already be inflated in full.
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView_usher_messagedialog, "field 'textView'", AppCompatTextView.class);
    target.negativeButton = Utils.findRequiredViewAsType(source, R.id.view_usher_messagedialog_negative, "field 'negativeButton'", AppCompatTextView.class);
    target.neutralButton = Utils.findRequiredViewAsType(source, R.id.view_usher_messagedialog_neutral, "field 'neutralButton'", AppCompatTextView.class);
    target.positiveButton = Utils.findRequiredViewAsType(source, R.id.view_usher_messagedialog_positive, "field 'positiveButton'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    MessageDialogView target = this.target;
    // A second unbind() throws. The target is cleared before its fields so that later calls see
    // the binding as already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.negativeButton = null;
    target.neutralButton = null;
    target.positiveButton = null;
  }
}
