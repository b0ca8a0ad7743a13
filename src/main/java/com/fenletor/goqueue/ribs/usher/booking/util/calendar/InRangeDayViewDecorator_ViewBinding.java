/*
 * Gives an InRangeDayViewDecorator its three day-number text sizes in pixels and the selection
 * background drawable, resolved against the supplied context.
 */
package com.fenletor.goqueue.ribs.usher.booking.util.calendar;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;

import com.fenletor.goqueue.R;

public final class InRangeDayViewDecorator_ViewBinding implements Unbinder {
  @Deprecated
  public InRangeDayViewDecorator_ViewBinding(InRangeDayViewDecorator target, View source) {
    this(target, source.getContext());
  }

  public InRangeDayViewDecorator_ViewBinding(InRangeDayViewDecorator target, Context context) {
    Resources res = context.getResources();
    // These three dimension ids are the same ones the out-of-range decorator reads, so both
    // decorators share day-number sizes.
    target.smallFontSize = res.getDimensionPixelSize(R.dimen.usher_booking_calendar_dayView_textSize_small);
    target.normalFontSize = res.getDimensionPixelSize(R.dimen.usher_booking_calendar_dayView_textSize_normal);
    target.largeFontSize = res.getDimensionPixelSize(R.dimen.usher_booking_calendar_dayView_textSize_large);
    // ContextCompat.getDrawable loads the drawable in a way that works across API levels.
    target.selectionBackground = ContextCompat.getDrawable(context, R.drawable.usher_booking_calendar_dayview_background);
  }

  /**
   * The drawable and sizes stay on the decorator after unbinding.
   */
  @Override
  public void unbind() {}
}
