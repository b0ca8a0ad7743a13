/*
 * Reads the quota-settings calendar's small day text size, three dot measurements in pixels and a
 * selection drawable into a QuotaSettingsDayViewDecorator. All values come from the context passed
 * in.
 */
package com.fenletor.goqueue.ribs.usher.booking.util.calendar;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;

import com.fenletor.goqueue.R;

public final class QuotaSettingsDayViewDecorator_ViewBinding implements Unbinder {
  @Deprecated
  public QuotaSettingsDayViewDecorator_ViewBinding(QuotaSettingsDayViewDecorator target,
      View source) {
    this(target, source.getContext());
  }

  public QuotaSettingsDayViewDecorator_ViewBinding(QuotaSettingsDayViewDecorator target,
      Context context) {
    Resources res = context.getResources();
    // Only the small day-view size is read here, whereas the in-range and out-of-range decorators
    // read all three.
    target.fontSize = res.getDimensionPixelSize(R.dimen.usher_booking_calendar_dayView_textSize_small);
    // The dot radius and margins use the same dimension ids that the time-period dot decorator
    // reads, so both get identical dot measurements.
    target.dotRadius = res.getDimensionPixelSize(R.dimen.usher_booking_quotaSettings_dot_radius);
    target.dotMarginTop = res.getDimensionPixelSize(R.dimen.usher_booking_quotaSettings_dot_margin_top);
    target.dotMarginHorizontal = res.getDimensionPixelSize(R.dimen.usher_booking_quotaSettings_dot_margin_horizontal);
    target.selectionDrawable = ContextCompat.getDrawable(context, R.drawable.usher_booking_quotasettings_calendar_selection_background);
  }

  /**
   * There is nothing to release; all values remain on the decorator.
   */
  @Override
  public void unbind() {}
}
