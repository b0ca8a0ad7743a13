/*
 * Loads the selected-day background drawable and a medium font into a SelectedDayViewDecorator
 * from a context.
 */
package com.fenletor.goqueue.ribs.usher.booking.util.calendar;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import butterknife.Unbinder;

import com.fenletor.goqueue.R;

public final class SelectedDayViewDecorator_ViewBinding implements Unbinder {
  @Deprecated
  public SelectedDayViewDecorator_ViewBinding(SelectedDayViewDecorator target, View source) {
    // Only the view's context is used here.
    this(target, source.getContext());
  }

  public SelectedDayViewDecorator_ViewBinding(SelectedDayViewDecorator target, Context context) {
    // This follows the same pattern as the previous-day decorator, with a different background
    // drawable.
    target.background = ContextCompat.getDrawable(context, R.drawable.usher_booking_calendar_selected_background);
    target.font = ResourcesCompat.getFont(context, R.font.noto_sans_cjk_tc_medium);
  }

  /**
   * Nothing is held here to release.
   */
  @Override
  public void unbind() {}
}
