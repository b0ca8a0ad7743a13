/*
 * Binds the calendar widget of a DateSelectorView to its calendar field by looking it up by id in
 * a source view. unbind clears the field and forgets the target, so a second unbind throws.
 */
package com.fenletor.goqueue.ribs.usher.booking.reservation_details.date_selector;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.fenletor.goqueue.R;

public final class DateSelectorView_ViewBinding implements Unbinder {
  private DateSelectorView target;

  public DateSelectorView_ViewBinding(DateSelectorView target) {
    // Uses the target view itself as the root for the lookup.
    this(target, target);
  }

  public DateSelectorView_ViewBinding(DateSelectorView target, View source) {
    this.target = target;

    // Fails with an exception if no view with this id exists under source or if it is not a
    // MaterialCalendarView.
    target.calendar = Utils.findRequiredViewAsType(source, R.id.view_usher_booking_reservationDetails_dateSelector_calendar, "field 'calendar'", MaterialCalendarView.class);
  }

  @Override
  public void unbind() {
    DateSelectorView target = this.target;
    // Guards against a second unbind, since target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.calendar = null;
  }
}
