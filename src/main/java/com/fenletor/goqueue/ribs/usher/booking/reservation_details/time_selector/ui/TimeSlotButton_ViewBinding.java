/*
 * Binds a time-slot button's label view from its layout and its format string from resources into
 * the button's fields, and clears the label reference again on unbind.
 */
package com.fenletor.goqueue.ribs.usher.booking.reservation_details.time_selector.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenletor.goqueue.R;

public final class TimeSlotButton_ViewBinding implements Unbinder {
  private TimeSlotButton target;

  /**
   * Uses the button itself as the root, so the label is looked up within the button's own view
   * hierarchy.
   */
  public TimeSlotButton_ViewBinding(TimeSlotButton target) {
    this(target, target);
  }

  public TimeSlotButton_ViewBinding(TimeSlotButton target, View source) {
    this.target = target;

    // A missing id or a view that is not an AppCompatTextView makes the lookup throw, with 'label'
    // named in the message.
    target.label = Utils.findRequiredViewAsType(source, R.id.textView_usher_booking_reservationDetails_timeSelector_timeSlot, "field 'label'", AppCompatTextView.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    target.format = res.getString(R.string.usher_booking_reservationDetails_timeSelector_timeSlot_format);
  }

  @Override
  public void unbind() {
    TimeSlotButton target = this.target;
    // A second unbind throws instead of passing silently; only label is reset, and format keeps
    // its string.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.label = null;
  }
}
