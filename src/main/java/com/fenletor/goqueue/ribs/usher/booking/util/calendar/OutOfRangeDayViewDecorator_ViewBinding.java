/*
 * Sets the small, normal and large day-number text sizes, in pixels, on an
 * OutOfRangeDayViewDecorator from a context's resources.
 */
package com.fenletor.goqueue.ribs.usher.booking.util.calendar;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;

import com.fenletor.goqueue.R;

public final class OutOfRangeDayViewDecorator_ViewBinding implements Unbinder {
  @Deprecated
  public OutOfRangeDayViewDecorator_ViewBinding(OutOfRangeDayViewDecorator target, View source) {
    this(target, source.getContext());
  }

  public OutOfRangeDayViewDecorator_ViewBinding(OutOfRangeDayViewDecorator target, Context context) {
    Resources res = context.getResources();
    // Unlike the in-range decorator, this one loads no background drawable, only sizes.
    target.smallFontSize = res.getDimensionPixelSize(R.dimen.usher_booking_calendar_dayView_textSize_small);
    target.normalFontSize = res.getDimensionPixelSize(R.dimen.usher_booking_calendar_dayView_textSize_normal);
    target.largeFontSize = res.getDimensionPixelSize(R.dimen.usher_booking_calendar_dayView_textSize_large);
  }

  /**
   * Nothing is held here, so there is nothing to clear.
   */
  @Override
  public void unbind() {}
}
