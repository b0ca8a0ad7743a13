/*
 * Copies the booked-day dot's radius and margin, as whole pixels, from a context's resources into
 * a BookedDayViewDecorator.
 */
package com.fenletor.goqueue.ribs.usher.booking.util.calendar;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;

import com.fenletor.goqueue.R;

public final class BookedDayViewDecorator_ViewBinding implements Unbinder {
  @Deprecated
  public BookedDayViewDecorator_ViewBinding(BookedDayViewDecorator target, View source) {
    // Only the view's context is used; the view itself is not kept.
    this(target, source.getContext());
  }

  public BookedDayViewDecorator_ViewBinding(BookedDayViewDecorator target, Context context) {
    Resources res = context.getResources();
    target.radius = res.getDimensionPixelSize(R.dimen.usher_booking_calendar_dayView_bookedDot_radius);
    target.margin = res.getDimensionPixelSize(R.dimen.usher_booking_calendar_dayView_bookedDot_margin);
  }

  /**
   * Both values stay on the decorator after unbinding.
   */
  @Override
  public void unbind() {}
}
