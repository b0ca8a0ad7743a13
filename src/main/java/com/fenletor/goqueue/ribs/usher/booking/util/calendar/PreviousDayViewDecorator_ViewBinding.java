/*
 * Gives a PreviousDayViewDecorator its background drawable and medium font, both loaded through
 * the compat helpers from the supplied context.
 */
package com.fenletor.goqueue.ribs.usher.booking.util.calendar;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import butterknife.Unbinder;

import com.fenletor.goqueue.R;

public final class PreviousDayViewDecorator_ViewBinding implements Unbinder {
  @Deprecated
  public PreviousDayViewDecorator_ViewBinding(PreviousDayViewDecorator target, View source) {
    this(target, source.getContext());
  }

  public PreviousDayViewDecorator_ViewBinding(PreviousDayViewDecorator target, Context context) {
    // No Resources lookup is needed, because both helpers take the context directly.
    target.background = ContextCompat.getDrawable(context, R.drawable.usher_booking_calendar_previous_background);
    target.font = ResourcesCompat.getFont(context, R.font.noto_sans_cjk_tc_medium);
  }

  /**
   * Nothing is held here to release.
   */
  @Override
  public void unbind() {}
}
