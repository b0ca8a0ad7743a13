/*
 * Assigns an EnterButton's icon image view and text view from its layout by id, and unbind nulls
 * both fields and the stored target so the views are no longer held.
 */
package com.fenletor.goqueue.ribs.usher.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenletor.goqueue.R;

public final class EnterButton_ViewBinding implements Unbinder {
  private EnterButton target;

  public EnterButton_ViewBinding(EnterButton target) {
    this(target, target);
  }

  public EnterButton_ViewBinding(EnterButton target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the found view is not of the given class, and the
    // quoted field name appears in that error.
    target.icon = Utils.findRequiredViewAsType(source, R.id.imageView_usher_enterbutton, "field 'icon'", AppCompatImageView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.textView_usher_enterbutton, "field 'text'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    EnterButton target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.text = null;
  }
}
