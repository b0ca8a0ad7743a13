/*
 * Connects DialogView's five view fields to children found by id in a source view, and clears them
 * again in unbind. If a child is missing or has another type, the constructor fails with an
 * exception that names the field by its description string.
 */
package com.fenletor.goqueue.ribs.client.dialog;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenletor.goqueue.R;
import com.fenletor.goqueue.ribs.client.ui.CallAssistButton;

public final class DialogView_ViewBinding implements Unbinder {
  private DialogView target;

  public DialogView_ViewBinding(DialogView target) {
    // Uses the DialogView itself as the search root, so its own hierarchy must already contain all
    // five ids.
    this(target, target);
  }

  public DialogView_ViewBinding(DialogView target, View source) {
    this.target = target;

    target.dialog = Utils.findRequiredViewAsType(source, R.id.viewGroup_client_dialog, "field 'dialog'", ViewGroup.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.imageView_client_dialog, "field 'icon'", AppCompatImageView.class);
    target.messageTc = Utils.findRequiredViewAsType(source, R.id.textView_client_dialog_tc, "field 'messageTc'", AppCompatTextView.class);
    target.messageEn = Utils.findRequiredViewAsType(source, R.id.textView_client_dialog_en, "field 'messageEn'", AppCompatTextView.class);
    target.callAssist = Utils.findRequiredViewAsType(source, R.id.view_client_dialog_callAssistButton, "field 'callAssist'", CallAssistButton.class);
  }

  @Override
  public void unbind() {
    DialogView target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the view's references to its children.
    target.dialog = null;
    target.icon = null;
    target.messageTc = null;
    target.messageEn = null;
    target.callAssist = null;
  }
}
