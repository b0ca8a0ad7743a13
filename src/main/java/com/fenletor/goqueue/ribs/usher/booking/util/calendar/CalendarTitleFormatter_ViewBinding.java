/*
 * Loads three title text sizes (small, normal and large) and a bold font into a
 * CalendarTitleFormatter's fields from a context.
 */
package com.fenletor.goqueue.ribs.usher.booking.util.calendar;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import butterknife.Unbinder;

import com.fenletor.goqueue.R;

public final class CalendarTitleFormatter_ViewBinding implements Unbinder {
  @Deprecated
  public CalendarTitleFormatter_ViewBinding(CalendarTitleFormatter target, View source) {
    this(target, source.getContext());
  }

  public CalendarTitleFormatter_ViewBinding(CalendarTitleFormatter target, Context context) {
    Resources res = context.getResources();
    // Each size is read in whole pixels, so the formatter receives density-scaled integers rather
    // than dp values.
    target.smallFontSize = res.getDimensionPixelSize(R.dimen.usher_booking_calendar_title_textSize_small);
    target.normalFontSize = res.getDimensionPixelSize(R.dimen.usher_booking_calendar_title_textSize_normal);
    target.largeFontSize = res.getDimensionPixelSize(R.dimen.usher_booking_calendar_title_textSize_large);
    // Fails with Resources.NotFoundException if the font resource cannot be retrieved.
    target.font = ResourcesCompat.getFont(context, R.font.noto_sans_cjk_tc_bold);
  }

  /**
   * There is no state to release; the sizes and font remain set.
   */
  @Override
  public void unbind() {}
}
