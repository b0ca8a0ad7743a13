/*
 * Wires an ActionButton's text view and underline to its fields by looking them up by id in a
 * source view; unbind later nulls those fields, and a second unbind call fails.
 */
package com.fenletor.goqueue.ribs.usher.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenletor.goqueue.R;

public final class ActionButton_ViewBinding implements Unbinder {
  private ActionButton target;

  public ActionButton_ViewBinding(ActionButton target) {
    // Passing the button as its own source means the ids are searched in the button's own view
    // tree.
    this(target, target);
  }

  public ActionButton_ViewBinding(ActionButton target, View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.textView_usher_actionButton, "field 'textView'", AppCompatTextView.class);
    target.underline = Utils.findRequiredView(source, R.id.view_usher_actionButton_underline, "field 'underline'");
  }

  @Override
  public void unbind() {
    ActionButton target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.underline = null;
  }
}
