/*
 * Binds the single textView field of this package's RadioButton to the text view with its id, and
 * unbind nulls that field and the target.
 */
package com.fenletor.goqueue.ribs.usher.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenletor.goqueue.R;

public final class RadioButton_ViewBinding implements Unbinder {
  private RadioButton target;

  public RadioButton_ViewBinding(RadioButton target) {
    this(target, target);
  }

  public RadioButton_ViewBinding(RadioButton target, View source) {
    this.target = target;

    // A missing view, or one that is not an AppCompatTextView, makes this throw during
    // construction.
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView_usher_radio_button, "field 'textView'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    RadioButton target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
  }
}
