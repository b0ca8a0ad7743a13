/*
 * Wires a TimePeriodHeader's icon image view and label text view to its fields, taking them by id
 * from a source view; unbind later clears both fields and the stored target.
 */
package com.fenletor.goqueue.ribs.usher.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenletor.goqueue.R;

public final class TimePeriodHeader_ViewBinding implements Unbinder {
  private TimePeriodHeader target;

  public TimePeriodHeader_ViewBinding(TimePeriodHeader target) {
    // With only the header given, it is both the target and the view searched for the two ids.
    this(target, target);
  }

  public TimePeriodHeader_ViewBinding(TimePeriodHeader target, View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.imageView_usher_categorySelector_timePeriodHeader, "field 'icon'", AppCompatImageView.class);
    target.label = Utils.findRequiredViewAsType(source, R.id.textView_usher_categorySelector_timePeriodHeader, "field 'label'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    TimePeriodHeader target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.label = null;
  }
}
