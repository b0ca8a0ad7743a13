/*
 * Fills an IconButton's icon and textView fields by finding the matching image and text views
 * under a source view; unbind reverses this and refuses to run twice.
 */
package com.fenletor.goqueue.ribs.usher.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenletor.goqueue.R;

public final class IconButton_ViewBinding implements Unbinder {
  private IconButton target;

  public IconButton_ViewBinding(IconButton target) {
    this(target, target);
  }

  public IconButton_ViewBinding(IconButton target, View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.imageView_usher_iconButton, "field 'icon'", AppCompatImageView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView_usher_iconButton, "field 'textView'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    IconButton target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind hits the null check above and
    // throws.
    this.target = null;

    target.icon = null;
    target.textView = null;
  }
}
