/*
 * Finds a WeekDayButton's two text views and its dot view by id under a source view and stores
 * them in the button's fields. It keeps the target so that unbind can clear those fields exactly
 * once.
 */
package com.fenletor.goqueue.ribs.usher.booking.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenletor.goqueue.R;

public final class WeekDayButton_ViewBinding implements Unbinder {
  private WeekDayButton target;

  public WeekDayButton_ViewBinding(WeekDayButton target) {
    // The button is its own source view, so the ids are looked up within the button's own view
    // tree.
    this(target, target);
  }

  public WeekDayButton_ViewBinding(WeekDayButton target, View source) {
    this.target = target;

    // The quoted field name appears in the IllegalStateException raised when the view is missing
    // or of the wrong type.
    target.weekDay = Utils.findRequiredViewAsType(source, R.id.textView_usher_booking_weekDayButton_weekDay, "field 'weekDay'", AppCompatTextView.class);
    target.day = Utils.findRequiredViewAsType(source, R.id.textView_usher_booking_weekDayButton_day, "field 'day'", AppCompatTextView.class);
    target.dot = Utils.findRequiredView(source, R.id.view_usher_booking_weekDayButton_dot, "field 'dot'");
  }

  @Override
  public void unbind() {
    WeekDayButton target = this.target;
    // A second unbind call fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.weekDay = null;
    target.day = null;
    target.dot = null;
  }
}
