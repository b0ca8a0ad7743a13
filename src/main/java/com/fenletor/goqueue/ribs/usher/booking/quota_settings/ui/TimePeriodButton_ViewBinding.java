/*
 * Finds the icon and title views of a time period button in a source view, assigns them to the
 * button's fields, and releases both references on unbind.
 */
package com.fenletor.goqueue.ribs.usher.booking.quota_settings.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenletor.goqueue.R;
import com.fenletor.goqueue.ribs.usher.ui.StatefulTintColorImageView;

public final class TimePeriodButton_ViewBinding implements Unbinder {
  private TimePeriodButton target;

  public TimePeriodButton_ViewBinding(TimePeriodButton target) {
    this(target, target);
  }

  public TimePeriodButton_ViewBinding(TimePeriodButton target, View source) {
    this.target = target;

    // Both lookups are required: a missing id or a view of another type stops construction with an
    // exception, so the layout must hold a StatefulTintColorImageView and an AppCompatTextView
    // under these ids.
    target.icon = Utils.findRequiredViewAsType(source, R.id.imageView_usher_booking_quotaSettings_timePeriodButton, "field 'icon'", StatefulTintColorImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.textView_usher_booking_quotaSettings_timePeriodButton, "field 'title'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    TimePeriodButton target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.title = null;
  }
}
