/*
 * Binds the stop-bookings banner's switch and its touch area from a source view into the banner's
 * fields, and nulls both on unbind, which is allowed only once.
 */
package com.fenletor.goqueue.ribs.usher.booking.quota_settings.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;
import com.fenletor.goqueue.R;

public final class StopBookingsBanner_ViewBinding implements Unbinder {
  private StopBookingsBanner target;

  public StopBookingsBanner_ViewBinding(StopBookingsBanner target) {
    this(target, target);
  }

  public StopBookingsBanner_ViewBinding(StopBookingsBanner target, View source) {
    this.target = target;

    target.switchButton = Utils.findRequiredViewAsType(source, R.id.switchButton_usher_booking_quotaSettings_stopBookings, "field 'switchButton'", SwitchButton.class);
    // touchArea is taken as a plain View with no type check, while the switch must be a
    // SwitchButton.
    target.touchArea = Utils.findRequiredView(source, R.id.view_usher_booking_quotaSettings_stopBookings_touchArea, "field 'touchArea'");
  }

  @Override
  public void unbind() {
    StopBookingsBanner target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.switchButton = null;
    target.touchArea = null;
  }
}
