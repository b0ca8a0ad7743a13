/*
 * Copies the quota-settings dot radius, top margin and horizontal margin, converted to whole
 * pixels, into a TimePeriodDotDayViewDecorator's fields from a context's resources.
 */
package com.fenletor.goqueue.ribs.usher.booking.util.calendar;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;

import com.fenletor.goqueue.R;

public final class TimePeriodDotDayViewDecorator_ViewBinding implements Unbinder {
  @Deprecated
  public TimePeriodDotDayViewDecorator_ViewBinding(TimePeriodDotDayViewDecorator target,
      View source) {
    // Only the view's context is used; the view itself is not kept.
    this(target, source.getContext());
  }

  public TimePeriodDotDayViewDecorator_ViewBinding(TimePeriodDotDayViewDecorator target,
      Context context) {
    Resources res = context.getResources();
    target.dotRadius = res.getDimensionPixelSize(R.dimen.usher_booking_quotaSettings_dot_radius);
    target.dotMarginTop = res.getDimensionPixelSize(R.dimen.usher_booking_quotaSettings_dot_margin_top);
    target.dotMarginHorizontal = res.getDimensionPixelSize(R.dimen.usher_booking_quotaSettings_dot_margin_horizontal);
  }

  /**
   * The three sizes stay set after unbind.
   */
  @Override
  public void unbind() {}
}
