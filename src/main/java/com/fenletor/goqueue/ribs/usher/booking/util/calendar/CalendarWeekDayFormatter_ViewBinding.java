/*
 * Fills a CalendarWeekDayFormatter with small, normal and large week-day label sizes in pixels and
 * a medium font. All of them are taken from the resources of the context it is given.
 */
package com.fenletor.goqueue.ribs.usher.booking.util.calendar;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import butterknife.Unbinder;

import com.fenletor.goqueue.R;

public final class CalendarWeekDayFormatter_ViewBinding implements Unbinder {
  @Deprecated
  public CalendarWeekDayFormatter_ViewBinding(CalendarWeekDayFormatter target, View source) {
    // Delegates with the view's context; nothing about the view is stored.
    this(target, source.getContext());
  }

  public CalendarWeekDayFormatter_ViewBinding(CalendarWeekDayFormatter target, Context context) {
    Resources res = context.getResources();
    target.smallFontSize = res.getDimensionPixelSize(R.dimen.usher_booking_calendar_weekDay_textSize_small);
    target.normalFontSize = res.getDimensionPixelSize(R.dimen.usher_booking_calendar_weekDay_textSize_normal);
    target.largeFontSize = res.getDimensionPixelSize(R.dimen.usher_booking_calendar_weekDay_textSize_large);
    // The title formatter gets the bold weight, while week-day labels get the medium one.
    target.font = ResourcesCompat.getFont(context, R.font.noto_sans_cjk_tc_medium);
  }

  /**
   * There is no state to release here.
   */
  @Override
  public void unbind() {}
}
